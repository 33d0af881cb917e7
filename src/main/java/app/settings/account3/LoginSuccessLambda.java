/*
 * Runs an account action for a SettingsAccountFragment as a one-shot coroutine body: it checks the
 * incoming result, then reloads sync data and asks the social view model to unlink a social
 * account. invoke builds a fresh instance through create and runs it straight away.
 */
package app.settings.account3;

import app.social.login.SocialLoginViewModel;
import comic.viewmodel.SyncViewModel;
import android.content.Context;

import kotlin.coroutines.Continuation;
import app.coroutine.TwoArgFunction;
import kotlin.Unit;
import app.util7.MiscUtilsKt;

public final class LoginSuccessLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements TwoArgFunction {
	public final SettingsAccountFragment owner;

	public LoginSuccessLambda(SettingsAccountFragment $receiver$local, Continuation $completion) {
		super(2, $completion);
		this.owner = $receiver$local;
	}

	@Override
	public final Continuation create(Object value, Continuation completion) {
		return new LoginSuccessLambda (this.owner, completion);
	}

	@Override
	public final Object invoke(Object value, Object completion) {
		LoginSuccessLambda lambda = (LoginSuccessLambda) create ((Unit) value, (Continuation) completion);
		Unit unit = Unit.INSTANCE;
		lambda.invokeSuspend (unit);
		return unit;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		kotlin.coroutines.intrinsics.CoroutineSingletons singletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
		MiscUtilsKt.throwIfFailure (result);
		SettingsAccountFragment fragment = owner;
		Context context = fragment.getContext ();
		// When the fragment is detached, getContext returns null and the whole action is skipped,
		// loadData included; otherwise the context is handed on as the ContextWrapper that
		// getContext returns.
		if (context != null) {
			SyncViewModel reference = fragment.getViewModel ();
			reference.loadData ();
			SocialLoginViewModel reference2 = fragment.getSocialViewModel ();
			reference2.unlinkSocialAccount ((android.content.ContextWrapper) context);
		}
		return Unit.INSTANCE;
	}
}
