package viewer

import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import com.lorvarix.novel.ui.presentation.EyagiViewerActivity

/** The novel viewer page's client: the page's own failure (not its images') goes to the viewer as its network state. */
class ViewerWebViewClient(private val activity: EyagiViewerActivity) : WebViewClient() {
    override fun onReceivedHttpError(view: WebView, request: WebResourceRequest, errorResponse: WebResourceResponse) {
        if (request.isForMainFrame) {
            activity.requireBinding().handler?.dispatcher?.invoke(ViewerAction.NetworkState(errorResponse.statusCode))
        }
    }
}
