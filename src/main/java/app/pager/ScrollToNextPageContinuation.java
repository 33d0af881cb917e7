/*
 * A coroutine body that smooth-scrolls the banner's pager to the position after its current index
 * and never suspends. create returns a new instance tied to the same view. invoke chains create
 * and invokeSuspend, ignores the body's result and returns Unit.
 */
package app.pager;

import kotlinx.coroutines.CoroutineScope;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.support.CenteredSmoothScroller;
import kotlin.Unit;

public final class ScrollToNextPageContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final AutoScrollBannerView view;

    public ScrollToNextPageContinuation(AutoScrollBannerView autoScrollBannerView, kotlin.coroutines.Continuation continuation) {
        // The 2 is the lambda's arity: a coroutine scope and a continuation.
        super(2, continuation);
        this.view = autoScrollBannerView;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new ScrollToNextPageContinuation(this.view, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ScrollToNextPageContinuation created = (ScrollToNextPageContinuation) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        created.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed Result passed in on resumption is rethrown here, so no scroll is started.
        kotlin.ResultKt.throwOnFailure(obj);
        AutoScrollBannerView autoScrollBannerView = this.view;
        // Example: index 7 targets 8. No bounds check or wrap is done, and currentIndex is left
        // unchanged by this body.
        int currentIndex = autoScrollBannerView.getCurrentIndex() + 1;
        Context context = autoScrollBannerView.getContext();
        // The 1 and the view are passed straight to the scroller, which centers the target
        // position when it settles.
        RecyclerView.SmoothScroller centeredSmoothScroller = new CenteredSmoothScroller(autoScrollBannerView, 1, context);
        centeredSmoothScroller.setTargetPosition(currentIndex);
        RecyclerView.LayoutManager layoutManager = autoScrollBannerView.getPager().getLayoutManager();
        // If the pager has no layout manager the scroll is silently skipped.
        if (layoutManager != null) {
            layoutManager.startSmoothScroll(centeredSmoothScroller);
        }
        return Unit.INSTANCE;
    }
}
