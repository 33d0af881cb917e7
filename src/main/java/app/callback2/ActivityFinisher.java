/*
 * Wraps a WebBrowserActivity as a no-argument function that finishes it. Index 0 and every other
 * index lead to the same finish call, and invoke always returns Kotlin's Unit singleton.
 */
package app.callback2;

import android.app.Activity;

import app.coroutine.NoArgFunction;
import kotlin.Unit;

import com.lorvarix.ui.webview.WebBrowserActivity;

public final class ActivityFinisher implements NoArgFunction {
    public final int index;
    public final WebBrowserActivity activity;

    public ActivityFinisher(WebBrowserActivity webBrowserActivity, int i) {
        this.index = i;
        this.activity = webBrowserActivity;
    }

    @Override
    public final Object invoke() {
        Unit value = Unit.INSTANCE;
        Activity activity = this.activity;
        switch (this.index) {
            case 0:
                activity.finish();
                break;
            default:
                activity.finish();
                break;
        }
        return value;
    }
}
