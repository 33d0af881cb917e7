package company

import app.util.AppHelpers
import com.google.android.material.textview.MaterialTextView
import com.lorvarix.ui.company.CompanyInformationActivity

internal class ServerInfoLauncher(
    private val activity: CompanyInformationActivity,
    private val textView: MaterialTextView
) : suspend (Unit) -> Unit {

    override suspend fun invoke(p1: Unit) {
        val context = textView.context
        // serverProvider and locale come from the activity; the target page comes from
        // AppHelpers.privacyPolicyIntent.
        with(activity) { activity.startActivity(with(AppHelpers) { context.privacyPolicyIntent(activity.serverProvider, activity.locale) }) }
    }
}
