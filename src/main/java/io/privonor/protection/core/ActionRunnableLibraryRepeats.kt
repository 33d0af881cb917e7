package io.privonor.protection.core

import android.content.Context
import android.view.View
import com.facebook.appevents.aam.MetadataViewObserver
import io.privonor.core.net.KeyValueStore
import io.privonor.sdk.PlaytimeInitialisationListener
import io.privonor.utils.widget.notification.PrivonorNotification
import io.privonor.utils.widget.notification.PrivonorNotificationView

// The kinds of ActionRunnable that run library internals (the privonor SDK's task callbacks, which only its
// TaskExecutor builds, and Facebook's MetadataViewObserver), moved here unchanged; left out of the build.
class ActionRunnableLibraryRepeats(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val argument: Any?
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> (target as ResultCallback<Any>).onSuccess(argument)
            1 -> (target as ResultCallback<Any>).onFailure(argument as Exception)
            2 -> PrivonorNotification.onSwipeEnded(target as PrivonorNotification, argument as PrivonorNotificationView)
            3 -> io.privonor.sdk.internal.registerListener(target as Context, argument as PlaytimeInitialisationListener)
            4 -> io.privonor.sdk.internal.saveKeyValueStore(target as Context, argument as KeyValueStore)
            else -> MetadataViewObserver.a(target as View, argument as MetadataViewObserver)
        }
    }
}
