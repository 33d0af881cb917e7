package app.settings.account3;

import comic.viewmodel.SyncViewModel;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import app.coroutine.TwoArgFunction;
import kotlin.Unit;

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
        RestoreAccountLambda lambda = (RestoreAccountLambda) this.create((Unit) value, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons singletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result is rethrown before loadData() and the dialog.
        ResultKt.throwOnFailure(result);
        SettingsAccountFragment accntFragment = this.acFrag;
        SyncViewModel accntVM = accntFragment.getViewModel();
        accntVM.loadData();
        // Unlike the other account actions, this one calls nothing on the social view model. It
        // only shows the loading dialog, after loadData().
        accntFragment.showLoadingDialog();
        return Unit.INSTANCE;
    }
}
