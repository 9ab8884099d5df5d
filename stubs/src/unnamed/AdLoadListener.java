// Stand-in for the Calldorado SDK's ad load listener.
package unnamed;

import android.view.View;

public interface AdLoadListener {

    void onLoaded(View adView);

    void onFailed(String error);
}
