/*
 * Runs a sign-in action for a SettingsAccountFragment as a coroutine body: it reloads sync data,
 * then calls loginWithNaver on the social view model with the fragment and the result of
 * getGoogleSignInHandler. invoke makes a fresh copy through create, runs it at once and returns
 * Unit.
 */
package app.settings.account3;

import app.social.login.SocialLoginViewModel;
import comic.viewmodel.SyncViewModel;
import kotlin.coroutines.Continuation;
import app.coroutine.TwoArgFunction;
import app.flow7.ViewModelHolder;
import kotlin.Unit;
import app.util7.MiscUtilsKt;

public final class ProviderSignInLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements TwoArgFunction {
	public final SettingsAccountFragment owner;

	public ProviderSignInLambda(SettingsAccountFragment $receiver$local, Continuation $completion) {
		super(2, $completion);
		this.owner = $receiver$local;
	}

	@Override
	public final Continuation create(Object value, Continuation completion) {
		return new ProviderSignInLambda(this.owner, completion);
	}

	@Override
	public final Object invoke(Object value, Object completion) {
		// create treats the first argument as Unit and the second as the Continuation; any other
		// types fail these casts before any work starts.
		ProviderSignInLambda lambda = (ProviderSignInLambda) create((Unit) value, (Continuation) completion);
		Unit unit = Unit.INSTANCE;
		lambda.invokeSuspend(unit);
		return unit;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		kotlin.coroutines.intrinsics.CoroutineSingletons singletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
		MiscUtilsKt.throwIfFailure (result);
		SettingsAccountFragment fragment = owner;
		// loadData() runs before the Google login, the same order as the other account actions. No context check is
		// made.
		SyncViewModel type = fragment.getViewModel ();
		type.loadData ();
		SocialLoginViewModel socialViewModel = fragment.getSocialViewModel ();
		socialViewModel.loginWithNaver (fragment, fragment.getGoogleSignInHandler ());
		return Unit.INSTANCE;
	}
}
