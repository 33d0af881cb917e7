/*
 * A deferred call on two ints: invoke forwards both, in stored order, to one of six static helpers
 * across the content-card adapter, in-app message and image utility code, and returns that
 * helper's result.
 */
package app.dispatch4;

import app.coroutine.NoArgFunction;

import com.braze.requests.util.g;
import com.braze.support.BrazeImageUtils;
import com.braze.ui.contentcards.adapters.ContentCardAdapter;
import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper$open$2;

public final class DispatchingSupplier implements NoArgFunction {
    public final int kind;
    public final int arg1;
    public final int arg2;

    /**
     * Kind is the third constructor argument, though it is stored first.
     */
    public DispatchingSupplier(int arg1, int arg2, int kind) {
        this.kind = kind;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    // kind selects which target is called with both arguments
    @Override
    public final Object invoke() {
        // Kinds 0 through 4 each map to one helper; kind 5 and any unlisted value, such as −1 or
        // 9, reach the last image helper.
        switch (kind) {
            case 0:
                return ContentCardAdapter.d(arg1, arg2);
            case 1:
                return DefaultInAppMessageViewWrapper$open$2.a(arg1, arg2);
            case 2:
                return g.b(arg1, arg2);
            case 3:
                return BrazeImageUtils.g(arg1, arg2);
            case 4:
                return BrazeImageUtils.v(arg1, arg2);
            default:
                return BrazeImageUtils.h(arg1, arg2);
        }
    }
}
