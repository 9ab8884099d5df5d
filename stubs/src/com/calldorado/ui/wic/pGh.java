// Stand-in for the Calldorado SDK's call-window (WIC) touch handler: hands touches to the
// gesture detector.
package com.calldorado.ui.wic;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import androidx.constraintlayout.widget.ConstraintLayout;

public class pGh implements View.OnTouchListener {

    private final GestureDetector gestureDetector;

    public pGh(Context context, boolean isAnimating, GestureDetector gestureDetector,
            WindowManager wm, View view, WindowManager.LayoutParams lp, ConstraintLayout rootLayout) {
        this.gestureDetector = gestureDetector;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return gestureDetector.onTouchEvent(event);
    }
}
