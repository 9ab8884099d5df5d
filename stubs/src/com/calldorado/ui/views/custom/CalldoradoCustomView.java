// Stand-in for Calldorado's CalldoradoCustomView: the base of a view the app hands to Calldorado
// to show after a call.
package com.calldorado.ui.views.custom;

import android.content.Context;
import android.widget.FrameLayout;

public class CalldoradoCustomView extends FrameLayout {

    public CalldoradoCustomView(Context context) {
        super(context);
    }
}
