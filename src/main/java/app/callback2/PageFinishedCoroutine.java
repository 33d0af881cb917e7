/*
 * Coroutine body that shows the activity's loading indicator. create makes a fresh instance bound
 * to the same activity for each new continuation, and invoke runs it at once.
 */
package app.callback2;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import app.coroutine.TwoArgFunction;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import app.util7.MiscUtilsKt;

import com.lorvarix.ui.webview.WebBrowserActivity;

public final class PageFinishedCoroutine extends SuspendLambda implements TwoArgFunction {
    public final WebBrowserActivity activity;

    public PageFinishedCoroutine(WebBrowserActivity webBrowserActivity, Continuation f) {
        super(2, f);
        this.activity = webBrowserActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation f) {
        return new PageFinishedCoroutine(this.activity, f);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a FlowCollector or this cast throws, and the collector itself
        // is not kept.
        PageFinishedCoroutine coroutine = (PageFinishedCoroutine) create((FlowCollector) obj, (Continuation) obj2);
        Unit value = Unit.INSTANCE;
        // invokeSuspend has no suspension point, so the body finishes here before Unit is
        // returned.
        coroutine.invokeSuspend(value);
        return value;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit value = Unit.INSTANCE;
        // The resume value is passed to MiscUtilsKt.throwIfFailure before the activity is touched.
        MiscUtilsKt.throwIfFailure(obj);
        this.activity.showLoading();
        return value;
    }
}
