/*
 * A pager view that advances pages by itself and ties that to window focus and the host lifecycle.
 * It owns a coroutine scope on the IO dispatcher and keeps the current scroll job in a field
 * settable from outside. On attach it registers a lifecycle observer and a pre-draw listener on
 * the pager. On detach it stops scrolling and removes the observer and the listener. Focus changes
 * start or stop scrolling depending on autoScrollEnabled.
 */
package app.pager;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

import android.content.Context;

import androidx.lifecycle.Lifecycle;

import kotlin.LazyKt;
import kotlin.Lazy;
import options.CarouselOption;

public abstract class AutoScrollPagerView extends BasePagerView implements ArgumentKey {
    public final long displayDuration;
    public boolean autoScrollEnabled;
    public Job autoScrollJob;
    public final Lazy lifecycleLazy;
    public final PagerPauseObserver lifecycleObserver;
    public final CoroutineScope autoScrollScope;
    public final PagerVisibilityListener preDrawListener;

    public AutoScrollPagerView(Context context, CarouselOption carouselOption) {
        super(context, carouselOption.getTransitionDuration());
        this.displayDuration = carouselOption.getDisplayDuration();
        // SupervisorJob keeps one failed child from cancelling the whole scope, so later scroll
        // jobs can still be launched.
        this.autoScrollScope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(SupervisorKt.SupervisorJob(null)));
        // The lifecycle is resolved only on the first getLifecycle call and may be null, which
        // both the attach and detach paths check.
        this.lifecycleLazy = LazyKt.lazy(new PagerLifecycleProvider(this));
        this.lifecycleObserver = new PagerPauseObserver(this);
        this.preDrawListener = new PagerVisibilityListener(this);
    }

    private final Lifecycle getLifecycle() {
        return (Lifecycle) this.lifecycleLazy.getValue();
    }

    public long getDisplayDuration() {
        return this.displayDuration;
    }

    public final Job getAutoScrollJob() {
        return this.autoScrollJob;
    }

    public final CoroutineScope getAutoScrollScope() {
        return this.autoScrollScope;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        Lifecycle lifecycle2 = getLifecycle();
        if (lifecycle2 != null) {
            PagerPauseObserver viewLifecycleObserver = this.lifecycleObserver;
            // Removing first means repeated attaches leave exactly one registration of the
            // observer.
            lifecycle2.removeObserver(viewLifecycleObserver);
            lifecycle2.addObserver(viewLifecycleObserver);
        }
        getPager().getViewTreeObserver().addOnPreDrawListener(this.preDrawListener);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopAutoScroll();
        Lifecycle lifecycle = getLifecycle();
        if (lifecycle != null) {
            lifecycle.removeObserver(this.lifecycleObserver);
        }
        getViewTreeObserver().removeOnPreDrawListener(this.preDrawListener);
    }

    @Override
    public final void onWindowFocusChanged(boolean z) {
        super.onWindowFocusChanged(z);
        // Scrolling runs only while enabled and focused; losing focus or being disabled stops it.
        if (!this.autoScrollEnabled || !z) {
            stopAutoScroll();
        } else {
            startAutoScroll();
        }
    }

    public final void setAutoScrollJob(Job job) {
        this.autoScrollJob = job;
    }
}
