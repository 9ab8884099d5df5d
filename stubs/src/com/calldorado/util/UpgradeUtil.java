// Stand-in for the Calldorado SDK's config request: nothing is sent; each request's filter is
// recorded.
package com.calldorado.util;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class UpgradeUtil {

    public static final List<String> configRequests = new ArrayList<>();

    public static void configRequest(Context context, String filter) {
        configRequests.add(filter);
    }
}
