/*
 * Holds a server reply made of a result string, a version string and a flat list of key/value
 * pairs, and converts it to and from JSON, with the pairs packed into a single "data" string.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ServerResponse implements Serializable {

    private static final long serialVersionUID = 8740479946760875643L;

    private String result = null;
    private String version = null;
    /**
     * Keys and values alternate, so fromJson always leaves an even size. getEntries returns this
     * list itself, so changes made by callers show up here and in toJson.
     */
    private List entries = new ArrayList();

    public List getEntries() {
        return entries;
    }

    public String getResult() {
        return result;
    }

    public String getVersion() {
        return version;
    }


    /**
     * A missing "ret" or "version" leaves that field null. "data" such as "a=1;b=2" becomes [a, 1,
     * b, 2]; empty entries are skipped and a key without a value gets "".
     */
    public static ServerResponse fromJson(JSONObject j) {
        ServerResponse s = new ServerResponse();
        try {
            s.result = j.getString("ret");
        } catch (JSONException e) {
        }
        try {
            s.version = j.getString("version");
        } catch (JSONException e) {
        }
        try {
            String entries = j.getString("data");
            String[] e = entries.split(";");
            for (String entry : e) {
                if (entry.isEmpty()) {
                    continue;
                }
                // split drops trailing empty strings, and only the first two parts are used. "a="
                // gives [a] and the value "", and "a=1=2" gives key a with value 1.
                String kv[] = entry.split("=");
                s.entries.add(kv[0]);
                s.entries.add(kv.length > 1 ? kv[1] : "");
            }
        } catch (JSONException e) {
        }
        return s;
    }


    /**
     * Rejoins the pairs as key=value separated by semicolons: [a, 1, b, 2] gives "a=1;b=2", and an
     * empty list gives "". The list must hold an even number of items, since each step reads i +
     * 1. A null result or version leaves that key out, because put with a null value removes the
     * key.
     */
    public static JSONObject toJson(ServerResponse s) {
        if (s == null) {
            return null;
        }
        JSONObject j = new JSONObject();
        try {
            j.put("ret", s.getResult());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            j.put("version", s.getVersion());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        List entries = s.getEntries();
        String data = "";
        for (int i = 0; i <= entries.size() - 1; i += 2) {
            if (i != 0) {
                data += ";";
            }

            data += (String) entries.get(i) + "=" + (String) entries.get(i + 1);

        }
        try {
            j.put("data", data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return j;
    }
}
