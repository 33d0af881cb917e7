/*
 * Runs the Kakao account action for a SettingsAccountFragment as a coroutine body with no
 * suspension point: it reloads sync data, then starts the Kakao login on the social view model.
 * create makes a new instance for each run, and invoke executes it immediately.
 */
package app.settings.account3;

import app.social.login.SocialLoginViewModel;
import comic.viewmodel.SyncViewModel;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import app.coroutine.TwoArgFunction;
import kotlin.Unit;

public final class LogoutLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements TwoArgFunction {
	public final SettingsAccountFragment owner;

	public LogoutLambda(SettingsAccountFragment $receiver$local, Continuation $completion) {
		super(2, $completion);
		this.owner = $receiver$local;
	}

	@Override
	public final Continuation create(Object value, Continuation completion) {
		return new LogoutLambda(this.owner, completion);
	}

	@Override
	public final Object invoke(Object value, Object completion) {
		LogoutLambda lambda = (LogoutLambda) create((Unit) value, (Continuation) completion);
		Unit unit = Unit.INSTANCE;
		lambda.invokeSuspend(unit);
		return unit;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		kotlin.coroutines.intrinsics.CoroutineSingletons singletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
		// A failure result is rethrown before loadData() or the Kakao login.
		ResultKt.throwOnFailure(result);
		SettingsAccountFragment fragment = owner;
		SyncViewModel viewModel = fragment.getViewModel();
		viewModel.loadData();
		SocialLoginViewModel socialViewModel = fragment.getSocialViewModel();
		// The fragment itself is passed, and unlike the unlink action no context check comes
		// first.
		socialViewModel.loginWithKakao(fragment);
		return Unit.INSTANCE;
	}
}
