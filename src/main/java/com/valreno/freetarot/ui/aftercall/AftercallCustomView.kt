/*
 * Adds the app's own layout to the after-call view and routes both of its buttons to the splash
 * screen.
 */
package com.valreno.freetarot.ui.aftercall

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import com.calldorado.ui.views.custom.CalldoradoCustomView
import com.valreno.freetarot.databinding.CustomAftercallLayoutBinding
import com.valreno.freetarot.ui.splash.SplashActivity
import com.valreno.freetarot.util.listeners.setExtendedClickListener

/**
 * The app's card on Calldorado's after-call screen: both controls open the app.
 */
class AftercallCustomView(context: Context) : CalldoradoCustomView(context) {

    init {
        val binding = CustomAftercallLayoutBinding.inflate(LayoutInflater.from(context), this, true)
        binding.btAdd.setExtendedClickListener { openApp() }
        binding.btEdit.setExtendedClickListener { openApp() }
    }

    private fun openApp() {
        // The view's context need not be an activity, and starting an activity from a non-activity
        // context needs FLAG_ACTIVITY_NEW_TASK.
        context.startActivity(
            Intent(context, SplashActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }
}
