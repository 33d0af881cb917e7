/*
 * Suspend lambda for choosing the Completed filter. It swaps the two filter label colors relative
 * to the All case and sets the detail view model's filter to Completed. It finishes in one pass
 * and never suspends.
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

public final class SelectCompletedFilterCoroutine extends SuspendLambda implements TwoArgFunction {
    /**
     * Source of the binding, resources and detail view model.
     */
    public final GenreDetailFragment fragment;
    public SelectCompletedFilterCoroutine(GenreDetailFragment fragment, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        SelectCompletedFilterCoroutine coroutine = new SelectCompletedFilterCoroutine(fragment, completion);
        return ((Continuation) coroutine);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // A new instance per call; the argument is not used, and invokeSuspend is given Unit.
        SelectCompletedFilterCoroutine coroutine = (SelectCompletedFilterCoroutine)create(value, (Continuation)completion);
        final Unit value1 = Unit.INSTANCE;
        coroutine.invokeSuspend(value1);
        return value1;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineSingletons generated = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Throws only if the passed value is a failed Result, which Unit never is.
        ResultKt.throwOnFailure(value);
        final GenreDetailFragment fragment = this.fragment;
        // The binding is fetched again for each label; a null one skips that label only.
        final FragmentGenreDetailBinding binding = fragment.getBinding();
        if (binding != null) {
            final TextView allFilter = binding.primaryText1;
            if (allFilter != null) {
                // primaryText1 takes the color id that SelectAllFilterCoroutine puts on
                // primaryText3, and primaryText3 takes the other, mirroring that coroutine.
                allFilter.setTextColor(fragment.getResources().getColor(2131100987, null));
            }
        }
        final FragmentGenreDetailBinding binding2 = fragment.getBinding();
        if (binding2 != null) {
            final TextView completedFilter = binding2.primaryText3;
            if (completedFilter != null) {
                completedFilter.setTextColor(fragment.getResources().getColor(2131099710, null));
            }
        }
        final GenreDetailPreference.Filter completedFilter2 = GenreDetailPreference.Filter.Completed;
        // Runs whether or not the labels were recolored.
        fragment.getDetailViewModel().setFilter(completedFilter2);
        return Unit.INSTANCE;
    }

}
