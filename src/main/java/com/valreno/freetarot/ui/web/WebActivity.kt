/*
 * Shows one web page in a WebView under a toolbar, with a bottom banner below it. The URL and
 * title come from intent extras, and fall back to the privacy policy page and its title when
 * either is missing. Back presses move through the page history before the screen closes.
 */
package com.valreno.freetarot.ui.web

import android.graphics.Color
import android.os.Bundle
import android.view.MenuItem
import android.webkit.WebView
import android.webkit.WebViewClient
import com.valreno.freetarot.R
import com.valreno.freetarot.TarotApplication
import com.valreno.freetarot.business.data.local.LocalData
import com.valreno.freetarot.databinding.ActivityWebBinding
import com.valreno.freetarot.util.ui.TaroteaActivity

class WebActivity : TaroteaActivity() {
    private var _binding : ActivityWebBinding? = null
    /**
     * Throws if read before onCreate inflates the layout or after onDestroy clears it.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityWebBinding.inflate(layoutInflater)
        setContentView(binding.root)

        TarotApplication.lifecycleListener.attachActivity(this)

        // Either extra may be absent. Both are checked below, and an empty string is handled the
        // same as a missing one.
        var url = intent.getStringExtra(LocalData.WEB_EXTRA_URL)
        var title = intent.getStringExtra(LocalData.WEB_EXTRA_TITLE)

        if (url.isNullOrEmpty()) {
            url = getString(R.string.privacy_policy_url)
        }

        if (title.isNullOrEmpty()) {
            title = getString(R.string.policy_title)
        }

        setSupportActionBar(binding.HeaderToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = title

        binding.WebView.loadUrl(url)
        binding.WebView.webViewClient = WebViewClient()

        val webSettings = binding.WebView.settings
        // JavaScript and DOM storage are turned on for every page loaded here, including the
        // fallback policy page.
        webSettings.javaScriptEnabled = true
        webSettings.domStorageEnabled = true

        binding.WebView.scrollBarStyle =  WebView.SCROLLBARS_OUTSIDE_OVERLAY
        binding.WebView.setBackgroundColor(Color.WHITE)

        launchBottomBanner(binding.BannerLayout, getString(R.string.ca_app_pub_web_banner_id))

    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    /**
     * Goes back through pages visited inside the WebView first. The screen closes only when there
     * is no history left.
     */
    override fun onBackPressed() {
        if (binding.WebView.canGoBack()) {
            binding.WebView.goBack()
        } else {
            finish()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow closes this screen. The item is still passed on to the superclass
        // afterward.
        if (item.itemId == android.R.id.home) {
            finish()
        }
        return super.onOptionsItemSelected(item)
    }
}
