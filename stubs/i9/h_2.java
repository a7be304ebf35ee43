// Stand-in for Firebase Remote Config's ConfigFetchHandler (not served here): its back-off
// durations in minutes.
package i9;

public final class h_2 {
    public static final int[] j = {2, 4, 8, 16, 32, 64, 128, 256};
}
