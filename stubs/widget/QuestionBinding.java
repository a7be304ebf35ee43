// Stand-in for Firebase's ComponentContainer (Firebase components, not served here): hands out
// the instance registered for a type.
package widget;

public interface QuestionBinding {
    Object get(Class<?> type);
}
