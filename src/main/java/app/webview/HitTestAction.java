/*
 * Zero-argument callback that applies one of three static functions of
 * InAppMessageHtmlBaseView$messageWebView$6 to a stored WebView hit-test result and returns
 * whatever that function returns.
 */
package app.webview;

import android.webkit.WebView;

import app.coroutine.NoArgFunction;

import com.braze.ui.inappmessage.views.InAppMessageHtmlBaseView$messageWebView$6;

public final class HitTestAction implements NoArgFunction {

    /**
     * Selects which action invoke() performs.
     */
    public final int type;

    /**
     * HitTestResult which is used to perform an action on.
     */
    public final WebView.HitTestResult result;

    public HitTestAction(WebView.HitTestResult result, int type) {
        this.type = type;
        this.result = result;
    }

    @Override
    public Object invoke() {
        // type 0 calls c, 1 calls a, and any other value calls f.
        switch (type) {
            case 0:
                return InAppMessageHtmlBaseView$messageWebView$6.c(result);
            case 1:
                return InAppMessageHtmlBaseView$messageWebView$6.a(result);
            default:
                return InAppMessageHtmlBaseView$messageWebView$6.f(result);
        }
    }
}
