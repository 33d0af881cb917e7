/*
 * Opens the privacy-policy agreement page in a web browser, building its address from the
 * agreement handler's locale; only the Korean locale has such a page, and any other locale throws.
 */
package app.auth.terms

import android.net.Uri
import app.util.AppHelpers.createWebBrowserIntent
import com.lorvarix.comics.R
import com.lorvarix.comics.view.auth.terms.TermsOfServiceAgreementFragment
import com.lorvarix.library.core.LorvarixLocaleType

class OpenPrivacyPolicy(
    private val fragment: TermsOfServiceAgreementFragment,
) {
    operator fun invoke() {
        // With no attached activity, nothing is opened.
        val context = fragment.activity ?: return
        val navigator = fragment.navigator
        val handler = fragment.agreementHandler
        // loadLocaleType is read twice, once for the base URL and again to choose the last path
        // segment, so a KOREA locale yields base, language, policy, privacy-agree.
        val uri = Uri.parse(navigator.webUrl(handler.loadLocaleType()))
            .buildUpon()
            .appendPath(handler.language)
            .appendPath("policy")
            .also { uri ->
                val localeType = handler.loadLocaleType()
                when (localeType) {
                    LorvarixLocaleType.KOREA -> uri.appendPath("privacy-agree")
                    else -> throw IllegalArgumentException("Do not support agreement privacy policy in ${handler.language}")

                }
            }
            .build()
        val title = context.getString(R.string.terms_contents_tab_terms_privacy_policy)
        fragment.startActivity(context.createWebBrowserIntent(uri, title))
    }
}
