package app.settings.account3;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import app.coroutine.TwoArgFunction;
import app.unit.UnitValue;

public final class RestoreAccountLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements TwoArgFunction {
    public final SettingsAccountFragment acFrag;

    public RestoreAccountLambda(SettingsAccountFragment $receiver$local, Continuation $completion) {
        super(2, $completion);
        this.acFrag = $receiver$local;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new RestoreAccountLambda(this.acFrag, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // A new instance per call, run immediately. Its result is replaced by Unit.
        RestoreAccountLambda lambda = (RestoreAccountLambda) this.create((UnitValue) value, (Continuation) completion);
        UnitValue unit = UnitValue.instance;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons singletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result is rethrown before w() and the dialog.
        ResultKt.throwOnFailure(result);
        SettingsAccountFragment accntFragment = this.acFrag;
        AccountViewModel accntVM = accntFragment.getViewModel();
        accntVM.w();
        // Unlike the other account actions, this one calls nothing on the social view model. It
        // only shows the loading dialog, after w().
        accntFragment.showLoadingDialog();
        return UnitValue.instance;
    }
}
