/*
 * Serves as a three-argument WebView callback for WebPaymentActivity. Index 0 records a page start
 * through WebPaymentActivity.logPaymentUrl and shows the loading indicator. Any other index
 * records a resource error with its code and hides the indicator. The result is always Unit.
 */
package app.callback2;

import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import app.coroutine.ThreeArgFunction;
import kotlin.Unit;

import com.lorvarix.ui.webview.WebBrowserActivity;
import com.lorvarix.ui.webview.WebPaymentActivity;

public final class WebPaymentPageHandler implements ThreeArgFunction {
    public final int index;
    public final WebPaymentActivity activity;

    public WebPaymentPageHandler(WebPaymentActivity webPaymentActivity, int i) {
        this.index = i;
        this.activity = webPaymentActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Unit value = Unit.INSTANCE;
        // The loading calls are made through the WebBrowserActivity type.
        WebBrowserActivity webBrowserActivity = (WebBrowserActivity) this.activity;
        int i = this.index;
        WebView webView = (WebView) obj;
        switch (i) {
            case 0:
                Uri uri = (Uri) obj2;
                // The bitmap is cast but never read.
                Bitmap bitmap = (Bitmap) obj3;
                WebPaymentActivity.logPaymentUrl(uri, "pageStarted");
                webBrowserActivity.showLoading();
                break;
            default:
                WebResourceRequest webResourceRequest = (WebResourceRequest) obj2;
                WebResourceError webResourceError = (WebResourceError) obj3;
                // The label wraps the error code, so code 7 gives "receivedError(7)" and a null
                // error gives "receivedError(null)".
                StringBuilder sb = new StringBuilder("receivedError(");
                sb.append(webResourceError != null ? Integer.valueOf(webResourceError.getErrorCode()) : null);
                sb.append(")");
                // A null request passes a null URL to the logger rather than skipping the log
                // entry.
                WebPaymentActivity.logPaymentUrl(webResourceRequest != null ? webResourceRequest.getUrl() : null, sb.toString());
                webBrowserActivity.hideLoading();
                break;
        }
        return value;
    }
}
