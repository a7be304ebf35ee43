// Stand-in for a Dagger-generated link back to the Firebase sessions component (not served here).
package wiring;

public final class ComponentLink {
    public final int kind;
    public final Object component;

    public ComponentLink(int kind, Object component) {
        this.kind = kind;
        this.component = component;
    }
}
