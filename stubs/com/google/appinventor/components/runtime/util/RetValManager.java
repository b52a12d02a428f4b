// Stand-in for the component runtime's util.RetValManager: only what this project's screens use,
// written from those callers.
package com.google.appinventor.components.runtime.util;

import android.util.Log;

public class RetValManager {
    /** Errors go to the live preview's companion, which a built app has none of: they are logged. */
    public static void sendError(String error) {
        Log.e("RetValManager", String.valueOf(error));
    }
}
