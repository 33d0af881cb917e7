/*
 * Switches the explore-detail sheet to the All filter: it recolors the two filter labels, then
 * writes Filter.All to the fragment's preference store. invoke builds a fresh copy through create
 * and runs invokeSuspend once with Unit, and the body has no suspension point.
 * ApplyCompletedFilterCoroutine uses the same two color resources the other way round, so the two
 * keep the labels in opposite states.
 */
package app.comic.detail;

import android.widget.TextView;

import com.lorvarix.library.data.core.explore.ExploreDetailPreference;

import app.binding.ExploreDetailBinding;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ApplyAllFilterCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Fragment whose binding and preference store are used; create passes it to every new copy.
     */
    public final ExploreDetailFragment fragment;

    public ApplyAllFilterCoroutine(ExploreDetailFragment fragment, Continuation continuationCallback) {
        super(2, continuationCallback);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuationCallback) {
        return new ApplyAllFilterCoroutine(this.fragment, continuationCallback);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // create returns a new instance on the same fragment. The first argument is cast to Unit,
        // so any other argument type throws ClassCastException.
        ApplyAllFilterCoroutine applyAllFilterCoroutine = (ApplyAllFilterCoroutine) create((Unit) obj, (Continuation) obj2);
        Unit unitValue = Unit.INSTANCE;
        applyAllFilterCoroutine.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resume value before any view is touched.
        kotlin.ResultKt.throwOnFailure(obj);
        ExploreDetailFragment exploreDetailFragment = this.fragment;
        ExploreDetailBinding exploreDetailBinding = exploreDetailFragment.binding;
        // binding is null when the fragment has no view; the recolor is then skipped, but the
        // filter below is still saved.
        if (exploreDetailBinding != null) {
            TextView allFilter = exploreDetailBinding.cover;
            if (allFilter != null) {
                allFilter.setTextColor(exploreDetailFragment.getResources().getColor(2131099710, null));
            }
        }
        // binding is read again for the second label rather than reusing the first local.
        ExploreDetailBinding exploreDetailBinding2 = exploreDetailFragment.binding;
        if (exploreDetailBinding2 != null) {
            TextView completedFilter = exploreDetailBinding2.episodeBadge;
            if (completedFilter != null) {
                completedFilter.setTextColor(exploreDetailFragment.getResources().getColor(2131100987, null));
            }
        }
        // Runs after the color changes and whether or not a view existed, so the stored filter
        // never depends on the UI state.
        exploreDetailFragment.getPreferenceStore().setFilter(ExploreDetailPreference.Filter.All);
        return Unit.INSTANCE;
    }
}
