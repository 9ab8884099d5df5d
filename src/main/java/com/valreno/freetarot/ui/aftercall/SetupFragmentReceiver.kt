/*
 * On a phone-state broadcast, registers an AftercallCustomView with Calldorado for the receiving
 * context.
 */
package com.valreno.freetarot.ui.aftercall

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.calldorado.Calldorado

class SetupFragmentReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        // A null intent or action makes this check false, so nothing is registered.
        if (intent?.action.equals("android.intent.action.PHONE_STATE") && context != null) {
            Calldorado.setAftercallCustomView(context, AftercallCustomView(context))
        }
    }
}
