/*
 * Uploads the stored settings and checks whether a new configuration must be requested.
 * sendInitialData uploads the settings object when one exists, constructs a DataSender and then
 * runs syncIfChanged with the "protection" filter. syncIfChanged requests a config when either of
 * two stored value pairs differ.
 */
package unnamed;

import android.content.Context;

import com.calldorado.CalldoradoApplication;
import com.calldorado.configs.Configs;
import com.calldorado.util.UpgradeUtil;

public class ConfigSender {

    private final static String TAG = "eWi";

    public void sendInitialData(Context context) {
        Configs config = CalldoradoApplication.eGh(context).Hom();
        ServerSettings settings = config.DjU().IoZ();
        // With no settings object the upload is skipped, but the steps after it still run.
        if (settings != null) {
            SettingsUploader uploader = new SettingsUploader();
            uploader.upload(context, settings);
        }

        new DataSender(context, TAG);
        syncIfChanged(context, "protection");
    }

    public void requestConfig(Context context, String filter) {
        UpgradeUtil.configRequest(context, filter);
    }

    /**
     * The two checks run in order. If u7X().ZxW() differs from u7X().gkD(), a request is made.
     * Otherwise, and only when DjU().GDK() is non-null, u7X().qxQ() is compared with
     * DjU().GDK().GDK(). A call sends at most one request, and nothing happens when both pairs
     * match.
     */
    public void syncIfChanged(Context context, String filter) {
        Configs cfg = CalldoradoApplication.eGh(context).Hom();
        AppLog.debug(TAG, "checkForSend cfg.getSSTID(): " + cfg.u7X().ZxW() + ", cfg.getCSTID(): " + cfg.u7X().gkD()
                + ", cfg.getSCLID(): " + cfg.u7X().qxQ()
        );

        if (cfg.u7X().ZxW() != cfg.u7X().gkD()) {
            AppLog.debug(TAG, "checkForSend server settings != client settings");
            requestConfig(context, filter);
        } else if (cfg.DjU().GDK() != null
                && cfg.u7X().qxQ() != cfg.DjU().GDK().GDK()) {
            AppLog.debug(TAG, "checkForSend server changelist != client changelist");
            requestConfig(context, filter);
        }
    }
}
