/*
 * Opens the previous policy page in a browser. The URL comes from the server's web base for the
 * locale's region plus fixed path segments, and the activity supplies both the context and the
 * launch.
 */
package company

import com.lorvarix.comics.R
import android.net.Uri
import app.util.AppHelpers
import com.lorvarix.ui.company.CompanyInformationActivity

internal class PreviousPolicyLauncher(
    private val activity: CompanyInformationActivity
) : suspend (Unit) -> Unit {

    override suspend fun invoke(p1: Unit) {
        val (server, locale) = activity.serverProvider to activity.locale
        // Example: for base B and language2 xx, the result is B/xx/policy/bbs/previous/v1.
        // appendPath encodes each segment separately.
        val url = Uri.parse(server.webUrl(locale.region))
            .buildUpon()
            .appendPath(locale.language2)
            .appendPath("policy")
            .appendPath("bbs")
            .appendPath("previous")
            .appendPath("v1")
            .build()
        val intent = with(AppHelpers) { activity.createWebBrowserIntent(url, activity.getString(R.string.app_text_company_services_term_previous)) }
        activity.startActivity(intent)
    }
}
