// Stand-in for Firebase common's version extractors (not served here): the kind says which value
// is read (13 target SDK, 14 minimum SDK, 15 device type, else the installer).
package versions;

import app.platform.VersionReader;

public final class KindedExtractor implements VersionReader {
    public final int kind;

    public KindedExtractor(int kind) {
        this.kind = kind;
    }
}
