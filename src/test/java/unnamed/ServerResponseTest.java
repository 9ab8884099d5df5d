/*
 * Tests ServerResponse's JSON mapping. The "data" string is split on ";" into entries and on "="
 * into key and value, flattened into one list, and joined back the same way on output.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.valreno.freetarot.TarotTestRunner;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import java.util.Arrays;

@RunWith(TarotTestRunner.class)
@Config(application = Application.class) // the SDK internals need none of the app's start-up
public class ServerResponseTest {

    @Test
    public void dataSplitsIntoEntriesAndJoinsBack() throws Exception {
        JSONObject in = new JSONObject().put("ret", "ok").put("version", "7").put("data", "a=1;b=2");

        ServerResponse response = ServerResponse.fromJson(in);
        assertEquals(Arrays.asList("a", "1", "b", "2"), response.getEntries());

        JSONObject out = ServerResponse.toJson(response);
        assertEquals("ok", out.getString("ret"));
        assertEquals("7", out.getString("version"));
        assertEquals("a=1;b=2", out.getString("data"));
    }

    @Test
    public void emptyDataOrValueStillParses() throws Exception {
        // A default ServerResponse survives a round trip with no entries. A key with an empty
        // value still yields a pair, "a" then "", so keys and values stay at alternating
        // positions.
        ServerResponse empty = ServerResponse.fromJson(ServerResponse.toJson(new ServerResponse()));
        assertEquals(Arrays.asList(), empty.getEntries());

        ServerResponse noValue = ServerResponse.fromJson(new JSONObject().put("data", "a=;b=2"));
        assertEquals(Arrays.asList("a", "", "b", "2"), noValue.getEntries());
    }
}
