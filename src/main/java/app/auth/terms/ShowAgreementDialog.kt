/*
 * Asks the fragment's view model to show the terms alert with localized title and message, handing
 * it the fragment's startAgreement as the alert's action.
 */
package app.auth.terms

import com.lorvarix.comics.R
import com.lorvarix.comics.view.auth.terms.TermsOfServiceAgreementFragment

class ShowAgreementDialog(
    private val fragment: TermsOfServiceAgreementFragment
) {
    operator fun invoke() {
        val viewModel = fragment.viewModel
        val title = fragment.getString(R.string.terms_alart_title)
        val message = fragment.getString(R.string.terms_alert_message)

        viewModel.showAlert(title, message, fragment::startAgreement)
    }
}
