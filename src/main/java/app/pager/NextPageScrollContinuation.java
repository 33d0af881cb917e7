/*
 * A coroutine body that builds a CenteredSmoothScroller aimed at the next position and hands it to
 * the pager's layout manager. create makes a fresh instance bound to the same view for a new
 * continuation. invoke runs create and then the body directly, returning Unit to the caller.
 */
package app.pager;

import kotlinx.coroutines.CoroutineScope;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.support.CenteredSmoothScroller;
import kotlin.Unit;

/**
 * Coroutine body that smooth-scrolls the AutoScrollBannerView one position past its current index. It never
 * suspends.
 */
public final class NextPageScrollContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final AutoScrollBannerView view;

    public NextPageScrollContinuation(AutoScrollBannerView bannerPager, kotlin.coroutines.Continuation continuation) {
        // Arity 2 matches the scope-and-continuation pair that invoke receives.
        super(2, continuation);
        this.view = bannerPager;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new NextPageScrollContinuation(this.view, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        NextPageScrollContinuation created = (NextPageScrollContinuation) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The body's result is discarded and Unit returned directly, since the body completes in
        // one step.
        created.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed value is a failed Result, before any scrolling starts.
        kotlin.ResultKt.throwOnFailure(obj);
        AutoScrollBannerView bannerPager = this.view;
        // Example: current index 1073741820 targets 1073741821. The index is only read here, not
        // written, and no wrap or bounds check is applied.
        int currentIndex = bannerPager.getCurrentIndex() + 1;
        Context context = bannerPager.getContext();
        RecyclerView.SmoothScroller centeredSmoothScroller = new CenteredSmoothScroller(bannerPager, 1, context);
        centeredSmoothScroller.setTargetPosition(currentIndex);
        RecyclerView.LayoutManager layoutManager = bannerPager.getPager().getLayoutManager();
        // Without a layout manager the scroll is skipped and the body still returns Unit.
        if (layoutManager != null) {
            layoutManager.startSmoothScroll(centeredSmoothScroller);
        }
        return Unit.INSTANCE;
    }
}
