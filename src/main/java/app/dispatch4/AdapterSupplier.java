/*
 * A deferred call on a content-card adapter: invoke passes the stored int and the adapter to one
 * of two static adapter helpers, chosen by kind.
 */
package app.dispatch4;

import app.coroutine.NoArgFunction;

import com.braze.ui.contentcards.adapters.ContentCardAdapter;

public final class AdapterSupplier implements NoArgFunction {
    public final int kind;
    public final int arg;
    public final ContentCardAdapter adapter;

    /**
     * The constructor takes arg before kind, so swapping the two ints at a call site silently
     * changes which helper runs.
     */
    public AdapterSupplier(int arg, int kind, ContentCardAdapter adapter) {
        this.kind = kind;
        this.arg = arg;
        this.adapter = adapter;
    }

    @Override
    public final Object invoke() {
        // Only kind 0 picks the first helper; any other value, including a negative one, falls to
        // the second.
        switch (kind) {
            case 0: {
                ContentCardAdapter adapter = this.adapter;
                return ContentCardAdapter.f(arg, adapter);
            }
            default: {
                ContentCardAdapter adapter = this.adapter;
                return ContentCardAdapter.g(arg, adapter);
            }
        }
    }
}
