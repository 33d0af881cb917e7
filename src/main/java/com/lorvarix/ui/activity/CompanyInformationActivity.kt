/*
 * Shows a legal-information screen whose extra rows depend on the injected locale, and whose
 * tappable rows open web pages. onCreate sets up the toolbar and injects server and locale. It
 * then reveals the Korea-only or Japan-only rows and makes this activity their click listener.
 * onClick maps the tapped view id to a browser Intent built from the server host and a language
 * code. Injection must finish before the locale switch and before any click, because both lateinit
 * fields are read there.
 */
package com.lorvarix.ui.activity

import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.TextView

import com.lorvarix.comics.plus.R
import com.lorvarix.ui.webview.WebBrowserActivity

import app.core.analytics.screen.Screen
import app.core.analytics.screen.ScreenTracker
import app.core.data.api.server.Server
import app.core.locale.AppLocale
import app.core.locale.LocaleType
import app.core.main.uri.UriScheme
import app.core.ui.base.BaseActivity
import app.shared.util.android.ext.toStyledText

class CompanyInformationActivity : BaseActivity(), View.OnClickListener {

    /**
     * Reports this screen on every onResume.
     */
    private val screenTracker = ScreenTracker(Screen.CompanyInformation)

    /**
     * Set by activityComponent().inject in onCreate. onClick reads its host for the policy pages.
     */
    lateinit var server: Server

    lateinit var locale: AppLocale

    override fun onClick(v: View) {
        // Each branch yields an Intent or null, and one startActivity below launches it, so an
        // unknown id starts nothing.
        val iNewIntent = when (v.id) {
            R.id.tv_activity_company_information_confirm -> {
                // Built from fixed parts only, so it does not depend on server or locale. This row
                // gets a listener only under KOREA.
                val uri = Uri.Builder().scheme(UriScheme.Http.value)
                        .authority("www.ftc.go.kr")
                        .appendPath("bizCommPop.do")
                        .appendQueryParameter("wrkr_no", "0000000000")
                        .build()
                WebBrowserActivity.createIntent(this, uri, getString(R.string.lza_company_information_check))
            }
            R.id.tv_activity_company_information_banking_law -> {
                // Uses the Japan language code rather than locale.language(). The branch is
                // reachable only under JAPAN, since only that case attaches this row's listener.
                val uri = WebBrowserActivity.createPolicyUriBuilder(this.server.host(), LocaleType.JAPAN.language) .appendPath("commercial").build()
                WebBrowserActivity.createIntent(this, uri, getString(R.string.lza_finance_law))
            }
            R.id.tv_activity_company_information_parent_act -> {
                val uri = WebBrowserActivity.createPolicyUriBuilder(this.server.host(), LocaleType.JAPAN.language) .appendPath("finance-law").build()
                WebBrowserActivity.createIntent(this, uri, getString(R.string.lza_parent_act))
            }
            R.id.tv_activity_company_information_service_terms -> {
                WebBrowserActivity.createServiceTermsIntent(this, server, locale);
            }

            R.id.tv_activity_company_information_privacy_policy -> {
                // Unlike the two Japan rows, the language segment comes from the current locale,
                // so each locale opens its own privacy page.
                val uri = WebBrowserActivity.createPolicyUriBuilder(this.server.host(), locale.language()) .appendPath("privacy").build()
                WebBrowserActivity.createIntent(this, uri, getString(R.string.lza_privacy_policy))
            }
            else -> null
        }

        if (iNewIntent != null) {
            startActivity(iNewIntent)
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_company_information)

        setSupportActionBar(findViewById(R.id.lzc_toolbar))

        supportActionBar?.run {
            setTitle(getString(R.string.legal_information))
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(R.drawable.lzc_ic_clear_white)
        }

        // Fills server and locale. Everything below, and every later onClick, relies on this
        // having run.
        activityComponent().inject(this)

        // Other locales touch none of these rows, and onClick only ever receives views that were
        // given a listener here or below.
        when (locale.localeType()) {
            LocaleType.KOREA -> {
                val textViewInit = { view: TextView ->
                    view.visibility = View.VISIBLE
                    view.setOnClickListener(this)
                }

                findViewById<TextView>(R.id.tv_activity_company_information_confirm).apply(textViewInit)
                findViewById<View>(R.id.view_activity_company_information_upper_service_terms).visibility = View.VISIBLE
                // Korea also replaces the title text with the company name string.
                findViewById<TextView>(R.id.tv_activity_company_information_title).text = getString(R.string.company_name)
            }
            LocaleType.JAPAN -> {
                findViewById<TextView>(R.id.tv_activity_company_information_banking_law).apply {
                    visibility = View.VISIBLE
                    setOnClickListener(this@CompanyInformationActivity)
                }
                findViewById<View>(R.id.view_activity_company_information_upper_banking_law).visibility = View.VISIBLE

                findViewById<TextView>(R.id.tv_activity_company_information_parent_act).apply {
                    visibility = View.VISIBLE
                    setOnClickListener(this@CompanyInformationActivity)
                }
                findViewById<View>(R.id.view_activity_company_information_upper_parent_act).visibility = View.VISIBLE
            }
            else -> {
            }
        }

        // Reads the layout's text back as a plain string and sets it again through toStyledText.
        findViewById<TextView>(R.id.tv_activity_company_information_content).let {
            it.text = it.text.toString().toStyledText()
        }

        // The service-terms and privacy rows are wired for every locale, unlike the
        // locale-specific rows above.
        findViewById<TextView>(R.id.tv_activity_company_information_service_terms).apply {
            setOnClickListener(this@CompanyInformationActivity)
        }

        findViewById<TextView>(R.id.tv_activity_company_information_privacy_policy).apply {
            setOnClickListener(this@CompanyInformationActivity)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar's up button, shown with the clear icon, closes this screen.
            android.R.id.home -> {
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    public override fun onResume() {
        // Tracking is done before super.onResume.
        screenTracker.track(this, screenTracker.screen)
        super.onResume()
    }
}
