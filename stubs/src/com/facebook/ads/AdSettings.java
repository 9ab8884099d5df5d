// Stand-in for Meta Audience Network's AdSettings: data processing options (nothing to process
// here).
package com.facebook.ads;

public class AdSettings {

    public static void setDataProcessingOptions(String[] options) {
    }
}
