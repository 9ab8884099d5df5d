/*
 * Tests ConfigSender against the SDK's shared Configs object. setUp clears the static request,
 * upload and sender lists so that each test sees only its own calls. syncIfChanged must record a
 * request, tagged with the reason passed to it, only when the settings ids or the change-list ids
 * differ.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.calldorado.CalldoradoApplication;
import com.calldorado.configs.Configs;
import com.calldorado.util.UpgradeUtil;
import com.valreno.freetarot.TarotTestRunner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.Collections;

@RunWith(TarotTestRunner.class)
@Config(application = Application.class) // the SDK internals need none of the app's start-up
public class ConfigSenderTest {

    private Context context;
    private Configs cfg;

    @Before
    public void setUp() {
        context = ApplicationProvider.getApplicationContext();
        cfg = CalldoradoApplication.eGh(context).Hom();
        UpgradeUtil.configRequests.clear();
        SettingsUploader.uploads.clear();
        DataSender.senders.clear();
    }

    @Test
    public void requestsConfigOnlyWhenIdsDiffer() {
        ConfigSender sender = new ConfigSender();
        cfg.u7X().serverSettingsId = 4;
        cfg.u7X().clientSettingsId = 4;
        cfg.u7X().clientChangeListId = 9;
        cfg.DjU().changeList = new Configs.ChangeList(9);

        // Every pair matches here (settings 4 and 4, change list 9 and 9), so the "agree" call
        // must add nothing.
        sender.syncIfChanged(context, "agree");
        assertEquals(Collections.emptyList(), UpgradeUtil.configRequests);

        // Server id 5 against client id 4 gives one request. Setting the server id back to 4 and
        // raising the change list to 10 against client 9 gives a second request, so the list holds
        // both reasons in call order.
        cfg.u7X().serverSettingsId = 5;
        sender.syncIfChanged(context, "settings");
        cfg.u7X().serverSettingsId = 4;
        cfg.DjU().changeList = new Configs.ChangeList(10);
        sender.syncIfChanged(context, "changelist");
        assertEquals(Arrays.asList("settings", "changelist"), UpgradeUtil.configRequests);
    }

    @Test
    public void initialDataUploadsStoredSettings() {
        ServerSettings stored = new ServerSettings();
        cfg.DjU().settings = stored;
        cfg.u7X().serverSettingsId = 2;
        cfg.u7X().clientSettingsId = 1;

        new ConfigSender().sendInitialData(context);

        // With server id 2 against client id 1, the stored settings object itself goes to the
        // uploader. Exactly one entry lands in DataSender.senders, and the only config request is
        // tagged "protection".
        assertEquals(Collections.singletonList(stored), SettingsUploader.uploads);
        assertEquals(1, DataSender.senders.size());
        assertEquals(Collections.singletonList("protection"), UpgradeUtil.configRequests);
    }
}
