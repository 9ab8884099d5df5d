/*
 * Positions a floating window once its root layout has been laid out for the first time. On that
 * layout the window parameters get end-and-centre gravity and a vertical offset, which is either 0
 * or a stored value. The controller then updates its frame, and if it holds a layout a touch
 * listener is attached. Finally the observer removes itself from the tree.
 */
package unnamed;

import android.app.KeyguardManager;
import android.content.Context;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.ViewTreeObserver;
import android.view.WindowManager;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.calldorado.CalldoradoApplication;
import com.calldorado.configs.Configs;
import com.calldorado.ui.wic.WICController;
import com.calldorado.ui.wic.WicLayoutBase;
import com.calldorado.ui.wic.pGh;

public class WicTreeObserver implements ViewTreeObserver.OnGlobalLayoutListener {
    private static final String TAG = "dAS";

    private final GestureDetector gestureDetector;
    private ConstraintLayout rootLayout;
    private WicLayoutBase wicLayout;
    /**
     * Cleared on the first handled layout, so the setup cannot run twice even if a later layout
     * pass still reaches this listener.
     */
    private boolean firstLayoutPending;
    private Context context;
    private WindowManager wm;
    private WindowManager.LayoutParams lp;
    private WICController wicController;
    private ViewTreeObserver observer;

    public WicTreeObserver(Context context, GestureDetector gestureDetector, WindowManager wm, WindowManager.LayoutParams lp, ConstraintLayout rootLayout, WicLayoutBase wicLayout, WICController wicController, boolean firstLayoutPending, ViewTreeObserver observer) {
        AppLog.debug(TAG, "WICTreeObserver()");
        this.context = context;
        this.gestureDetector = gestureDetector;
        this.wm = wm;
        this.lp = lp;
        this.rootLayout = rootLayout;
        this.wicLayout = wicLayout;
        this.wicController = wicController;
        this.firstLayoutPending = firstLayoutPending;
        this.observer = observer;
    }

    @Override
    public void onGlobalLayout() {
        AppLog.debug(TAG, "onGlobalLayout()");
        if (rootLayout != null && firstLayoutPending) {
            firstLayoutPending = false;
            Configs cfg = CalldoradoApplication.eGh(context.getApplicationContext()).Hom();
            AppLog.debug(TAG, "isCfgWindowLastLocationSetFromWIC() = " + cfg.yFE().FRg());
            AppLog.debug(TAG, "isPhoneLocked " + ((KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE)).inKeyguardRestrictedInputMode());
            // With END and CENTER_VERTICAL gravity, lp.y is an offset from the vertical centre, so
            // y = 0 centres the window on the end edge. When cfg.yFE().vK_() is false, the stored
            // cfg.yFE().Ubh() offset replaces that 0.
            lp.gravity = Gravity.END | Gravity.CENTER_VERTICAL;
            lp.y = 0;
            if (!cfg.yFE().vK_()) { // not the first WIC, restore the stored position
                lp.y = cfg.yFE().Ubh();
            }

            AppLog.debug(TAG, "wic start lp.y = " + lp.y + ", lp.x = " + lp.x + ", cfg.isFirstTimeWic()=" + cfg.yFE().vK_());
            lp.windowAnimations = android.R.style.Animation_Translucent;

            wicController.updateFrameLayout();
            if (wicController.getWicLayoutBase() != null) {
                boolean isAnimating = true;
                // The touch listener is handed the same wm, lp and rootLayout objects that were
                // just configured, with isAnimating true and null as its fifth argument.
                rootLayout.setOnTouchListener(new pGh(context, isAnimating, gestureDetector, wm, null, lp, rootLayout));
            }
        }

        // Removal runs on every call, even when the setup above was skipped. The isAlive check is
        // needed because removing a listener from a ViewTreeObserver that is no longer alive
        // throws IllegalStateException.
        if (observer != null && observer.isAlive()) {
            observer.removeOnGlobalLayoutListener(this);
        }
    }
}
