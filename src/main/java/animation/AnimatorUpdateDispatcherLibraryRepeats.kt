package animation

import android.animation.ValueAnimator
import androidx.drawerlayout.widget.DrawerLayout
import com.google.android.material.internal.ClippableRoundedCornerLayout
import com.google.android.material.motion.MaterialMainContainerBackHelper
import com.google.android.material.navigation.DrawerLayoutUtils
import com.google.android.material.progressindicator.DeterminateDrawable
import io.privonor.utils.widget.notification.PrivonorNotification
import io.privonor.utils.widget.notification.PrivonorNotificationView

// Types 4-6 and the else of AnimatorUpdateDispatcher, copies of library internals (material, drawerlayout, the privonor
// notification view) split out verbatim: no caller constructs them (built types: 1, 3). Left out of the build.
internal fun AnimatorUpdateDispatcher.updateLibraryKind(target: Any, type: Int, animator: ValueAnimator) {
        when (type) {
            // Types 4 to 6 delegate to library helpers; any other type value goes to the
            // notification view.
            4 ->
                MaterialMainContainerBackHelper.b(
                    target as ClippableRoundedCornerLayout,
                    animator
                )
            5 ->
                DrawerLayoutUtils.a(target as DrawerLayout, animator)
            6 ->
                DeterminateDrawable.b(target as DeterminateDrawable, animator)
            else ->
                PrivonorNotification.a(target as PrivonorNotificationView, animator)
        }
}
