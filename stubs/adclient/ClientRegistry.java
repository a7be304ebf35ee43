// Stands in for a Mobile Ads SDK internal: the SDK-wide registry holding the ping utility and the
// SDK version info.
package adclient;

import adutil.ClientUtil;

public final class ClientRegistry {
    public static final ClientRegistry instance = new ClientRegistry();

    public final ClientUtil clientUtil = new ClientUtil();
    public final VersionInfo versionInfo = new VersionInfo("afma-sdk-a-v0");

    public static final class VersionInfo {
        public final String version;

        VersionInfo(String version) {
            this.version = version;
        }
    }
}
