// Stand-in for a Firebase sessions value shared between bindings (not served here).
package support;

public final class SharedValue {
}
