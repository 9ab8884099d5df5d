// Stand-in for AppBrain (no ad network here): the switch that tests may set to make ads fill,
// what was asked for, and the main-looper posting every ad callback goes through.
package com.appbrain;

import android.os.Handler;
import android.os.Looper;

public class StandIn {
    /** Tests set this to make ads fill; by default every ad answers "no fill". */
    public static boolean fill = false;
    /** Ad loads asked for (interstitials and banners). */
    public static int loads = 0;
    /** Interstitials shown. */
    public static int shows = 0;

    public static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
