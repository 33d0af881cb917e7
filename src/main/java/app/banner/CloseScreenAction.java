/*
 * A two-argument suspend lambda that closes the banner dialog it was built with. invoke makes a
 * fresh copy through create and runs its body at once; the body passes the incoming result to
 * throwIfFailure and then calls dismissSafely on the dialog.
 */
package app.banner;

import kotlin.coroutines.Continuation;
import app.coroutine.TwoArgFunction;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import app.util7.MiscUtilsKt;

public final class CloseScreenAction extends SuspendLambda implements TwoArgFunction {
    public final BannerDialogFragment screen;

    public CloseScreenAction(BannerDialogFragment bannerDialogFragment, Continuation continuationCallback) {
        super(2, continuationCallback);
        this.screen = bannerDialogFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuationCallback) {
        return new CloseScreenAction(this.screen, continuationCallback);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to Unit and the second to Continuation, so a call with other
        // types fails here with ClassCastException.
        CloseScreenAction action = (CloseScreenAction) create((Unit) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        MiscUtilsKt.throwIfFailure(obj);
        this.screen.dismissSafely();
        return Unit.INSTANCE;
    }
}
