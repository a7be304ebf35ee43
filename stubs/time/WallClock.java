// Stand-in for Firebase transport's wall-time Clock (event transport, not served here).
package time;

public interface WallClock {
    long now();
}
