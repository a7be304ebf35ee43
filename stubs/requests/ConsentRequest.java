// Stand-in for the consent SDK's ConsentRequestParameters (not served here), under the name the
// app's code uses; the stand-in's update does not depend on them.
package requests;

public final class ConsentRequest {
    public boolean enabled;
    public Object options;
    public Object settings;
}
