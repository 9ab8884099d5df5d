// Stand-in for the Calldorado SDK's ad keyword source: comma-separated keywords set here, none by
// default.
package unnamed;

import android.content.Context;

public class KeywordProvider {

    public static String keywords;

    public static void init(Context context) {
    }

    public static String getKeywords(Context context) {
        return keywords;
    }
}
