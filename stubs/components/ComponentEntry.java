// Stand-in for Firebase's Component (Firebase components, not served here): a registered
// component and the creator that builds its instance.
package components;

public final class ComponentEntry {
    public final InstanceCreator creator;

    public ComponentEntry(InstanceCreator creator) {
        this.creator = creator;
    }
}
