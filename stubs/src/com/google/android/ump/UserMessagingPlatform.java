// Stand-in for Google's User Messaging Platform: one consent information per app; a consent form
// loads and is dismissed at once, on a later main-loop turn.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class UserMessagingPlatform {
    private static ConsentInformation consentInformation;
    /** Consent forms asked for (loaded and dismissed). */
    public static int formsShown = 0;

    public static ConsentInformation getConsentInformation(Context context) {
        if (consentInformation == null) consentInformation = new ConsentInformation();
        return consentInformation;
    }

    public static void loadAndShowConsentFormIfRequired(
            Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
        showForm(listener);
    }

    public static void showPrivacyOptionsForm(
            Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
        showForm(listener);
    }

    private static void showForm(ConsentForm.OnConsentFormDismissedListener listener) {
        formsShown++;
        new Handler(Looper.getMainLooper()).post(() -> listener.onConsentFormDismissed(null));
    }
}
