/*
 * Runs a sign-in action for a SettingsAccountFragment as a coroutine body that never suspends:
 * once throwOnFailure accepts the result, it reloads sync data and then calls loginWithGoogle on
 * the social view model with the fragment. invoke creates a new instance through create and runs
 * it immediately, returning Unit.
 */
package app.settings.account3;

import app.social.login.SocialLoginViewModel;
import comic.viewmodel.SyncViewModel;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import app.coroutine.TwoArgFunction;
import kotlin.Unit;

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
        // Casting value to Unit means the first argument must be Unit or null; anything else
        // throws ClassCastException before loadData or the login call runs.
        WithdrawLambda lambda = (WithdrawLambda) this.create((Unit) value, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons singletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        SettingsAccountFragment fragment = this.owner;
        SyncViewModel viewModel2 = fragment.getViewModel();
        // loadData() precedes the Naver login on the social view model. The fragment is passed directly, and there is
        // no context check.
        viewModel2.loadData();
        SocialLoginViewModel socialViewModel = fragment.getSocialViewModel();
        socialViewModel.loginWithGoogle(fragment);
        return Unit.INSTANCE;
    }
}
