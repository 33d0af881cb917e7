package app.comic2

import android.view.View
import com.braze.ui.inappmessage.views.InAppMessageFullView
import com.google.android.material.snackbar.Snackbar
import io.privonor.utils.widget.notification.PrivonorNotification
import io.privonor.utils.widget.notification.PrivonorNotificationView

// Kinds of CardClickListener that copy library internals (Braze in-app message view, Material Snackbar,
// the privonor notification widget), split out verbatim: no caller constructs them (the constructed kinds are
// 0, 4, 5, 6, 8, 9, 11 and 13). Left out of the build.
internal fun cardClickLibraryKind(type: Int, target: Any, data: Any, view: View) {
    when (type) {
        1 -> {
            val target = target as InAppMessageFullView
            val data = data as View

            InAppMessageFullView.h(target, data, view)
        }

        3 -> {
            val target = target as Snackbar
            val data = data as View.OnClickListener

            Snackbar.a(target, data, view)
        }

        7 -> {
            val target = target as PrivonorNotification
            val data = data as PrivonorNotificationView

            PrivonorNotification.a(target, data, view)
        }
    }
}
