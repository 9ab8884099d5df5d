/*
 * Checks WicTreeObserver as a global-layout listener on a ConstraintLayout root. The first layout
 * pass places the window params from the stored Wic settings, pushes one frame-layout update to
 * the controller and sets a pGh touch listener on the root. A second pass must change nothing,
 * which shows the listener acts only once.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.ViewTreeObserver;
import android.view.WindowManager;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.test.core.app.ApplicationProvider;

import com.calldorado.CalldoradoApplication;
import com.calldorado.configs.Configs;
import com.calldorado.ui.wic.WICController;
import com.calldorado.ui.wic.WicLayoutBase;
import com.calldorado.ui.wic.pGh;
import com.valreno.freetarot.TarotTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

@RunWith(TarotTestRunner.class)
@Config(application = Application.class) // the SDK internals need none of the app's start-up
public class WicTreeObserverTest {

    @Test
    public void placesTheWindowOnTheFirstLayoutOnlyAndRemovesItself() {
        Context context = ApplicationProvider.getApplicationContext();
        Configs.Wic wic = CalldoradoApplication.eGh(context).Hom().yFE();
        // With firstWic false and storedY 120, the window is expected at y 120 with gravity END |
        // CENTER_VERTICAL.
        wic.firstWic = false;
        wic.storedY = 120;
        ConstraintLayout root = new ConstraintLayout(context);
        ViewTreeObserver observer = root.getViewTreeObserver();
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        WICController controller = new WICController(new WicLayoutBase(context));
        WicTreeObserver listener = new WicTreeObserver(context,
                new GestureDetector(context, new GestureDetector.SimpleOnGestureListener()),
                (WindowManager) context.getSystemService(Context.WINDOW_SERVICE), lp, root,
                controller.getWicLayoutBase(), controller, true, observer);
        observer.addOnGlobalLayoutListener(listener);

        observer.dispatchOnGlobalLayout();

        assertEquals(120, lp.y);
        assertEquals(Gravity.END | Gravity.CENTER_VERTICAL, lp.gravity);
        assertEquals(1, controller.frameLayoutUpdates);
        assertTrue(shadowOf(root).getOnTouchListener() instanceof pGh);

        // lp.y is set to 5 as a marker: if the second pass ran the placement again, y would go
        // back to 120.
        lp.y = 5;
        observer.dispatchOnGlobalLayout();

        assertEquals(5, lp.y);
        assertEquals(1, controller.frameLayoutUpdates);
        // Only one "onGlobalLayout()" entry under tag "dAS" after two dispatches confirms that the
        // listener ran once.
        long layoutsHeard = ShadowLog.getLogsForTag("dAS").stream()
                .filter(item -> item.msg.equals("onGlobalLayout()")).count();
        assertEquals(1, layoutsHeard);
    }
}
