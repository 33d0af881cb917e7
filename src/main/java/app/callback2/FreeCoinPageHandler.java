/*
 * Adapts FreeCoinActivity's loading indicator to a three-argument callback: index 0 calls
 * showLoading and any other index calls hideLoading. Only the first argument is cast, to WebView,
 * and none of the arguments is otherwise read, so the result is always Unit.
 */
package app.callback2;

import android.webkit.WebView;

import app.coroutine.ThreeArgFunction;
import kotlin.Unit;

import com.lorvarix.ui.webview.FreeCoinActivity;
import com.lorvarix.ui.webview.WebBrowserActivity;

public final class FreeCoinPageHandler implements ThreeArgFunction {
    public final int index;
    public final FreeCoinActivity activity;

    public FreeCoinPageHandler(FreeCoinActivity freeCoinActivity, int i) {
        this.index = i;
        this.activity = freeCoinActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Unit value = Unit.INSTANCE;
        WebBrowserActivity webBrowserActivity = this.activity;
        int i = this.index;
        // A first argument that is neither null nor a WebView makes this cast throw
        // ClassCastException before the loading call runs.
        WebView webView = (WebView) obj;
        switch (i) {
            case 0:
                ((FreeCoinActivity) webBrowserActivity).showLoading();
                break;
            default:
                ((FreeCoinActivity) webBrowserActivity).hideLoading();
                break;
        }
        return value;
    }
}
