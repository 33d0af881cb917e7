package app.settings.account3;

import app.continuation.ContinuationCallback;
import app.coroutine.TwoArgFunction;
import app.unit.UnitValue;
import app.util7.MiscUtilsKt;

public final class RestoreAccountLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements TwoArgFunction {
    public final SettingsAccountFragment acFrag;

    public RestoreAccountLambda(SettingsAccountFragment $receiver$local, ContinuationCallback $completion) {
        super(2, $completion);
        this.acFrag = $receiver$local;
    }

    @Override
    public final ContinuationCallback create(Object value, ContinuationCallback completion) {
        return new RestoreAccountLambda(this.acFrag, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // A new instance per call, run immediately. Its result is replaced by Unit.
        RestoreAccountLambda lambda = (RestoreAccountLambda) this.create((UnitValue) value, (ContinuationCallback) completion);
        UnitValue unit = UnitValue.instance;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons singletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result is rethrown before w() and the dialog.
        MiscUtilsKt.throwIfFailure(result);
        SettingsAccountFragment accntFragment = this.acFrag;
        AccountViewModel accntVM = accntFragment.getViewModel();
        accntVM.w();
        // Unlike the other account actions, this one calls nothing on the social view model. It
        // only shows the loading dialog, after w().
        accntFragment.showLoadingDialog();
        return UnitValue.instance;
    }
}
