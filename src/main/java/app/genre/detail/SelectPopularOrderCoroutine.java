/*
 * Suspend lambda for picking the Popular order. It gives the two order labels the colors opposite
 * to the New case and then sets the detail view model's order to Popular. It runs to completion in
 * one call and returns Unit.
 */
package app.genre.detail;

import android.widget.TextView;

import app.binding.FragmentGenreDetailBinding;
import kotlin.coroutines.Continuation;
import app.coroutine.TwoArgFunction;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.ResultKt;

import com.lorvarix.library.data.core.genre.detail.GenreDetailPreference;

public final class SelectPopularOrderCoroutine extends SuspendLambda implements TwoArgFunction {
    /**
     * Read for the binding, resources and view model on each run.
     */
    public final GenreDetailFragment fragment;
    public SelectPopularOrderCoroutine(GenreDetailFragment fragment, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        SelectPopularOrderCoroutine coroutine = new SelectPopularOrderCoroutine(this.fragment, completion);
        return ((Continuation) coroutine);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // Each call gets its own instance; the argument is dropped.
        SelectPopularOrderCoroutine coroutine = (SelectPopularOrderCoroutine)create(value, (Continuation)completion);
        final Unit value1 = Unit.INSTANCE;
        coroutine.invokeSuspend(value1);
        return value1;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineSingletons generated = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Unit always passes; only a failed Result would throw here.
        ResultKt.throwOnFailure(value);
        final GenreDetailFragment fragment = this.fragment;
        // When the binding is null, the label is skipped and the order change still happens.
        final FragmentGenreDetailBinding binding = fragment.getBinding();
        if (binding != null) {
            final TextView newOrder = binding.secondaryText1;
            if (newOrder != null) {
                // Reverses SelectNewOrderCoroutine: secondaryText1 takes the id that coroutine
                // sets on secondaryText3.
                newOrder.setTextColor(fragment.getResources().getColor(2131099710, null));
            }
        }
        final FragmentGenreDetailBinding binding2 = fragment.getBinding();
        if (binding2 != null) {
            final TextView completedFilter = binding2.secondaryText3;
            if (completedFilter != null) {
                completedFilter.setTextColor(fragment.getResources().getColor(2131100987, null));
            }
        }
        GenreDetailPreference.Order popular2 = GenreDetailPreference.Order.Popular;
        // Set whether or not any label existed.
        fragment.getDetailViewModel().setOrder(popular2);
        return Unit.INSTANCE;
    }

}
