/*
 * Coroutine block that tells an episodes purchase view to reload its episode list. The view is
 * stored as a Fragment and cast back to the view interface when the block runs.
 */
package app.episodes2;

import androidx.fragment.app.Fragment;

import kotlin.coroutines.Continuation;
import app.coroutine.TwoArgFunction;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import app.util7.MiscUtilsKt;

public final class FragmentRefreshLambda extends SuspendLambda implements TwoArgFunction {
    public final Fragment fragment;

    public FragmentRefreshLambda(EpisodesPurchaseView episodes2Fragment, Continuation completion) {
        super(2, completion);
        // The cast requires the view to be a Fragment; any other implementation throws
        // ClassCastException at construction.
        this.fragment = (Fragment) episodes2Fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Recasts the stored fragment so every new run targets the same view.
        return new FragmentRefreshLambda((EpisodesPurchaseView) this.fragment, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((FragmentRefreshLambda) create((Unit) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure in the resumed value is rethrown before the view is touched.
        MiscUtilsKt.throwIfFailure(result);
        ((EpisodesPurchaseView) this.fragment).refreshEpisodes();
        return Unit.INSTANCE;
    }
}
