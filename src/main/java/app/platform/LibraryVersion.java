/*
 * Immutable, non-null pair of a library name and its version string, with value equality so
 * instances naming the same library and version compare equal and hash alike.
 */
package app.platform;

public final class LibraryVersion {
    public final String libraryName;
    public final String version;

    /**
     * Name is checked first, so passing null for both reports "Null libraryName".
     */
    public LibraryVersion(String libraryName, String version) {
        if (libraryName == null) {
            throw new NullPointerException("Null libraryName");
        } else {
            this.libraryName = libraryName;
            if (version == null) {
                throw new NullPointerException("Null version");
            } else {
                this.version = version;
            }
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof LibraryVersion)) {
            return false;
        } else {
            LibraryVersion that = (LibraryVersion)o;
            return this.libraryName.equals(that.libraryName) && this.version.equals(that.version);
        }
    }

    @Override
    public final int hashCode() {
        // Combines the fields as ((1 * 1000003) ^ nameHash) * 1000003 ^ versionHash, using the
        // same two fields equals compares.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= this.libraryName.hashCode();
        h$ *= 1000003;
        h$ ^= this.version.hashCode();
        return h$;
    }

    @Override
    public final String toString() {
        return "LibraryVersion{libraryName=" + this.libraryName + ", version=" + this.version + "}";
    }
}
