/*
 * Error-level logging through android.util.Log under the caller's tag.
 */
package com.vivo.mobilead.log;

import android.util.Log;

public final class SdkLog {
    private SdkLog() {
    }

    public static void error(String tag, String msg) {
        Log.e(tag, msg);
    }
}
