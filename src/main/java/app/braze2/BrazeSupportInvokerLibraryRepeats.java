package app.braze2;

import app.coroutine.NoArgFunction;
import app.tagsearch2.TagSearchComicMatchDiff;
import app.tagsearch2.TagSearchMatchAdapter;
import feature.coupon.CodeInputWatcher;

import com.braze.support.ValidationUtils;
import com.braze.support.WebContentUtils;
import com.braze.support.c_2;
import com.braze.support.d_2;
import com.braze.support.o_2;
import com.braze.support.p_2;
import com.braze.support.s_2;
import com.braze.support.x_2;

// Copies of Braze SDK internals split out of BrazeSupportInvoker; no caller constructs these variants. Left out of the build.
public final class BrazeSupportInvokerLibraryRepeats implements NoArgFunction {
    public final int variant;

    public BrazeSupportInvokerLibraryRepeats(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke() {
        // Variants 0 to 13 return a static Braze support call. Variant 14 and every unlisted value
        // construct a new object on each invoke, so those results are never shared between calls.
        switch (this.variant) {
            case 0:
                return ValidationUtils.j();
            case 1:
                return WebContentUtils.f();
            case 2:
                return WebContentUtils.k();
            case 3:
                return WebContentUtils.d();
            case 4:
                return c_2.a();
            case 5:
                return d_2.d();
            case 6:
                return d_2.c();
            case 7:
                return d_2.b();
            case 8:
                return d_2.a();
            case 9:
                return o_2.a();
            case 10:
                return p_2.c();
            case 11:
                return p_2.b();
            case 12:
                return s_2.a();
            case 13:
                return x_2.a();
        }
    }
}
