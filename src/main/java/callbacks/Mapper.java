/*
 * Kotlin one-argument function type mapping one untyped value to another.
 */
package callbacks;

public interface Mapper extends kotlin.jvm.functions.Function1<Object, Object> {
    Object invoke(Object obj);
}
