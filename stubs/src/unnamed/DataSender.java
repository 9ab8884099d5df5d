// Stand-in for the Calldorado SDK's data sender: nothing is sent; each sender's tag is recorded.
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class DataSender {

    public static final List<String> senders = new ArrayList<>();

    public DataSender(Context context, String tag) {
        senders.add(tag);
    }
}
