/*
 * Deferred call that pairs a captured object with a long and, on invoke, forwards both to the
 * handler picked by kind, returning its result. Only the cast in each branch fixes the target type
 * a kind expects, so a wrong object fails at invoke time with ClassCastException, not at
 * construction.
 */
package app.deferred;

import app.coroutine.NoArgFunction;
import app.episodes.EpisodeListFragment3;
import app.errorflow.UserGenreSyncViewModel;
import kotlin.Unit;

import com.braze.Braze;
import com.braze.managers.k0;
import com.braze.managers.y0_2;
import com.braze.storage.t2;

import java.util.Map;

public final class SwitchedArgSupplier implements NoArgFunction {
    public final int kind;
    public final Object target;
    public final long value;

    /**
     * Argument order is target, then the long, then kind.
     */
    public SwitchedArgSupplier(Object obj, long j, int i) {
        this.kind = i;
        this.target = obj;
        this.value = j;
    }

    @Override // app.coroutine.NoArgFunction
    public final Object invoke() {
        long j = this.value;
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                return com.braze.triggers.managers.f.a((com.braze.triggers.actions.a_2) obj, j);
            case 1:
                return com.braze.triggers.managers.h.b((com.braze.triggers.actions.g) obj, j);
            case 2:
                // Casts through h before a_2, so the target must be an instance of both.
                return com.braze.triggers.managers.h.a(
                        (com.braze.triggers.actions.a_2) ((com.braze.triggers.actions.h) obj), j);
            case 3:
                return Braze.x1((Braze) obj, j);
            // Cases 4 and 5 run only for their side effect and return the shared
            // Unit.INSTANCE as their result.
            case 4:
                ((EpisodeListFragment3) obj).getPurchaseViewModel().select(j);
                return Unit.INSTANCE;
            case 5:
                ((UserGenreSyncViewModel) obj).sync(j);
                return Unit.INSTANCE;
            case 6:
                return k0.a((k0) obj, j);
            case 7:
                return y0_2.b((String) obj, j);
            // Kind 8 and any value outside 0 to 7 treat target as a Map.Entry.
            default:
                return t2.a((Map.Entry) obj, j);
        }
    }
}
