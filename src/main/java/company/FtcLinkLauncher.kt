/*
 * A suspend function on Unit that ignores its argument. It builds a browser intent for a fixed web
 * page, titled with a string resource through the text view's context, and starts it from the
 * activity.
 */
package company

import com.lorvarix.comics.R
import android.net.Uri
import app.util.AppHelpers
import com.google.android.material.textview.MaterialTextView
import com.lorvarix.ui.company.CompanyInformationActivity

internal class FtcLinkLauncher(
    private val activity: CompanyInformationActivity,
    private val textView: MaterialTextView
) : suspend (Unit) -> Unit {

    override suspend fun invoke(p1: Unit) {
        val context = textView.context
        val uri = Uri.parse("https://www.ftc.go.kr/bizCommPop.do?wrkr_no=1148700708")
        activity.startActivity(with(AppHelpers) { context.createWebBrowserIntent(uri, context.getString(R.string.app_text_company_ftc_link)) })
    }
}
