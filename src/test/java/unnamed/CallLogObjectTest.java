/*
 * Checks that a CallLogObject's time-span indicator picks which stored counter, duration and
 * labels it reports. Indicator 2 selects the daily values, 1 the weekly values and 0 the monthly
 * values. Any other value, here -1, gives zero for both numbers and null labels.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.valreno.freetarot.TarotTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

@RunWith(TarotTestRunner.class)
@Config(application = Application.class) // the SDK internals need none of the app's start-up
public class CallLogObjectTest {

    @Test
    public void eachIndicatorReportsItsOwnPeriod() {
        Context context = ApplicationProvider.getApplicationContext();
        CallLogObject log = new CallLogObject("12345", 60, 1, 1000L);
        // Each period gets a distinct counter (1, 2, 3) and duration (10, 20, 30), so every
        // assertion shows which period a getter read.
        log.setDailyCounter(1);
        log.setWeeklyCounter(2);
        log.setMonthlyCounter(3);
        log.setDailyDuration(10);
        log.setWeeklyDuration(20);
        log.setMonthlyDuration(30);

        log.setTimeSpanIndicator(2);
        assertEquals(1, log.getSpanCounter());
        assertEquals(10, log.getSpanDuration());
        assertEquals("Today", log.getLabel(context));
        assertEquals("Daily", log.getAltLabel(context));

        log.setTimeSpanIndicator(1);
        assertEquals(2, log.getSpanCounter());
        assertEquals(20, log.getSpanDuration());
        assertEquals("This week", log.getLabel(context));
        assertEquals("Weekly", log.getAltLabel(context));

        log.setTimeSpanIndicator(0);
        assertEquals(3, log.getSpanCounter());
        assertEquals(30, log.getSpanDuration());
        // The monthly getter read directly gives the same 30 as the span getter does under
        // indicator 0.
        assertEquals(30, log.getMonthlyDuration());
        assertEquals("This month", log.getLabel(context));
        assertEquals("Monthly", log.getAltLabel(context));

        log.setTimeSpanIndicator(-1);
        assertEquals(0, log.getSpanCounter());
        assertEquals(0, log.getSpanDuration());
        assertNull(log.getLabel(context));
        assertNull(log.getAltLabel(context));
    }
}
