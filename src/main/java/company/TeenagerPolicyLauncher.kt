/*
 * Opens the teenager policy page in a browser. The URL is the server's web base for the locale
 * region, followed by the language and the policy/teenager segments.
 */
package company

import com.lorvarix.comics.R
import android.net.Uri
import app.util.AppHelpers
import com.google.android.material.textview.MaterialTextView
import com.lorvarix.ui.company.CompanyInformationActivity

internal class TeenagerPolicyLauncher(
    private val activity: CompanyInformationActivity,
    private val textView: MaterialTextView
) : suspend (Unit) -> Unit {

    override suspend fun invoke(p1: Unit) {
        val context = textView.context
        val (server, locale) = activity.serverProvider to activity.locale
        // Example: for base B and language2 xx, the URL becomes B/xx/policy/teenager.
        val url = Uri.parse(server.webUrl(locale.region))
            .buildUpon()
            .appendPath(locale.language2)
            .appendPath("policy")
            .appendPath("teenager")
            .build()
        // The intent and its title use the text view's context, while the launch goes through the
        // activity.
        val intent = with(AppHelpers) { context.createWebBrowserIntent(url, context.getString(R.string.app_text_company_teenager)) }
        activity.startActivity(intent)
    }
}
