/*
 * Opens the event privacy-policy page in a web browser from the terms fragment, always for the
 * Korean locale whatever the agreement handler holds.
 */
package app.auth.terms

import android.net.Uri
import app.util.AppHelpers.createWebBrowserIntent
import com.lorvarix.comics.R
import com.lorvarix.comics.view.auth.terms.TermsOfServiceAgreementFragment
import com.lorvarix.library.core.LorvarixLocaleType

class OpenEventPrivacyPolicy(
    private val fragment: TermsOfServiceAgreementFragment
) {
    operator fun invoke() {
        // Without an attached activity there is no context for the title string or the intent, so
        // the call does nothing.
        val context = fragment.activity ?: return
        val navigator = fragment.navigator
        val locale = LorvarixLocaleType.KOREA
        val uri = Uri.parse(navigator.webUrl(locale)).buildUpon()
            .appendPath(locale.language)
            .appendPath("policy")
            .appendPath("privacy-event-agree")
            .build()
        val title = context.getString(R.string.terms_contents_tab_terms_event_privacy_policy)
        fragment.startActivity(context.createWebBrowserIntent(uri, title))
    }
}
