package ranking;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body that clears the result filters on the view model of the captured fragment. create
 * builds a fresh instance with the same fragment.
 */
public final class ReloadContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SearchFragment2 fragment;

    public ReloadContinuation(SearchFragment2 searchFragment2, Continuation uCont) {
        super(2, uCont);
        fragment = searchFragment2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SearchFragment2 searchFragment2 = fragment;
        return new ReloadContinuation(searchFragment2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ReloadContinuation) create((Unit) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // There is no suspension point, so the call happens at once and Unit is returned. The
        // filter (year) button asks for the years sheet: YearShow selects the button and opens
        // ComicDialogFragment (handleRankingEvent); clearFilters existed nowhere.
        ((comic.ranking.RankingViewModel) fragment.getResultsViewModel()).openYears();
        return Unit.INSTANCE;
    }
}
