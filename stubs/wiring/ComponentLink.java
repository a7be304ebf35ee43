// Stand-in for a Dagger-generated link back to the Firebase sessions component (not served here).
// Nothing here follows the link, so it keeps neither kind nor component.
package wiring;

public final class ComponentLink {
    public ComponentLink(int kind, Object component) {
    }
}
