/*
 * Walks the user through a two-step setup: first the phone-state and call permissions, then the
 * draw-over-other-apps permission, tinting each step indicator purple as that step begins. The
 * continue button starts the flow and is disabled while a request is pending, and each denial path
 * enables it again. Runtime permission answers arrive in onRequestPermissionsResult, while the
 * system settings screens report back through the two registered launchers. After two recorded
 * denials the runtime prompt is replaced by a dialog that sends the user to the app's settings
 * page, and granting the overlay permission stores a flag and closes the activity.
 */
package com.valreno.freetarot.ui.permission

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.valreno.freetarot.R
import com.valreno.freetarot.TarotApplication
import com.valreno.freetarot.business.data.local.LocalData
import com.valreno.freetarot.databinding.ActivityPermissionsBinding
import com.valreno.freetarot.ui.web.WebActivity
import com.valreno.freetarot.util.listeners.setExtendedClickListener
import com.valreno.freetarot.util.listeners.setHighlightedTextClickListener

class PermissionActivity : AppCompatActivity() {

    private var _binding: ActivityPermissionsBinding? = null
    /**
     * Throws if read before onCreate inflates the layout or after onDestroy clears it.
     */
    private val binding get() = _binding!!

    /**
     * Registered as a property initializer so it exists before the activity starts. On return from
     * the app details screen, the permissions are checked again: if all are held the flow moves to
     * the overlay step, otherwise the button is enabled again so the user can retry.
     */
    private val settingsActivityLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (checkPermissionStatus())
                requestOverlayPermission()
            else
                binding.ContinueButton.isEnabled = true
        }

    /**
     * The result code from the overlay settings screen is ignored; canDrawOverlays is queried
     * directly to decide the outcome.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    private val overlayPermissionActivityLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (!Settings.canDrawOverlays(this)) {
                onOverlayDenied()
            } else {
                onOverlayGranted()
            }
        }

    @SuppressLint("AppCompatCustomView")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityPermissionsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        TarotApplication.lifecycleListener.attachActivity(this)

        binding.PermissionPrivacyText.setHighlightedTextClickListener(getString(R.string.permission_privacy_link1)) {
            viewPolicy()
        }
        binding.PermissionPrivacyText.setHighlightedTextClickListener(getString(R.string.permission_privacy_link2)) {
            viewTerms()
        }
        binding.ContinueButton.setExtendedClickListener {
            // Disabled so repeated taps cannot stack requests; the denial paths enable it again.
            binding.ContinueButton.isEnabled = false
            binding.lineStep2.backgroundTintList =
                AppCompatResources.getColorStateList(this, R.color.purple)
            binding.ovalStep2.backgroundTintList =
                AppCompatResources.getColorStateList(this, R.color.purple)
            // If the phone permissions are already held, the runtime prompt is skipped and the
            // flow goes straight to the overlay step.
            if (checkPermissionStatus())
                requestOverlayPermission()
            else
                requestPermissions()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The request counts as granted only if every entry in grantResults is PERMISSION_GRANTED.
        val gotPermission = grantResults.map {
            it == PackageManager.PERMISSION_GRANTED
        }.all { it }

        if (gotPermission) {
            binding.Permission1TitleText.text =
                getString(R.string.permission_ask_permission1_title_granted)
            requestOverlayPermission()
        } else {
            // The persisted denial count is what requestPermissions compares against 2.
            LocalData.getInstance(this).incrementPermissionDeniedCount()
            binding.Permission1TitleText.text =
                getString(R.string.permission_ask_permission1_title_denied)
            binding.ContinueButton.isEnabled = true
        }
    }

    private fun requestPermissions() {
        // Example: after two denials the count is 2, so the next tap opens the settings dialog
        // instead of the system prompt.
        if (LocalData.getInstance(this).getPermissionDeniedCount() >= 2) {
            launchSettingsDialog()
        } else {
            // ANSWER_PHONE_CALLS is requested only on O and later, matching the check in
            // checkPermissionStatus.
            val permissionList = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                arrayOf(
                    Manifest.permission.READ_PHONE_STATE,
                    Manifest.permission.CALL_PHONE,
                    Manifest.permission.ANSWER_PHONE_CALLS,
                )
            else
                arrayOf(
                    Manifest.permission.READ_PHONE_STATE,
                    Manifest.permission.CALL_PHONE,
                )
            // The request code 200 is not examined in onRequestPermissionsResult.
            ActivityCompat.requestPermissions(this, permissionList, 200)
        }
    }

    @RequiresApi(Build.VERSION_CODES.M)
    private fun requestOverlayPermission() {
        binding.lineStep3.backgroundTintList =
            AppCompatResources.getColorStateList(this, R.color.purple)
        binding.ovalStep3.backgroundTintList =
            AppCompatResources.getColorStateList(this, R.color.purple)
        // If overlays are not yet allowed, the overlay settings page for this package opens after
        // a 1000 ms delay on the main looper; otherwise the flow finishes at once.
        if (!Settings.canDrawOverlays(this)) {
            Handler(Looper.getMainLooper()).postDelayed({
                val intent = Intent(
                    Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.parse("package:$packageName")
                )
                overlayPermissionActivityLauncher.launch(intent)
            }, 1000)
        } else {
            onOverlayGranted()
        }
    }

    private fun onOverlayGranted() {
        // Stores the granted flag before closing; this is the only path in this class that calls
        // finish.
        LocalData.getInstance(this).setIsPermissionGranted(true)
        finish()
    }

    private fun onOverlayDenied() {
        binding.Permission2TitleText.text =
            getString(R.string.permission_ask_permission2_title_denied)
        binding.ContinueButton.isEnabled = true
    }

    /**
     * Back is swallowed, so the user cannot leave this screen except through the overlay grant.
     */
    override fun onBackPressed() {
        // Do nothing
    }

    private fun viewPolicy() {
        startActivity(Intent(this, WebActivity::class.java).apply {
            putExtra(LocalData.WEB_EXTRA_URL, getString(R.string.privacy_policy_url))
            putExtra(LocalData.WEB_EXTRA_TITLE, getString(R.string.policy_title))
        })
    }

    private fun viewTerms() {
        startActivity(Intent(this, WebActivity::class.java).apply {
            putExtra(LocalData.WEB_EXTRA_URL, getString(R.string.terms_url))
            putExtra(LocalData.WEB_EXTRA_TITLE, getString(R.string.paywall_terms))
        })
    }

    /**
     * Returns true only when every required permission is held. It also resets the denial count
     * and updates the title and step-3 indicator, so calling it changes state as well as reporting
     * it.
     */
    private fun checkPermissionStatus(): Boolean {
        // ANSWER_PHONE_CALLS exists only from Android O on, so it is only required there
        return if (PackageManager.PERMISSION_GRANTED ==
            ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) &&
            PackageManager.PERMISSION_GRANTED ==
            ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) &&
            (Build.VERSION.SDK_INT < Build.VERSION_CODES.O ||
                    PackageManager.PERMISSION_GRANTED ==
                    ContextCompat.checkSelfPermission(this, Manifest.permission.ANSWER_PHONE_CALLS))
        ) {
            LocalData.getInstance(this).resetPermissionDeniedCount()
            binding.Permission1TitleText.text =
                getString(R.string.permission_ask_permission1_title_granted)
            binding.lineStep3.backgroundTintList =
                AppCompatResources.getColorStateList(this, R.color.purple)
            binding.ovalStep3.backgroundTintList =
                AppCompatResources.getColorStateList(this, R.color.purple)
            true
        } else {
            false
        }
    }

    private fun launchSettingsDialog() {
        // Not cancelable and has a single button, so the only way out is to the settings screen.
        AlertDialog.Builder(this).apply {
            setTitle(getString(R.string.permission_dialog_title))
            setMessage(getString(R.string.permission_dialog_content))
            setCancelable(false)
            setPositiveButton(getString(R.string.permission_dialog_button)) { _, _ ->
                launchSettingsActivity()
            }
        }.create().show()
    }

    private fun launchSettingsActivity() {
        Toast.makeText(this, getString(R.string.permission_toast), Toast.LENGTH_LONG).show()
        // The title is shown as denied before leaving, and settingsActivityLauncher rechecks on
        // return.
        binding.Permission1TitleText.text =
            getString(R.string.permission_ask_permission1_title_denied)
        val intent =
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                data = Uri.fromParts("package", packageName, null)
            }
        settingsActivityLauncher.launch(intent)
    }
}
