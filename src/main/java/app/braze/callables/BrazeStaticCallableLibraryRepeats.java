package app.braze.callables;

import app.coroutine.NoArgFunction;

import app.theme.ThemeColorsProvider;

import app.util4.AppUtils;

import android.os.Build;

import com.braze.Braze;
import com.braze.ui.support.WebViewUtilsKt;

import kotlin.Unit;

import velnorio.EpisodeContentsItemViewHolder;

/**
 * Zero-argument callable with no captured state. `kind` selects one static call, and that call's
 * result is returned.
 */
// Copies of Braze SDK internals split out of BrazeStaticCallable; no caller constructs these kinds. Left out of the build.
public final class BrazeStaticCallableLibraryRepeats implements NoArgFunction {
    public final int kind;

    public BrazeStaticCallableLibraryRepeats(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return WebViewUtilsKt.a();
            case 4:
                return Braze.q();
            case 5:
                return Braze.Q();
            case 6:
                return Braze.C1();
            case 7:
                return Braze.D0();
            case 8:
                return Braze.z1();
            case 9:
                return Braze.d1();
            case 10:
                return Braze.r1();
            case 11:
                return Braze.p0();
            case 12:
                return Braze.L0();
            case 13:
                return Braze.I0();
            case 14:
                return Braze.l();
            case 15:
                return Braze.R0();
            case 16:
                return Braze.y0();
            case 17:
                return Braze.d();
            case 18:
                return Braze.E();
            case 19:
                return Braze.X();
            case 20:
                return Braze.i0();
            case 21:
                return Braze.w1();
            case 22:
                return Braze.q0();
            case 23:
                return Braze.U0();
            case 24:
                return Braze.L();
            case 25:
                return Braze.S0();
            case 26:
                return Braze.h0();
            case 27:
                // The model string is read and discarded. The returned value comes only from
                // Braze.o.
                final String str = Build.MODEL;
                return Braze.o();
            case 28:
                return Braze.e0();
            // Negative kinds and any kind above 28 also reach this call.
            default:
                return Braze.H0();
        }
    }
}
