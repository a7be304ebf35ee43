// Stand-in for a Google Mobile Ads internal request builder (ads SDK, not served here): builds a
// request for a format and extras, whose loader completes with that request.
package adloader;

import android.os.Bundle;

import futures.FutureResult;

public class AdRequestBuilder {
    public Object requestConfig;

    public AdRequestBuilder(Object requestConfig) {
        this.requestConfig = requestConfig;
    }

    public Request buildRequest(Object config, Object adSize, String format, Object listener, Object info, Bundle extras) {
        return new Request(config, format, extras);
    }

    public static final class Request {
        public final Object config;
        public final String format;
        public final Bundle extras;
        public final Loader loader = new Loader();

        Request(Object config, String format, Bundle extras) {
            this.config = config;
            this.format = format;
            this.extras = extras;
        }

        public final class Loader {
            public Object load() {
                return new FutureResult(Request.this);
            }
        }
    }
}
