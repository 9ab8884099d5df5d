// Stand-in for the OneSignal push SDK (no push service here): keeps the app id and counts the
// push permission prompts.
package com.onesignal;

import android.content.Context;

public class OneSignal {

    public enum LOG_LEVEL {
        NONE, VERBOSE
    }

    public static String appId;
    /** Push permission prompts asked for. */
    public static int prompts = 0;

    public static void setLogLevel(LOG_LEVEL logCatLevel, LOG_LEVEL visualLevel) {
    }

    public static void initWithContext(Context context) {
    }

    public static void setAppId(String newAppId) {
        appId = newAppId;
    }

    public static void promptForPushNotifications() {
        prompts++;
    }
}
