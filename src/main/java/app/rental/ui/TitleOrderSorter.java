/*
 * Suspend lambda that sets the rentals sort order to Title on the sheet fragment's card view
 * model. invoke creates a fresh copy for the given continuation and runs its body at once,
 * returning Unit since nothing suspends.
 */
package app.rental.ui;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import app.coroutine.TwoArgFunction;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

import com.lorvarix.library.data.core.comic.rental.RentalsPreference;

public final class TitleOrderSorter extends SuspendLambda implements TwoArgFunction {
    public final HomeFragment $viewModel;

    public TitleOrderSorter(HomeFragment rentalsBottomSheetDialogFragment, Continuation flowCollector) {
        super(2, flowCollector);
        this.$viewModel = rentalsBottomSheetDialogFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuationCallback) {
        return new TitleOrderSorter(this.$viewModel, continuationCallback);
    }

    @Override // app.coroutine.TwoArgFunction
    public final Object invoke(Object obj, Object obj2) {
        return ((TitleOrderSorter) create((Unit) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The card view model is fetched when the body runs, so the fragment must still provide it
        // then.
        this.$viewModel.getCardViewModel().setOrder(RentalsPreference.Order.Title);
        return Unit.INSTANCE;
    }
}
