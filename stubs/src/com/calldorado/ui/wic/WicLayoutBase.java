// Stand-in for the Calldorado SDK's call-window (WIC) layout: a plain frame.
package com.calldorado.ui.wic;

import android.content.Context;
import android.widget.FrameLayout;

public class WicLayoutBase extends FrameLayout {

    public WicLayoutBase(Context context) {
        super(context);
    }
}
