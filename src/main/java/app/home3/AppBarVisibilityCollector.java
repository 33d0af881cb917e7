/*
 * Coroutine lambda that takes a Boolean and sets the checked state of the app bar toggle on the
 * owning HomeFragment. create copies the argument into a fresh instance's visible field, and
 * invoke builds that instance and runs invokeSuspend right away. invokeSuspend finishes without
 * suspending and returns Unit.
 */
package app.home3;

import app.binding.MainAppBarBinding;
import kotlin.coroutines.Continuation;
import app.coroutine.TwoArgFunction;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import appbar.AppbarItem;
import kotlin.Unit;
import kotlin.ResultKt;

import com.lorvarix.core.design_system_lds.components.appbar.LdsBeltaTor;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class AppBarVisibilityCollector extends SuspendLambda implements TwoArgFunction {
    
    public final HomeFragment owner;
    /**
     * Filled only by create; an instance built by the constructor alone keeps false.
     */
    public boolean visible;

    public AppBarVisibilityCollector(final HomeFragment owner, final Continuation completion) {
        super(2, completion);
        this.owner = owner;
    }

    @Override
    public final Continuation create(final Object value, final Continuation completion) {
        AppBarVisibilityCollector collector = new AppBarVisibilityCollector(this.owner, completion);
        // Unboxing here means a null value throws NullPointerException.
        collector.visible = (Boolean) value;
        return collector;
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        Continuation completion = (Continuation) p2;
        Unit unit = Unit.INSTANCE;
        ((AppBarVisibilityCollector) create(p1, completion)).invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        CoroutineSingletons suspendMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown before any view is touched.
        ResultKt.throwOnFailure(result);
        boolean visible = this.visible;
        MainAppBarBinding binding = this.owner.binding;
        // A missing binding, app bar or inner layout skips the update silently.
        if (binding != null) {
            LdsBeltaTor beltaTor = binding.beltaTor;
            if (beltaTor != null) {
                ConstraintLayout removeView = beltaTor.innerLayout;
                // The inner layout is cast to AppbarItem (its adult toggle, as LdsBeltaTor.setAdultToggle). Any other layout type throws
                // ClassCastException.
                if (removeView != null) {
                    ((AppbarItem) removeView).setChecked(visible);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
