/*
 * Tests DemographicData's JSON mapping and its merge. The JSON keys are spelled "employement…"
 * while the fields are employmentStatus and employmentProbability, and the round trip must keep
 * that spelling in both directions. merge copies into its second argument only the non-empty
 * values of its first, and returns that second object.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Application;

import com.valreno.freetarot.TarotTestRunner;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

@RunWith(TarotTestRunner.class)
@Config(application = Application.class) // the SDK internals need none of the app's start-up
public class DemographicDataTest {

    @Test
    public void jsonRoundTripKeepsTheEmployementKeys() throws Exception {
        JSONObject in = new JSONObject().put("age", 30).put("gender", "female")
                .put("employementStatus", "employed").put("employementProbability", "0.8")
                .put("city", "Oslo");

        DemographicData data = DemographicData.fromJson(in);
        // The integer 30 comes back as the string "30". country, absent from the input, stays null
        // and is left out of the output JSON.
        assertEquals("30", data.age);
        assertEquals("employed", data.employmentStatus);
        assertEquals("0.8", data.employmentProbability);
        assertNull(data.country);

        JSONObject out = DemographicData.toJson(data);
        assertEquals("employed", out.getString("employementStatus"));
        assertEquals("0.8", out.getString("employementProbability"));
        assertEquals("female", out.getString("gender"));
        assertEquals("Oslo", out.getString("city"));
        assertFalse(out.has("country"));
    }

    @Test
    public void mergeTakesNonEmptyValuesAndKeepsTheRest() {
        DemographicData to = new DemographicData();
        to.city = "Oslo";
        to.gender = "male";
        to.country = "NO";
        DemographicData from = new DemographicData();
        from.city = "";
        from.gender = "female";
        from.interests = "tarot";
        from.os = "android-15";
        to.os = "ios";

        // from.city is "", so "Oslo" stays. gender and os are overwritten by from's values.
        // country, unset in from, is kept. interests is filled in from from.
        DemographicData merged = DemographicData.merge(from, to);

        assertSame(to, merged);
        assertEquals("Oslo", merged.city);
        assertEquals("female", merged.gender);
        assertEquals("NO", merged.country);
        assertEquals("tarot", merged.interests);
        assertEquals("android-15", merged.os);
    }
}
