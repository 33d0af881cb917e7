package app.rental.ui;

import app.continuation.ContinuationCallback;
import app.coroutine.TwoArgFunction;
import app.coroutine3.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.unit.UnitValue;
import app.util7.MiscUtilsKt;

import com.lorvarix.library.data.core.comic.rental.RentalsPreference;

/**
 * Two-argument suspend lambda that sets the rentals order to Title on the card view model.
 */
public final class TitleOrderSorter extends SuspendLambda implements TwoArgFunction {
    public final HomeFragment $viewModel;

    public TitleOrderSorter(HomeFragment rentalsBottomSheetDialogFragment, ContinuationCallback flowCollector) {
        super(2, flowCollector);
        this.$viewModel = rentalsBottomSheetDialogFragment;
    }

    @Override
    public final ContinuationCallback create(Object obj, ContinuationCallback continuationCallback) {
        // Each run gets a fresh instance bound to the caller's continuation.
        return new TitleOrderSorter(this.$viewModel, continuationCallback);
    }

    @Override // app.coroutine.TwoArgFunction
    public final Object invoke(Object obj, Object obj2) {
        // The Unit argument only passes the cast; it is not otherwise used.
        return ((TitleOrderSorter) create((UnitValue) obj, (ContinuationCallback) obj2)).invokeSuspend(UnitValue.instance);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result is rethrown before the order changes.
        MiscUtilsKt.throwIfFailure(obj);
        this.$viewModel.getCardViewModel().setOrder(RentalsPreference.Order.Title);
        return UnitValue.instance;
    }
}
