/*
 * Runs one of two navigations for AttendanceFragment, chosen by kind. Kind 0 opens the attendance
 * web page in a browser intent. Every other kind opens the coin-charge screen through the
 * fragment's launcher.
 */
package app.arcade.attendance

import android.content.Context
import android.net.Uri
import app.comment.createChargeCoinIntent
import app.util.AppHelpers
import com.lorvarix.ui.main.MainActivity

class NavigationAction(
    private val kind: Int,
    private val fragment: AttendanceFragment,
    private val activity: MainActivity
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                val context = activity as Context
                // With a base URL B and language en, the result is B/en/arcade/attendance;
                // appendPath encodes each segment.
                val baseUrl = fragment.server.webUrl(fragment.locale.loadLocaleType())
                val language = fragment.locale.getLanguage2()
                val uri = Uri.parse(baseUrl)
                    .buildUpon()
                    .appendPath(language)
                    .appendPath("arcade")
                    .appendPath("attendance")
                    .build()
                val intent = with(AppHelpers) { context.createWebBrowserIntent(uri, null) }
                context.startActivity(intent)
            }
            else -> {
                val context = activity as Context
                val intent = createChargeCoinIntent(context, null)
                // Goes through the fragment's launcher, so the result returns to its empty
                // callback.
                fragment.launcher.launch(intent)
            }
        }
    }
}
