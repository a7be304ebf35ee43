// Stands in for a Mobile Ads SDK internal: a callback of several kinds; kind 13 records a ping
// url with its ClientUtil.
package callbacks;

import adutil.ClientUtil;

public final class DispatchCallback {
    private final int kind;
    private final Object target;

    public DispatchCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public void dispatch(String url) {
        if (kind == 13) {
            ((ClientUtil) target).sent.add(url);
        }
    }
}
