/*
 * Coroutine body that sets the new-badge flag on HomeFragment's app bar from a Boolean argument.
 * create copies the owner into a fresh instance and stores the argument in enabled. invoke calls
 * create, runs invokeSuspend at once with Unit and returns Unit. invokeSuspend walks the binding,
 * the app bar and its inner layout, and does nothing if any of them is null.
 */
package app.free;

import androidx.constraintlayout.widget.ConstraintLayout;

import appbar.AppbarItem;
import app.binding.GenreBindingHolder;
import com.lorvarix.core.design_system_lds.components.appbar.LdsBeltaTor;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.util7.MiscUtilsKt;

public final class AppBarVisibilityCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Only create sets this. An instance built straight from the constructor keeps the default
     * false.
     */
    public boolean enabled;
    public final HomeFragment owner;

    public AppBarVisibilityCoroutine(final HomeFragment owner, final Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
        final AppBarVisibilityCoroutine appBarVisibilityCoroutine = new AppBarVisibilityCoroutine(this.owner, continuation);
        // An unboxing cast, so a null or non-Boolean argument throws here before any view is
        // reached.
        appBarVisibilityCoroutine.enabled = (Boolean) o;
        return appBarVisibilityCoroutine;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final AppBarVisibilityCoroutine coroutine = (AppBarVisibilityCoroutine) this.create(o, (Continuation) o2);
        final Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        MiscUtilsKt.throwIfFailure(o);
        boolean enabled = this.enabled;
        final GenreBindingHolder binding = this.owner.getBinding();
        // A null binding drops the update, and nothing retries it later.
        if (binding != null) {
            final LdsBeltaTor appBar = binding.appBar;
            if (appBar != null) {
                final ConstraintLayout content = appBar.innerLayout;
                // The content view must implement AppbarItem (the new-badge flag, as HomeCallback),
                // or the cast below throws.
                if (content != null) {
                    ((AppbarItem) content).setNewBadgeVisible(enabled);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
