// Stand-in for the Calldorado SDK's stats broadcaster: nothing is sent; each ad event name is
// recorded.
package com.calldorado.stats;

import android.content.Context;

import com.calldorado.ad.data_models.AdProfileModel;

import java.util.ArrayList;
import java.util.List;

public class StatsReceiver {

    public static final List<String> adEvents = new ArrayList<>();

    public static void broadCastAdCallbackEventProvider(Context context, AdProfileModel adProfile,
            String event, String provider, String adUnitId, String zone) {
        adEvents.add(event);
    }
}
