// Stand-in for Firebase Remote Config's FirebaseRemoteConfigSettings.Builder (not served here),
// under the short name the app's code uses: fetch timeout (a) and minimum fetch interval (b), in
// seconds.
package f1;

public final class y_2 {
    public long a = 60L;
    public long b = 43200L;
}
