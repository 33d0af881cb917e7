package bridge

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.webkit.JavascriptInterface
import android.webkit.WebView
import androidx.appcompat.app.AppCompatDelegate
import com.lorvarix.novel.ui.presentation.PageDirection
import com.lorvarix.novel.ui.presentation.ViewerVisibility
import viewer.ViewerAction

/**
 * The novel viewer page's "Native" object. The page's calls come on the WebView's own thread and
 * are handed to [dispatcher] on the main thread ([tasks] holds those not yet run); [callFunction]
 * calls one of the page's functions.
 */
class JsBridge(
    private val activity: Activity,
    private val localeTag: String,
    private val webView: WebView,
    private val delegate: AppCompatDelegate,
    val dispatcher: (ViewerAction) -> Unit
) {
    val tasks = Tasks()

    /** The page loaded its episode: its viewer payload. */
    @JavascriptInterface
    fun novelLoaded(json: String) = tasks.post { dispatcher(ViewerAction.NovelLoaded(json, localeTag)) }

    /** The page was tapped: the toolbar and navigation flip. */
    @JavascriptInterface
    fun toggleMenu() = tasks.post { dispatcher(ViewerAction.ToggleVisibility(ViewerVisibility.REVERSE)) }

    @JavascriptInterface
    fun progress(current: Int, max: Int) = tasks.post { dispatcher(ViewerAction.ProgressChanged(current, max)) }

    /** The page was swiped past its end (next) or its start. */
    @JavascriptInterface
    fun pageMove(next: Boolean) =
        tasks.post { dispatcher(ViewerAction.PageMove(if (next) PageDirection.NEXT else PageDirection.PREVIOUS)) }

    /** Calls the page's function [name] with [args] as JavaScript string arguments. */
    fun callFunction(name: String, vararg args: String) {
        if (activity.isFinishing) return
        val quoted = args.joinToString(",") { "'" + it.replace("\\", "\\\\").replace("'", "\\'") + "'" }
        webView.evaluateJavascript("javascript:$name($quoted)", null)
    }

    /** Calls from the page waiting for the main thread. */
    class Tasks {
        private val handler = Handler(Looper.getMainLooper())

        fun post(task: () -> Unit) {
            handler.post(task)
        }

        fun cancelAll() = handler.removeCallbacksAndMessages(null)
    }
}
