package company

import app.util.AppHelpers
import com.google.android.material.textview.MaterialTextView
import com.lorvarix.ui.company.CompanyInformationActivity

internal class ServerContactLauncher(
    private val activity: CompanyInformationActivity,
    private val textView: MaterialTextView
) : suspend (Unit) -> Unit {

    override suspend fun invoke(p1: Unit) {
        val context = textView.context
        // serverProvider and locale come from the activity; the target page comes from
        // AppHelpers.termsPolicyIntent.
        with(activity) { activity.startActivity(with(AppHelpers) { context.termsPolicyIntent(activity.serverProvider, activity.locale) }) }
    }
}
