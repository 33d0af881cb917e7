/*
 * Turns a Boolean passed to invoke into the visibility of the new-badge on the item inside the
 * main fragment's LdsBeltaTor app bar. invoke first calls create, which builds a fresh instance
 * and stores the unboxed flag in visible. It then runs invokeSuspend on that instance right away.
 * The body never suspends and always returns Unit, so the whole update happens inside the invoke
 * call.
 */
package app.home2;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lorvarix.core.design_system_lds.components.appbar.LdsBeltaTor;

import appbar.AppbarItem;
import app.binding.AppBarTabBinding;
import kotlin.coroutines.Continuation;
import app.coroutine.TwoArgFunction;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.ResultKt;

public final class AppBarVisibilityCoroutine extends SuspendLambda implements TwoArgFunction {
    public final MainFragment fragment;
    /**
     * Written only by create, from its argument; an instance made directly by the constructor
     * keeps false.
     */
    public boolean visible;

    public AppBarVisibilityCoroutine(MainFragment fragment, Continuation completionCallback) {
        super(2, completionCallback);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuationCallback) {
        AppBarVisibilityCoroutine appBarVisibilityCoroutine = new AppBarVisibilityCoroutine(this.fragment, continuationCallback);
        // Unboxing throws NullPointerException if the argument is null instead of a Boolean.
        appBarVisibilityCoroutine.visible = ((Boolean) obj).booleanValue();
        return appBarVisibilityCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        boolean visible = ((Boolean) obj).booleanValue();
        // Each call works on its own new instance, so two calls with different flags never share
        // the visible field.
        AppBarVisibilityCoroutine coroutine = (AppBarVisibilityCoroutine) create(Boolean.valueOf(visible), (Continuation) obj2);
        Unit unitValue = Unit.INSTANCE;
        coroutine.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows only when the passed result carries a failure; invoke always passes Unit, so
        // this check passes.
        ResultKt.throwOnFailure(obj);
        boolean visible = this.visible;
        final AppBarTabBinding appBarTabBinding = this.fragment.binding;
        // binding, beltaTor and innerLayout may each be null. If any of them is null the flag
        // is dropped and nothing changes.
        if (appBarTabBinding != null) {
            final LdsBeltaTor ldsBeltaTor = appBarTabBinding.beltaTor;
            if (ldsBeltaTor != null) {
                final ConstraintLayout innerLayout = ldsBeltaTor.innerLayout;
                // The cast assumes innerLayout is an AppbarItem (the new-badge flag, as
                // MainStateHandler kind 2). Any other ConstraintLayout throws a ClassCastException.
                if (innerLayout != null) {
                    ((AppbarItem) innerLayout).setNewBadgeVisible(visible);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
