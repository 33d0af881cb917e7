/*
 * Serves as a two-argument WebView callback for WebBrowserActivity. Index 0 asks
 * shouldBlockNavigation about the URI. Any other index logs the finished page's URL and title,
 * hides the loading indicator and returns Unit.
 */
package app.callback2;

import android.net.Uri;
import android.webkit.WebView;

import app.coroutine.TwoArgFunction;
import kotlin.Unit;

import com.lorvarix.ui.webview.WebBrowserActivity;

public final class PageFinishedHandler implements TwoArgFunction {
    public final int index;
    public final WebBrowserActivity activity;

    public PageFinishedHandler(WebBrowserActivity webBrowserActivity, int i) {
        this.index = i;
        this.activity = webBrowserActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        WebBrowserActivity webBrowserActivity = this.activity;
        Object bool = null;
        Object title2 = null;
        int i = this.index;
        WebView webView = (WebView) obj;
        // Both arguments are cast without checks: null passes through, and any other wrong type
        // throws ClassCastException.
        Uri uri = (Uri) obj2;
        switch (i) {
            case 0:
                // Returns TRUE when shouldBlockNavigation rejects the URI and null otherwise. It never
                // returns FALSE.
                if (webBrowserActivity.shouldBlockNavigation(uri)) {
                    bool = Boolean.TRUE;
                }
                return bool;
            default:
                if (webView != null) {
                    // With a null WebView the title stays null and the log reads title=null, and a
                    // null uri likewise prints url=null.
                    title2 = webView.getTitle();
                }
                webBrowserActivity.logDebug("onPageFinished url=" + uri + " title=" + title2);
                webBrowserActivity.hideLoading();
                return Unit.INSTANCE;
        }
    }
}
