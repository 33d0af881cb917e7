/*
 * Suspend lambda that receives a Boolean and pushes it to the toolbar's new-badge flag on
 * ComicsFragment. create makes a fresh instance for each value and stores the boolean in visible.
 * invoke calls create and then runs invokeSuspend straight away. invokeSuspend walks from the
 * fragment's view binding to the toolbar's inner layout and sets the badge only when each link is
 * non-null.
 */
package app.comics.feed;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.ListScreenBinding5;

import kotlin.coroutines.Continuation;

import app.coroutine.TwoArgFunction;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;

import kotlin.ResultKt;

import appbar.AppbarItem;

import com.lorvarix.core.design_system_lds.components.appbar.LdsBeltaTor;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class AppBarVisibilityCollector extends SuspendLambda implements TwoArgFunction {

    public final ComicsFragment fragment;
    public boolean visible;

    public AppBarVisibilityCollector(ComicsFragment comicsFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = comicsFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        AppBarVisibilityCollector appBarVisibilityCollector = new AppBarVisibilityCollector(this.fragment, continuation);
        // The unboxed value is stored on the new instance, not on this one, and invokeSuspend
        // later reads it from there.
        appBarVisibilityCollector.visible = ((Boolean) value).booleanValue();
        return appBarVisibilityCollector;
    }

    /**
     * The value must be a Boolean, otherwise the cast throws ClassCastException. invokeSuspend
     * never returns early, so its result is dropped and Unit is returned directly.
     */
    @Override
    public final Object invoke(Object value, Object continuation) {
        ((Boolean) value).booleanValue();
        AppBarVisibilityCollector appBarVisibilityCollector = (AppBarVisibilityCollector) create((Boolean) value, (Continuation) continuation);
        Unit unitValue = Unit.INSTANCE;
        appBarVisibilityCollector.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        LdsBeltaTor ldsBeltaTor;
        ConstraintLayout constraintLayout;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows the exception when the incoming result is a failure, so the badge is not
        // touched.
        ResultKt.throwOnFailure(result);
        boolean visible = this.visible;
        ListScreenBinding5 listScreenBinding = this.fragment.getViewBinding();
        // If getViewBinding returns null, or toolbar or innerLayout is null, the call is skipped
        // without error. The inner layout is cast to AppbarItem, so it must implement that type.
        if (!(listScreenBinding == null || (ldsBeltaTor = listScreenBinding.toolbar) == null || (constraintLayout = ldsBeltaTor.innerLayout) == null)) {
            ((AppbarItem) constraintLayout).setNewBadgeVisible(visible);
        }
        return Unit.INSTANCE;
    }
}
