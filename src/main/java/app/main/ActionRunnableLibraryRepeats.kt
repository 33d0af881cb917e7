package app.main

import android.view.View
import androidx.media3.exoplayer.audio.AudioRendererEventListener
import androidx.media3.exoplayer.offline.DownloadHelper
import androidx.media3.exoplayer.source.preload.PreCacheHelper
import com.google.android.material.internal.ViewUtils

// The kinds of ActionRunnable that run library internals (media3 dispatchers, material's ViewUtils) and that no caller
// builds, moved here unchanged; left out of the build.
class ActionRunnableLibraryRepeats(
    private val kind: Int,
    private val target: Any?,
    private val enable: Boolean,
) :
    Runnable {

    override fun run() {
        when (kind) {
            1 -> AudioRendererEventListener.EventDispatcher.a(
                target as AudioRendererEventListener.EventDispatcher,
                enable
            )

            2 -> DownloadHelper.d(target as DownloadHelper, enable)
            3 -> PreCacheHelper.c(target as PreCacheHelper, enable)
            4 -> ViewUtils.a(target as View, enable)
        }
    }
}
