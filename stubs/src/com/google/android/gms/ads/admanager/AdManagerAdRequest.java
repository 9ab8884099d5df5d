// Stand-in for Google Mobile Ads' AdManagerAdRequest: an Ad Manager request with keywords and
// network extras.
package com.google.android.gms.ads.admanager;

import android.os.Bundle;

import com.google.android.gms.ads.AdRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Keywords are a list here, so one added twice shows twice; Google Mobile Ads' getKeywords returns
 * a set.
 */
public class AdManagerAdRequest extends AdRequest {
    private final List<String> keywords = new ArrayList<>();
    private final Map<Class<?>, Bundle> networkExtras = new HashMap<>();

    private AdManagerAdRequest() {
    }

    public List<String> getKeywords() {
        return keywords;
    }

    public Bundle getNetworkExtrasBundle(Class<?> adapterClass) {
        return networkExtras.get(adapterClass);
    }

    public static class Builder {
        private final AdManagerAdRequest request = new AdManagerAdRequest();

        public Builder addKeyword(String keyword) {
            request.keywords.add(keyword);
            return this;
        }

        public Builder addNetworkExtrasBundle(Class<?> adapterClass, Bundle networkExtras) {
            request.networkExtras.put(adapterClass, networkExtras);
            return this;
        }

        public AdManagerAdRequest build() {
            return request;
        }
    }
}
