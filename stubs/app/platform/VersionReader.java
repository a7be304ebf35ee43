// Stand-in for Firebase's LibraryVersionComponent.VersionExtractor (Firebase common, not served
// here): what reads one library version value from the context.
package app.platform;

public interface VersionReader {
}
