package app.display;

import android.content.Context;

import app.display.c_2;

public interface StateFactory {
    /**
     * Builds the ShowState for one name, using the context and source.
     */
    ShowState create(Context context, String name, c_2 source);
}
