/*
 * Kotlin no-argument function type that produces an untyped value through invoke().
 */
package callbacks;

public interface Supplier extends kotlin.jvm.functions.Function0<Object> {
    Object invoke();
}
