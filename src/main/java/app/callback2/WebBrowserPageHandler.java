/*
 * Serves as a three-argument WebView callback for WebBrowserActivity that logs page events and
 * drives the loading indicator. Index 0 handles a page start, index 1 a resource error, and any
 * other index an HTTP error response. Each branch casts the second and third arguments to the
 * types that its event supplies.
 */
package app.callback2;

import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import app.coroutine.ThreeArgFunction;
import kotlin.Unit;

import com.lorvarix.ui.webview.WebBrowserActivity;

public final class WebBrowserPageHandler implements ThreeArgFunction {
    public final int index;
    public final WebBrowserActivity activity;

    public WebBrowserPageHandler(WebBrowserActivity webBrowserActivity, int i) {
        this.index = i;
        this.activity = webBrowserActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Shared by both error branches to hold the reason phrase or the error description. It
        // stays null when the response or error is null, and then prints as "null".
        CharSequence sb = null;
        Unit value = Unit.INSTANCE;
        WebBrowserActivity webBrowserActivity = this.activity;
        int i = this.index;
        WebView webView = (WebView) obj;
        switch (i) {
            case 0:
                Uri uri = (Uri) obj2;
                // The bitmap is cast but never read; only the URI is logged.
                Bitmap bitmap = (Bitmap) obj3;
                webBrowserActivity.logDebug("onPageStarted url=" + uri);
                webBrowserActivity.showLoading();
                break;
            // default appears before case 1, yet Java still sends index 1 to case 1, so default
            // runs only for indexes other than 0 and 1.
            default:
                WebResourceRequest webResourceRequest = (WebResourceRequest) obj2;
                WebResourceResponse webResourceResponse = (WebResourceResponse) obj3;
                Uri url = webResourceRequest != null ? webResourceRequest.getUrl() : null;
                Boolean valueOf = webResourceRequest != null ? Boolean.valueOf(webResourceRequest.isForMainFrame()) : null;
                Integer valueOf2 = webResourceResponse != null ? Integer.valueOf(webResourceResponse.getStatusCode()) : null;
                if (webResourceResponse != null) {
                    sb = webResourceResponse.getReasonPhrase();
                }
                webBrowserActivity.logDebug("onReceivedHttpError url=" + url + " isMainFrame=" + valueOf + " statusCode=" + valueOf2 + " reason=" + sb);
                // Only main-frame failures hide the indicator. A 404 on the page itself is logged
                // and hides it, while a 404 on an image within the page is only logged.
                if (webResourceRequest != null && webResourceRequest.isForMainFrame()) {
                    webBrowserActivity.hideLoading();
                    break;
                }
                break;
            case 1:
                WebResourceRequest webResourceRequest2 = (WebResourceRequest) obj2;
                WebResourceError webResourceError = (WebResourceError) obj3;
                Uri url2 = webResourceRequest2 != null ? webResourceRequest2.getUrl() : null;
                Boolean valueOf3 = webResourceRequest2 != null ? Boolean.valueOf(webResourceRequest2.isForMainFrame()) : null;
                Integer valueOf4 = webResourceError != null ? Integer.valueOf(webResourceError.getErrorCode()) : null;
                if (webResourceError != null) {
                    sb = webResourceError.getDescription();
                }
                webBrowserActivity.logDebug("onReceivedError url=" + url2 + " isMainFrame=" + valueOf3 + " code=" + valueOf4 + " desc=" + ((Object) sb));
                // This branch hides the indicator whether or not the failed request was for the
                // main frame.
                webBrowserActivity.hideLoading();
                break;
        }
        return value;
    }
}
