package app.pager;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewTreeLifecycleOwner;

import kotlin.jvm.functions.Function0;

/**
 * AutoScrollPagerView's lifecycle lookup (the provider's kind 25): the lifecycle of the view tree's
 * owner, or null when the view has none.
 */
public final class PagerLifecycleProvider implements Function0<Lifecycle> {
    public final AutoScrollPagerView pagerView;

    public PagerLifecycleProvider(AutoScrollPagerView pagerView) {
        this.pagerView = pagerView;
    }

    @Override
    public Lifecycle invoke() {
        LifecycleOwner owner = ViewTreeLifecycleOwner.get(this.pagerView);
        return owner != null ? owner.getLifecycle() : null;
    }
}
