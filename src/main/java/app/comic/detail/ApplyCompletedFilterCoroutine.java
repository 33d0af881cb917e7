/*
 * Switches the explore-detail sheet to the Completed filter by giving the two filter labels
 * swapped colors and then storing Filter.Completed in the fragment's preference store. invoke
 * creates a new copy via create and runs invokeSuspend straight through with Unit, with no
 * suspension point. The colors are the exact reverse of ApplyAllFilterCoroutine's, so whichever of
 * the two ran last decides which label carries which color.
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

public final class ApplyCompletedFilterCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Target fragment, handed unchanged to each copy built by create.
     */
    public final ExploreDetailFragment fragment;

    public ApplyCompletedFilterCoroutine(ExploreDetailFragment exploreDetailFragment, Continuation continuationCallback) {
        super(2, continuationCallback);
        this.fragment = exploreDetailFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuationCallback) {
        return new ApplyCompletedFilterCoroutine(this.fragment, continuationCallback);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call works on a fresh instance. Casting the first argument to Unit makes a non-Unit
        // argument fail with ClassCastException.
        ApplyCompletedFilterCoroutine applyCompletedFilterCoroutine = (ApplyCompletedFilterCoroutine) create((Unit) obj, (Continuation) obj2);
        Unit unitValue = Unit.INSTANCE;
        applyCompletedFilterCoroutine.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Throws at once if the coroutine was resumed with a failure.
        kotlin.ResultKt.throwOnFailure(obj);
        ExploreDetailFragment exploreDetailFragment = this.fragment;
        ExploreDetailBinding exploreDetailBinding = exploreDetailFragment.binding;
        // With no binding (no view), both recolor blocks are skipped, yet setFilter still runs.
        if (exploreDetailBinding != null) {
            TextView allFilter = exploreDetailBinding.cover;
            if (allFilter != null) {
                // The cover label gets the color that ApplyAllFilterCoroutine gives to
                // episodeBadge.
                allFilter.setTextColor(exploreDetailFragment.getResources().getColor(2131100987, null));
            }
        }
        ExploreDetailBinding exploreDetailBinding2 = exploreDetailFragment.binding;
        if (exploreDetailBinding2 != null) {
            TextView completedFilter = exploreDetailBinding2.episodeBadge;
            if (completedFilter != null) {
                completedFilter.setTextColor(exploreDetailFragment.getResources().getColor(2131099710, null));
            }
        }

        // Saved last and unconditionally, after both labels have been handled.
        exploreDetailFragment.getPreferenceStore().setFilter(ExploreDetailPreference.Filter.Completed);
        return Unit.INSTANCE;
    }
}
