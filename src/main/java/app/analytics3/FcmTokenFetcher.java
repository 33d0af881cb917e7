/*
 * Starts a coroutine body that asks Firebase Messaging for the device's registration token and
 * passes the pending task to a TaskCompleteListener bound to the application. create makes a fresh
 * copy carrying the same application for each run. invoke builds that copy and runs invokeSuspend
 * once. invokeSuspend returns without suspending, because the token arrives later through the
 * listener. Any Throwable raised while requesting the token or adding the listener is caught and
 * dropped, so the body always finishes with Unit.
 */
package app.analytics3;

import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.lorvarix.comics.ComicsApplication;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import tasks.TaskCompleteListener;

public final class FcmTokenFetcher extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Passed unchanged into every copy made by create and into the completion listener.
     */
    public final ComicsApplication application;

    public FcmTokenFetcher(ComicsApplication comicsApplication, Continuation continuation) {
        // Arity 2 matches the scope and continuation pair that invoke receives.
        super(2, continuation);
        this.application = comicsApplication;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FcmTokenFetcher(this.application, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        ((FcmTokenFetcher) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failed Result, before any token request is
        // made.
        ResultKt.throwOnFailure(obj);
        try {
            Task<String> token = FirebaseMessaging.getInstance().getToken();
            final ComicsApplication comicsApplication = this.application;
            // The listener receives the application and the code 22 as given; the token value is
            // handled there, not here.
            token.addOnCompleteListener(new TaskCompleteListener(comicsApplication, 22));
        } catch (Throwable unused) {
        }
        return Unit.INSTANCE;
    }
}
