/*
 * Kotlin two-argument function type over untyped values, called through invoke(obj, obj2).
 */
package callbacks;

public interface Combiner extends kotlin.jvm.functions.Function2<Object, Object, Object> {
    Object invoke(Object obj, Object obj2);
}
