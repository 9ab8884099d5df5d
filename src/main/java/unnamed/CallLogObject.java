/*
 * Holds one call-log entry (number, duration, type, date) together with daily, weekly and monthly
 * counters and durations. One selector, set through setTimeSpanIndicator, decides which of the
 * three pairs getSpanCounter and getSpanDuration return and which label pair getLabel and
 * getAltLabel fetch. The counters and durations are not computed here; callers fill them in
 * through the setters.
 */
package unnamed;

import android.content.Context;

public class CallLogObject {

    /**
     * All span counters and durations start at 0. timeSpanIndicator starts at -1, which matches no
     * case in the span switches, so until it is set to 0, 1 or 2 the span getters return 0 and the
     * label getters return null.
     */
    private int dailyCounter = 0, weeklyCounter = 0, monthlyCounter = 0,
            restCounter = 0, dailyDuration = 0, weeklyDuration = 0, monthlyDuration = 0,
            timeSpanIndicator = -1;
    private String number;
    /**
     * An object built with the no-argument constructor keeps -1 in duration, type and date.
     */
    private int duration = -1, type = -1;
    private long date = -1;

    public CallLogObject(String number, int duration, int type, long date) {
        this.number = number;
        this.duration = duration;
        this.type = type;
        this.date = date;
    }

    public CallLogObject() {
    }

    public int getMonthlyDuration() {
        return monthlyDuration;
    }

    public int getType() {
        return type;
    }

    public String getNumber() {
        return number;
    }

    public int getDuration() {
        return duration;
    }

    public long getDate() {
        return date;
    }

    public void setDailyCounter(int counter) {
        dailyCounter = counter;
    }

    public void setWeeklyDuration(int duration) {
        weeklyDuration = duration;
    }

    public void setMonthlyDuration(int duration) {
        monthlyDuration = duration;
    }

    public void setDailyDuration(int duration) {
        dailyDuration = duration;
    }

    public void setMonthlyCounter(int counter) {
        monthlyCounter = counter;
    }

    public void setWeeklyCounter(int counter) {
        weeklyCounter = counter;
    }

    /**
     * Selector mapping: 2 gives the daily value, 1 the weekly, 0 the monthly. Example: after
     * setTimeSpanIndicator(1) and setWeeklyCounter(4) this returns 4, and with the selector at -1
     * or 3 it returns 0.
     */
    public int getSpanCounter() {
        switch (timeSpanIndicator) {
            case 2:
                return dailyCounter;
            case 1:
                return weeklyCounter;
            case 0:
                return monthlyCounter;
        }
        return 0;
    }

    /**
     * Uses the same selector mapping as getSpanCounter, applied to the durations.
     */
    public int getSpanDuration() {
        switch (timeSpanIndicator) {
            case 2:
                return dailyDuration;
            case 1:
                return weeklyDuration;
            case 0:
                return monthlyDuration;
        }
        return 0;
    }

    /**
     * There is no range check; a value other than 0, 1 or 2 is stored and makes every span getter
     * fall through to its default.
     */
    public void setTimeSpanIndicator(int timeSpan) {
        timeSpanIndicator = timeSpan;
    }

    /**
     * Each case calls ThemeResources.get(context) afresh and reads the matching label field. The
     * method returns null when the selector is not 0, 1 or 2, so callers must handle null, and
     * getAltLabel below behaves the same way.
     */
    public String getLabel(Context context) {
        switch (timeSpanIndicator) {
            case 2:
                return ThemeResources.get(context).dailyLabel;
            case 1:
                return ThemeResources.get(context).weeklyLabel;
            case 0:
                return ThemeResources.get(context).monthlyLabel;
        }
        return null;
    }

    public String getAltLabel(Context context) {
        switch (timeSpanIndicator) {
            case 2:
                return ThemeResources.get(context).dailyAltLabel;
            case 1:
                return ThemeResources.get(context).weeklyAltLabel;
            case 0:
                return ThemeResources.get(context).monthlyAltLabel;
        }
        return null;
    }

    /**
     * Lists all twelve fields, with the number in single quotes.
     */
    @Override
    public String toString() {
        return "CallLogObject{" +
                "dailyCounter=" + dailyCounter +
                ", weeklyCounter=" + weeklyCounter +
                ", monthlyCounter=" + monthlyCounter +
                ", restCounter=" + restCounter +
                ", dailyDuration=" + dailyDuration +
                ", weeklyDuration=" + weeklyDuration +
                ", monthlyDuration=" + monthlyDuration +
                ", timeSpanIndicator=" + timeSpanIndicator +
                ", number='" + number + '\'' +
                ", duration=" + duration +
                ", type=" + type +
                ", date=" + date +
                '}';
    }
}
