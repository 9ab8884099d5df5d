// Stand-in for the Calldorado SDK's ad profile: the ad unit id, the zone it serves and whether
// the test unit id is to be used.
package com.calldorado.ad.data_models;

import android.content.Context;

public class AdProfileModel {

    private String adUnitId;
    private final String zone;
    public boolean useTestUnit;

    public AdProfileModel(String adUnitId, String zone) {
        this.adUnitId = adUnitId;
        this.zone = zone;
    }

    public String eGh() {
        return adUnitId;
    }

    public void eGh(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String Q5A() {
        return zone;
    }

    public boolean GDK(Context context) {
        return useTestUnit;
    }
}
