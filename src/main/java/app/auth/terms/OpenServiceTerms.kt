/*
 * Starts the terms-of-service page through termsPolicyIntent with the fragment's navigator and
 * agreement handler; nothing happens when the fragment has no attached activity.
 */
package app.auth.terms

import app.util.AppHelpers.termsPolicyIntent
import com.lorvarix.comics.view.auth.terms.TermsOfServiceAgreementFragment

class OpenServiceTerms(
    private val fragment: TermsOfServiceAgreementFragment,
) {
    operator fun invoke() {
        val context = fragment.activity ?: return
        val navigator = fragment.navigator
        val agreementHandler = fragment.agreementHandler
        fragment.startActivity(context.termsPolicyIntent(navigator, agreementHandler))
    }
}
