package app.settings.account3;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import app.coroutine.TwoArgFunction;
import app.unit.UnitValue;

public final class WithdrawLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements TwoArgFunction {
    public final SettingsAccountFragment owner;

    public WithdrawLambda(SettingsAccountFragment $receiver$local, Continuation $completion) {
        super(2, $completion);
        this.owner = $receiver$local;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new WithdrawLambda(this.owner, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // A fresh instance per invocation. The body runs synchronously, and the caller always
        // receives Unit.
        WithdrawLambda lambda = (WithdrawLambda) this.create((UnitValue) value, (Continuation) completion);
        UnitValue unit = UnitValue.instance;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons singletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result is rethrown before the view model is touched.
        ResultKt.throwOnFailure(result);
        SettingsAccountFragment fragment = this.owner;
        AccountViewModel viewModel2 = fragment.getViewModel();
        // w() precedes x on the social view model. The fragment is passed directly, and there is
        // no context check.
        viewModel2.w();
        SocialLoginViewModel socialViewModel = fragment.getSocialViewModel();
        socialViewModel.x(fragment);
        return UnitValue.instance;
    }
}
