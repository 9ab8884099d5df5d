// Stand-in for AppLovin MAX's MaxAd: a loaded ad.
package com.applovin.mediation;

public class MaxAd {
}
