// Stand-in for the Calldorado SDK's theme texts: the call-log period labels, read from the
// SDK's string resources.
package unnamed;

import android.content.Context;

import com.calldorado.android.R;

public class ThemeResources {

    public final String dailyLabel, weeklyLabel, monthlyLabel;
    public final String dailyAltLabel, weeklyAltLabel, monthlyAltLabel;

    private ThemeResources(Context context) {
        dailyLabel = context.getString(R.string.cdo_label_daily);
        weeklyLabel = context.getString(R.string.cdo_label_weekly);
        monthlyLabel = context.getString(R.string.cdo_label_monthly);
        dailyAltLabel = context.getString(R.string.cdo_label_daily_alt);
        weeklyAltLabel = context.getString(R.string.cdo_label_weekly_alt);
        monthlyAltLabel = context.getString(R.string.cdo_label_monthly_alt);
    }

    public static ThemeResources get(Context context) {
        return new ThemeResources(context);
    }
}
