/*
 * Coroutine body that takes a Boolean and shows or hides the new badge on LibraryFragment's app
 * bar. create stores the Boolean in visible on a fresh copy, and invoke runs that copy's
 * invokeSuspend at once, so each value is applied without suspending.
 */
package app.library;

import app.coroutine.TwoArgFunction;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlin.ResultKt;

import app.binding.AppBarTabsBinding;

import appbar.AppbarItem;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lorvarix.core.design_system_lds.components.appbar.LdsBeltaTor;

public final class AppBarVisibilityCollector extends SuspendLambda implements TwoArgFunction {
    /**
     * Set only by create; this is the value invokeSuspend applies to the badge.
     */
    public boolean visible;
    public final LibraryFragment fragment;

    public AppBarVisibilityCollector(LibraryFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        AppBarVisibilityCollector collector = new AppBarVisibilityCollector(this.fragment, continuation);
        // Unboxes the argument, so a non-Boolean value throws ClassCastException and null throws
        // NullPointerException.
        collector.visible = ((Boolean) value).booleanValue();
        return collector;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        AppBarVisibilityCollector collector = (AppBarVisibilityCollector) this.create(value, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows only if result is a failed Kotlin Result; invoke always passes Unit.
        ResultKt.throwOnFailure(result);
        boolean visible = this.visible;
        AppBarTabsBinding binding = this.fragment.binding;
        // Each null check along binding, beltaTor and innerLayout skips the update instead of
        // failing, e.g. while the fragment's binding is null.
        if (binding != null) {
            LdsBeltaTor appBar = binding.beltaTor;
            if (appBar != null) {
                ConstraintLayout innerLayout = appBar.innerLayout;
                // innerLayout must implement AppbarItem (the new-badge flag, as app/home2/AppBarVisibilityCoroutine),
                // or this cast throws
                // ClassCastException.
                if (innerLayout != null) {
                    ((AppbarItem) innerLayout).setNewBadgeVisible(visible);
                }
            }
        }

        return Unit.INSTANCE;
    }
}
