/*
 * Single-argument suspend lambda that reads a provider from a SuccessState and the locale from the
 * view model's settings, then decides whether that provider may be used there. invoke makes a
 * fresh copy bound to the given continuation and returns whatever the body returns, a SuccessState
 * or an ErrorState.
 */
package app.signin;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.flow5.ErrorState;
import app.flow5.SuccessState;
import kotlin.Unit;

import com.lorvarix.library.core.LorvarixLocaleType;
import com.lorvarix.library.data.core.user.SNS;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;


/**
 * Checks the provider held by source against the current locale. It returns either SuccessState
 * for that same provider or an ErrorState.
 */
public final class SnsAvailabilityChecker extends SuspendLambda implements Function1<Object, Object> {
    /**
     * State whose value is the provider to check; that value must be an SNS.
     */
    public final SuccessState source;
    /**
     * Supplies the locale through its settings when the body runs.
     */
    public final SocialAccountViewModel viewModel;

    public SnsAvailabilityChecker(SuccessState snsSupported, Continuation continuationCallback, SocialAccountViewModel accountRepository) {
        super(1, continuationCallback);
        this.source = snsSupported;
        this.viewModel = accountRepository;
    }

    /**
     * Copies both the source state and the view model into the new instance, so every invocation
     * checks the same provider against the locale current at that moment.
     */
    @Override
    public final Continuation create(Continuation continuationCallback) {
        SocialAccountViewModel accountRepository = this.viewModel;
        return new SnsAvailabilityChecker(this.source, continuationCallback, accountRepository);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        SnsAvailabilityChecker snsAvailabilityChecker = (SnsAvailabilityChecker) create((Continuation) obj);
        // The body's result is handed back to the caller rather than replaced by Unit.
        return snsAvailabilityChecker.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // A value that is not an SNS fails here with ClassCastException, and a null value makes
        // the switch below throw NullPointerException.
        SNS sns = (SNS) this.source.getValue();
        // The locale is read on each run, so a settings change between runs changes the outcome.
        LorvarixLocaleType locale = this.viewModel.settings.getLocaleType();
        // Korea offers local providers; every other locale offers the global ones
        switch (locale) {
            case KOREA:
                switch (sns) {
                    case Kakao:
                    case Naver:
                    // Facebook is accepted in both branches; for example KOREA with Google falls
                    // to the error below, while any other locale with Google succeeds.
                    case Facebook:
                        return new SuccessState(sns);
                    default:
                        return new ErrorState(new Error("unsupported locale"));
                }
            default:
                switch (sns) {
                    case Facebook:
                    case Google:
                    case Twitter:
                        return new SuccessState(sns);
                    default:
                        // Providers outside the three accepted here end in this error, for example
                        // Kakao, Naver or Email under a non-Korean locale.
                        return new ErrorState(new Error("unsupported locale"));
                }
        }
    }
}
