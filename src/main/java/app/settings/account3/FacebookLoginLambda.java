/*
 * Runs the Facebook account action for a SettingsAccountFragment as a coroutine body: it reloads
 * sync data, then starts the Facebook login through the social view model. create makes a fresh
 * instance per run, and invoke runs it at once.
 */
package app.settings.account3;

import app.social.login.SocialLoginViewModel;
import comic.viewmodel.SyncViewModel;
import kotlin.ResultKt;
import com.facebook.CallbackManager;

import kotlin.coroutines.Continuation;
import app.coroutine.TwoArgFunction;
import kotlin.Unit;

public final class FacebookLoginLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements TwoArgFunction {
	public final SettingsAccountFragment owner;

	public FacebookLoginLambda(SettingsAccountFragment $receiver$local, Continuation $completion) {
		super(2, $completion);
		this.owner = $receiver$local;
	}

	@Override
	public final Continuation create(Object value, Continuation completion) {
		return new FacebookLoginLambda(this.owner, completion);
	}

	@Override
	public final Object invoke(Object value, Object completion) {
		FacebookLoginLambda lambda = (FacebookLoginLambda) create((Unit) value, (Continuation) completion);
		Unit unit = Unit.INSTANCE;
		// The body has no suspension point, so by the time invoke returns, loadData and the login
		// call have already run or thrown.
		lambda.invokeSuspend(unit);
		return unit;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		kotlin.coroutines.intrinsics.CoroutineSingletons singletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
		// A failure result is rethrown before loadData() runs.
		ResultKt.throwOnFailure(result);
		SettingsAccountFragment fragment = owner;
		SyncViewModel viewModel = fragment.getViewModel();
		viewModel.loadData();
		SocialLoginViewModel socialViewModel = fragment.getSocialViewModel();
		// The fragment's callback manager goes with the request, and no context check is made
		// first.
		socialViewModel.loginWithFacebook(fragment, fragment.getCallbackManager());
		return Unit.INSTANCE;
	}
}
