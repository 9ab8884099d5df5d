package com.valreno.freetarot

import android.app.Activity
import android.content.pm.PackageManager
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.valreno.freetarot.ui.permission.PermissionActivity
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowSettings

/**
 * The README's start command (scripts/start.sh), not part of the tests: it does what Android does
 * at a launch. Robolectric creates TarotApplication and the launcher activity from the manifest,
 * the main looper runs, and the system prompts are answered as a person answers them. Each screen
 * the app opens is followed; its visible texts are printed and a screenshot is saved in
 * target/screens/.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp : AppTest() {

    private var step = 0

    @Test
    fun start() {
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val splash = start(Class.forName(launch.component!!.className) as Class<Activity>, launch)
        show(splash)

        // First run: the permission gate. The person taps Continue and allows what is asked.
        val gate = shadowOf(splash).nextStartedActivityForResult
        val permission = start(PermissionActivity::class.java, gate.intent)
        show(permission)
        permission.findViewById<View>(R.id.ContinueButton).performClick()
        val asked = shadowOf(permission).lastRequestedPermission
        shadowOf(app).grantPermissions(*asked.requestedPermissions)
        permission.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
            IntArray(asked.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
        advance(1000)
        val overlay = shadowOf(permission).nextStartedActivity
        ShadowSettings.setCanDrawOverlays(true)
        shadowOf(permission).receiveResult(overlay, Activity.RESULT_OK, null)
        shadowOf(splash).receiveResult(gate.intent, Activity.RESULT_OK, null)

        // The splash loads the remote data, waits its delay, and asks for the policy consent.
        waitFor("the splash's data") { localData.cards != null }
        advance(localData.configuration.newLoadingDelay)
        show(splash)
        (splash as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<DialogFragment>()
            .forEach { it.dialog!!.findViewById<View>(R.id.AgreeButton)?.performClick() }
        idle()

        val next = follow(splash)
        advance(500)
        show(next)
    }

    private fun show(activity: Activity) {
        step++
        val name = "start-$step-" + activity.javaClass.simpleName
        println("== $name")
        visibleTexts(activity).forEach { println("   $it") }
        println("   screenshot: " + screenshot(activity, name))
        if (activity is FragmentActivity) activity.supportFragmentManager.fragments
            .filterIsInstance<DialogFragment>().mapNotNull { it.dialog }.forEach { dialog ->
                println("   -- dialog")
                val decor = dialog.window!!.decorView
                fun walk(view: View) {
                    if (view.visibility != View.VISIBLE) return
                    if (view is android.widget.TextView && view.text.isNotBlank()) println("   ${view.text}")
                    if (view is android.view.ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
                }
                walk(decor)
            }
    }
}
