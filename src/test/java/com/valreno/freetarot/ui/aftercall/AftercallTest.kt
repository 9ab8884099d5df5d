/*
 * Checks the aftercall hookup. A boot broadcast leaves Calldorado without a custom view, while a
 * phone state change gives it an AftercallCustomView. That view is laid out at 720 pixels wide and
 * screenshot, and both its add and edit buttons must start SplashActivity in a new task.
 */
package com.valreno.freetarot.ui.aftercall

import android.content.Intent
import android.telephony.TelephonyManager
import android.view.View
import com.calldorado.Calldorado
import com.valreno.freetarot.AppTest
import com.valreno.freetarot.R
import com.valreno.freetarot.ui.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AftercallTest : AppTest() {

    @Test
    fun phoneStateHandsCalldoradoTheViewWhoseControlsOpenTheApp() {
        // Cleared first, so the checks see only what this test's broadcasts set.
        Calldorado.aftercallCustomView = null
        SetupFragmentReceiver().onReceive(app, Intent(Intent.ACTION_BOOT_COMPLETED))
        assertNull(Calldorado.aftercallCustomView)

        // Sent through the app, with idle() letting the broadcast be delivered before the view is
        // read.
        app.sendBroadcast(Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED))
        idle()
        val view = Calldorado.aftercallCustomView as AftercallCustomView
        // Exactly 720 wide, with the height unspecified so the view takes its own height before
        // layout.
        view.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED)
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        screenshot(view, "aftercall")

        // Each click must start exactly one SplashActivity intent carrying FLAG_ACTIVITY_NEW_TASK.
        for (control in listOf(R.id.bt_add, R.id.bt_edit)) {
            view.findViewById<View>(control).performClick()
            val open = shadowOf(app).nextStartedActivity
            assertEquals(SplashActivity::class.java.name, open.component!!.className)
            assertTrue(open.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
        }
    }
}
