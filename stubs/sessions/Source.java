// Stand-in for a Dagger provider of Firebase sessions (not served here): a source of one binding.
package sessions;

public interface Source {
}
