// Stand-in for Firebase's ComponentFactory (Firebase components, not served here): builds a
// component's instance from the container.
package components;

import widget.QuestionBinding;

public interface InstanceCreator {
    Object create(QuestionBinding container);
}
