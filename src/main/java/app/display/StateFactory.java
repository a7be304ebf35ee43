/*
 * Builds a ShowState from a context, a name and a version source.
 */
package app.display;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule.VersionPolicy.IVersions;

public interface StateFactory {
    ShowState create(Context context, String name, IVersions source);
}
