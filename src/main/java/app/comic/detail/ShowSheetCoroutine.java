/*
 * Coroutine body that opens a new ExploreDetailFragment as a sheet on the host fragment's child
 * fragment manager. invoke builds a copy through create and runs invokeSuspend once with Unit,
 * with no suspension. The sheet's tag is ExploreDetailFragment's simple class name.
 */
package app.comic.detail;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ShowSheetCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Fragment whose child fragment manager shows the sheet; passed to each copy from create.
     */
    public final HomeFragment host;

    public ShowSheetCoroutine(HomeFragment homeFragment, Continuation continuationCallback) {
        super(2, continuationCallback);
        this.host = homeFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuationCallback) {
        return new ShowSheetCoroutine(this.host, continuationCallback);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be Unit, or the cast throws ClassCastException.
        ShowSheetCoroutine showSheetCoroutine = (ShowSheetCoroutine) create((Unit) obj, (Continuation) obj2);
        Unit unitValue = Unit.INSTANCE;
        showSheetCoroutine.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        HomeFragment homeFragment = this.host;
        // Any Throwable from creating or showing the sheet is swallowed, so a failed show ends
        // normally with no sheet and nothing propagated.
        try {
            new ExploreDetailFragment().show(homeFragment.getChildFragmentManager(), ExploreDetailFragment.class.getSimpleName());
        } catch (Throwable unused) {
        }
        return Unit.INSTANCE;
    }
}
