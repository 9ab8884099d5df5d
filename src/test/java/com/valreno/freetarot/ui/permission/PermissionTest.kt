/*
 * Drives PermissionActivity under Robolectric through its phone-permission gate. The answer
 * extension sends back a permission result that uses request code 200 and the same three
 * permissions, with every permission given one result, so each test answers all three alike. The
 * first test counts denials in localData and checks that, from the second denial on, Continue
 * opens a dialog whose positive button starts the app's details settings page. The second test
 * grants everything, waits for the overlay settings screen and returns from it, then expects the
 * grant to be stored and the gate to finish. The third test clicks both links in the privacy text.
 */
package com.valreno.freetarot.ui.permission

import android.Manifest
import android.content.pm.PackageManager
import android.provider.Settings
import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.TextView
import com.valreno.freetarot.AppTest
import com.valreno.freetarot.R
import com.valreno.freetarot.business.data.local.LocalData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSettings

class PermissionTest : AppTest() {

    /**
     * Order matters here: the first test compares this array, as a list, with the permissions the
     * activity last requested.
     */
    private val phonePermissions = arrayOf(Manifest.permission.READ_PHONE_STATE,
        Manifest.permission.CALL_PHONE, Manifest.permission.ANSWER_PHONE_CALLS)

    /**
     * The IntArray holds three copies of result, one for each entry of phonePermissions, so its
     * size must match that array.
     */
    private fun PermissionActivity.answer(result: Int) =
        onRequestPermissionsResult(200, phonePermissions, IntArray(3) { result })

    private fun PermissionActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun twoDenialsLeadToTheAppSettings() {
        val permission = start(PermissionActivity::class.java)
        val continueButton = permission.findViewById<TextView>(R.id.ContinueButton)

        continueButton.performClick()
        // Continue stays disabled while the request is pending and is enabled again once the
        // denial has been handled.
        assertFalse(continueButton.isEnabled)
        assertEquals(phonePermissions.toList(), shadowOf(permission).lastRequestedPermission.requestedPermissions.toList())
        permission.answer(PackageManager.PERMISSION_DENIED)
        assertEquals(1, localData.permissionDeniedCount)
        assertEquals(permission.getString(R.string.permission_ask_permission1_title_denied), permission.text(R.id.Permission1TitleText))
        assertTrue(continueButton.isEnabled)

        continueButton.performClick()
        permission.answer(PackageManager.PERMISSION_DENIED)
        assertEquals(2, localData.permissionDeniedCount)

        // from the second denial on: the settings dialog, then the app's settings page
        shadowOf(permission).clearNextStartedActivities()
        continueButton.performClick()
        val dialog = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        // Only the settings intent is still queued, because clearNextStartedActivities ran before
        // the third click.
        val settings = shadowOf(permission).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.action)
        // The data URI is "package:" followed by the app's own package name, which is the form the
        // details settings action takes.
        assertEquals("package:" + app.packageName, settings.dataString)
    }

    @Test
    fun grantedPermissionsAndOverlayFinishTheGate() {
        val permission = start(PermissionActivity::class.java)
        permission.findViewById<TextView>(R.id.ContinueButton).performClick()
        // The shadow application is granted the permissions too, so the granted state shows in
        // permission checks and not only in the result passed to answer.
        shadowOf(app).grantPermissions(*phonePermissions)
        permission.answer(PackageManager.PERMISSION_GRANTED)
        assertEquals(permission.getString(R.string.permission_ask_permission1_title_granted), permission.text(R.id.Permission1TitleText))

        // the overlay step opens a second later; the person allows it
        advance(1000)
        val overlay = shadowOf(permission).nextStartedActivity
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, overlay.action)
        ShadowSettings.setCanDrawOverlays(true)
        // receiveResult hands the overlay request back with result code 0 and no data. With
        // canDrawOverlays now true, the test expects the grant to be stored and the activity to
        // finish.
        shadowOf(permission).receiveResult(overlay, 0, null)
        assertTrue(LocalData.getInstance(app).isPermissionGranted)
        assertTrue(permission.isFinishing)
    }

    @Test
    fun bothLinksOpenTheirPage() {
        val permission = start(PermissionActivity::class.java)
        val text = permission.findViewById<TextView>(R.id.PermissionPrivacyText)
        // getSpans over the whole length of the text collects every ClickableSpan, and exactly two
        // are expected.
        val links = (text.text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java) }
        assertEquals(2, links.size)
        val urls = links.map {
            it.onClick(text)
            shadowOf(permission).nextStartedActivity.getStringExtra(LocalData.WEB_EXTRA_URL)
        }
        // The URLs are compared as sets, so the order in which the spans are returned does not
        // matter.
        assertEquals(setOf(permission.getString(R.string.privacy_policy_url), permission.getString(R.string.terms_url)), urls.toSet())
    }
}
