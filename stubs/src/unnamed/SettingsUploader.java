// Stand-in for the Calldorado SDK's settings upload: nothing is sent; each upload is recorded.
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class SettingsUploader {

    public static final List<ServerSettings> uploads = new ArrayList<>();

    public void upload(Context context, ServerSettings settings) {
        uploads.add(settings);
    }
}
