// Stand-in for the Calldorado SDK's public API (no caller-ID service here): keeps what the app
// hands over so that tests can see it.
package com.calldorado;

import android.content.Context;

import com.calldorado.ui.views.custom.CalldoradoCustomView;

import java.util.HashMap;
import java.util.Map;

public class Calldorado {

    public enum Condition {
        EULA, PRIVACY_POLICY
    }

    public static boolean started;
    public static final Map<Condition, Boolean> acceptedConditions = new HashMap<>();
    public static Boolean premiumUser;
    public static CalldoradoCustomView aftercallCustomView;
    /** Times Calldorado's settings screen was asked for. */
    public static int settingsOpened = 0;

    public static void start(Context context) {
        started = true;
    }

    public static void acceptConditions(Context context, HashMap<Condition, Boolean> conditions) {
        acceptedConditions.putAll(conditions);
    }

    public static void updatePremiumUsers(Context context, boolean isPremium) {
        premiumUser = isPremium;
    }

    public static void setAftercallCustomView(Context context, CalldoradoCustomView view) {
        aftercallCustomView = view;
    }

    public static void createSettingsActivity(Context context) {
        settingsOpened++;
    }
}
