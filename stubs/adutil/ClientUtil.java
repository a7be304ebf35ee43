// Stands in for a Mobile Ads SDK internal: sends event pings. The ping url is built from the
// event's entries and the SDK version and handed to the callback; nothing goes on the network, the
// pings are kept in sent.
package adutil;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import callbacks.DispatchCallback;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ClientUtil {
    public final List<String> sent = new CopyOnWriteArrayList<>();

    public static void sendEvent(Context context, String version, Bundle args, DispatchCallback callback) {
        Uri.Builder builder = Uri.parse("https://pagead2.googlesyndication.com/pagead/gen_204?id=gmob-apps").buildUpon();
        for (String key : args.keySet()) {
            builder.appendQueryParameter(key, String.valueOf(args.get(key)));
        }
        builder.appendQueryParameter("js", version).appendQueryParameter("appid", context.getPackageName());
        callback.dispatch(builder.build().toString());
    }
}
