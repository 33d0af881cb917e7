/*
 * Switches the explore-detail sheet to the Popular order. It colors the caption and seasonIcon
 * labels as the reverse of ApplyNewOrderCoroutine, then stores Order.Popular in the fragment's
 * preference store. invoke makes a fresh copy through create and runs invokeSuspend synchronously
 * with Unit, and nothing inside suspends. Running this and the New-order body alternately flips
 * the two labels' colors back and forth.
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

public final class ApplyPopularOrderCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Fragment whose views and preference store are updated; each copy from create shares it.
     */
    public final ExploreDetailFragment fragment;

    public ApplyPopularOrderCoroutine(ExploreDetailFragment exploreDetailFragment, Continuation continuationCallback) {
        super(2, continuationCallback);
        this.fragment = exploreDetailFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuationCallback) {
        return new ApplyPopularOrderCoroutine(this.fragment, continuationCallback);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A new instance is built per call. A first argument that is not Unit throws
        // ClassCastException at the cast.
        ApplyPopularOrderCoroutine applyPopularOrderCoroutine = (ApplyPopularOrderCoroutine) create((Unit) obj, (Continuation) obj2);
        Unit unitValue = Unit.INSTANCE;
        applyPopularOrderCoroutine.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown before the views change.
        kotlin.ResultKt.throwOnFailure(obj);
        ExploreDetailFragment exploreDetailFragment = this.fragment;
        ExploreDetailBinding exploreDetailBinding = exploreDetailFragment.binding;
        // A null binding means no view exists; the color change is skipped, but setOrder below
        // still runs.
        if (exploreDetailBinding != null) {
            TextView popularOrder = exploreDetailBinding.caption;
            if (popularOrder != null) {
                // caption gets the color that ApplyNewOrderCoroutine gives to seasonIcon.
                popularOrder.setTextColor(exploreDetailFragment.getResources().getColor(2131099710, null));
            }
        }
        ExploreDetailBinding exploreDetailBinding2 = exploreDetailFragment.binding;
        if (exploreDetailBinding2 != null) {
            TextView newOrder = exploreDetailBinding2.seasonIcon;
            if (newOrder != null) {
                newOrder.setTextColor(exploreDetailFragment.getResources().getColor(2131100987, null));
            }
        }

        // Stored unconditionally, after both label updates.
        exploreDetailFragment.getPreferenceStore().setOrder(ExploreDetailPreference.Order.Popular);
        return Unit.INSTANCE;
    }
}
