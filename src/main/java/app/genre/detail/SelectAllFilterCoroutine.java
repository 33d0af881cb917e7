/*
 * Suspend lambda run when the All filter is chosen. It recolors two filter labels and sets the
 * detail view model's filter to All. Each invoke builds a fresh instance and runs it straight to
 * completion, returning Unit without suspending.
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

public final class SelectAllFilterCoroutine extends SuspendLambda implements TwoArgFunction {
    /**
     * Fragment whose binding and view model are read on each run.
     */
    public final GenreDetailFragment fragment;
    public SelectAllFilterCoroutine(GenreDetailFragment fragment, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        SelectAllFilterCoroutine coroutine = new SelectAllFilterCoroutine(this.fragment, completion);
        return ((Continuation) coroutine);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // The incoming value is dropped; create ignores it and the body receives Unit.
        SelectAllFilterCoroutine coroutine = (SelectAllFilterCoroutine)create(value, (Continuation)completion);
        final Unit value1 = Unit.INSTANCE;
        coroutine.invokeSuspend(value1);
        return value1;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineSingletons generated = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value is a failed Result; Unit passes through.
        ResultKt.throwOnFailure(value);
        final GenreDetailFragment fragment = this.fragment;
        // The binding can be null once the view is gone; each label is then left alone, but the
        // filter is still set.
        final FragmentGenreDetailBinding binding = fragment.getBinding();
        if (binding != null) {
            final TextView allFilter = binding.primaryText1;
            if (allFilter != null) {
                // primaryText1 gets the color that SelectCompletedFilterCoroutine gives
                // primaryText3, and primaryText3 gets the other, so the two always show opposite
                // colors.
                allFilter.setTextColor(fragment.getResources().getColor(2131099710, null));
            }
        }
        final FragmentGenreDetailBinding binding2 = fragment.getBinding();
        if (binding2 != null) {
            final TextView completedFilter = binding2.primaryText3;
            if (completedFilter != null) {
                completedFilter.setTextColor(fragment.getResources().getColor(2131100987, null));
            }
        }
        GenreDetailPreference.Filter allFilter2 = GenreDetailPreference.Filter.All;
        // Set after recoloring; the view model is reached even when no view exists.
        fragment.getDetailViewModel().setFilter(allFilter2);
        return Unit.INSTANCE;
    }


}
