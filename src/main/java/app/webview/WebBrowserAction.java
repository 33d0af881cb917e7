package app.webview;

import app.coroutine.NoArgFunction;

import com.lorvarix.ui.webview.WebBrowserActivity;

/**
 * The web browser screen's closing actions; kind selects the caller: 0 is the Up button's action,
 * run once startAuthFlow hands back, 1 is the page's close() call through the JavaScript bridge.
 * Both leave the screen, as the payment screen's bridge close does.
 */
public final class WebBrowserAction implements NoArgFunction {

    public final WebBrowserActivity activity;

    public final int kind;

    public WebBrowserAction(WebBrowserActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
            case 1:
                activity.finish();
                return kotlin.Unit.INSTANCE;
            default:
                throw new IllegalStateException("WebBrowserAction kind " + kind);
        }
    }
}
