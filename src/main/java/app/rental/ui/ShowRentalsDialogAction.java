/*
 * Suspend lambda that opens a new HomeFragment sheet in the rentals fragment's child fragment
 * manager, tagged with that class's simple name. invoke makes a fresh copy for the given
 * continuation and runs it straight away.
 */
package app.rental.ui;

import kotlin.ResultKt;
import androidx.fragment.app.FragmentManager;

import kotlin.coroutines.Continuation;
import app.coroutine.TwoArgFunction;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

public final class ShowRentalsDialogAction extends SuspendLambda implements TwoArgFunction {
    public final RentalsFragment $fragment;

    public ShowRentalsDialogAction(RentalsFragment baseLoadingPresenter, Continuation flowCollector) {
        super(2, flowCollector);
        this.$fragment = baseLoadingPresenter;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuationCallback) {
        return new ShowRentalsDialogAction(this.$fragment, continuationCallback);
    }

    @Override // app.coroutine.TwoArgFunction
    public final Object invoke(Object obj, Object obj2) {
        return ((ShowRentalsDialogAction) create((Unit) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Any throwable from building or showing the sheet is swallowed, so a failed show, such as
        // one after state is saved, leaves the screen unchanged and still returns Unit.
        try {
            HomeFragment rentalsBottomSheetDialogFragment = new HomeFragment();
            FragmentManager childFragmentManager = this.$fragment.getChildFragmentManager();
            // Used as the fragment tag, so the sheet can be found by that name in the child
            // manager.
            String simpleName = HomeFragment.class.getSimpleName();
            rentalsBottomSheetDialogFragment.show(childFragmentManager, simpleName);
        } catch (Throwable th) {
        }
        return Unit.INSTANCE;
    }
}
