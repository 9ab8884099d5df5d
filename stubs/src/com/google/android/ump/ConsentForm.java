// Stand-in for Google's User Messaging Platform ConsentForm: the dismissal listener of a consent
// form.
package com.google.android.ump;

public interface ConsentForm {

    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
