package app.braze2;

import app.coroutine.NoArgFunction;
import app.tagsearch2.TagSearchComicMatchDiff;
import app.tagsearch2.TagSearchMatchAdapter;
import feature.coupon.CodeInputWatcher;

public final class BrazeSupportInvoker implements NoArgFunction {
    public final int variant;

    public BrazeSupportInvoker(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke() {
        // Variant 14 and every unlisted value construct a new object on each invoke, so those results
        // are never shared between calls. The Braze support calls of variants 0 to 13, which no
        // caller constructs, are in BrazeSupportInvokerLibraryRepeats.
        switch (this.variant) {
            case 14:
                // A fresh adapter with its own diff object is built on each call.
                return new TagSearchMatchAdapter(new TagSearchComicMatchDiff());
            default:
                return new CodeInputWatcher();
        }
    }
}
