/*
 * Holds one string and a case number, and on invoke passes the string to one of thirty static
 * methods in the library classes it imports, returning whatever that method returns. The case
 * number fixes the target at construction, so one class can serve as many no-argument callbacks
 * that differ only in which static method they reach. Nothing is cached: every invoke call makes
 * the static call again.
 */
package app.braze.dispatch;

import app.coroutine.NoArgFunction;

import com.braze.images.DefaultBrazeImageLoader;
import com.braze.images.g;
import com.braze.managers.g0;
import com.braze.managers.j;
import com.braze.managers.l0;
import com.braze.managers.n_2;
import com.braze.managers.r_2;
import com.braze.managers.v0;
import com.braze.managers.w_2;
import com.braze.managers.x_2;
import com.braze.managers.y0_2;
import com.braze.models.inappmessage.InAppMessageHtmlBase;
import com.braze.models.outgoing.BrazeProperties;

public final class BrazeStaticInvoker implements NoArgFunction {

    /**
     * Selects the target in invoke. Values 0 through 28 map to fixed calls, and every other value,
     * negatives included, falls to the default branch.
     */
    public final int index;
    /**
     * Passed unchanged as the only argument to whichever static method index selects. The
     * constructor does not check it, so it may be null.
     */
    public final String argument;

    public BrazeStaticInvoker(String arg, int index) {
        this.index = index;
        this.argument = arg;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0:  return DefaultBrazeImageLoader.p(argument);
            case 1:  return DefaultBrazeImageLoader.m(argument);
            case 2:  return DefaultBrazeImageLoader.k(argument);
            case 3:  return DefaultBrazeImageLoader.e(argument);
            case 4:  return DefaultBrazeImageLoader.a(argument);
            case 5:  return DefaultBrazeImageLoader.f(argument);
            case 6:  return DefaultBrazeImageLoader.h(argument);
            case 7:  return DefaultBrazeImageLoader.i(argument);
            case 8:  return DefaultBrazeImageLoader.j(argument);
            case 9:  return g.a(argument);
            case 10: return g0.a(argument);
            case 11: return j.d(argument);
            case 12: return l0.b(argument);
            case 13: return l0.d(argument);
            case 14: return n_2.c(argument);
            case 15: return n_2.d(argument);
            case 16: return n_2.b(argument);
            case 17: return r_2.b(argument);
            case 18: return v0.b(argument);
            case 19: return w_2.b(argument);
            case 20: return w_2.d(argument);
            case 21: return x_2.a(argument);
            case 22: return y0_2.b(argument);
            case 23: return InAppMessageHtmlBase.o(argument);
            case 24: return com.braze.models.inappmessage.b.a(argument);
            case 25: return BrazeProperties.e(argument);
            case 26: return com.braze.models.outgoing.event.a_2.j(argument);
            case 27: return com.braze.models.outgoing.event.a_2.d(argument);
            case 28: return com.braze.models.outgoing.event.a_2.f(argument);
            // Reached for index 29 and for any value outside 0..28, so an unexpected index still
            // makes a call rather than throwing.
            default: return com.braze.models.outgoing.event.a_2.h(argument);
        }
    }
}
