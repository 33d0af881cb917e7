package app.offerwall;

import android.content.Context;

import com.milavia.sdk.core.MilaviaSdk;
import com.milavia.sdk.offerwall.OfferwallCallback;
import com.milavia.sdk.offerwall.OfferwallEventCallback;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.util7.MiscUtilsKt;
import kotlinx.coroutines.CoroutineScope;

/** Coroutine wrapper that forwards URL-based offerwall launch to the SDK. */
public final class OpenOfferwallCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String url;
    public final Context context;
    public final String userId;
    public final OfferwallCallback callback;
    public final OfferwallEventCallback eventCallback;

    /**
     * Creates a URL-based offerwall launch coroutine.
     *
     * @param url Offerwall URL.
     * @param context Context used to open the offerwall.
     * @param userId User identifier.
     * @param callback Offerwall callback.
     * @param eventCallback Offerwall event callback.
     * @param continuation continuation.
     */
    public OpenOfferwallCoroutine(String url, Context context, String userId, OfferwallCallback callback, OfferwallEventCallback eventCallback, Continuation continuation) {
        // Arity 2 matches Function2: invoke receives the coroutine scope and the continuation.
        super(2, continuation);
        this.url = url;
        this.context = context;
        this.userId = userId;
        this.callback = callback;
        this.eventCallback = eventCallback;
    }

    /**
     * Creates the continuation for this offerwall launch.
     *
     * @param value Input value.
     * @param continuation continuation.
     * @return Result value.
     */
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The input value is ignored. Each start gets a new instance that holds the same captured
        // launch arguments and the new continuation.
        return new OpenOfferwallCoroutine(url, context, userId, callback, eventCallback, continuation);
    }

    /**
     * Invokes the offerwall launch coroutine.
     *
     * @param scope Coroutine scope.
     * @param continuation continuation.
     * @return Result value.
     */
    @Override
    public final Object invoke(Object scope, Object continuation) {
        // A new instance runs on every call, so this one is never resumed itself. A scope that is
        // not a CoroutineScope fails here with ClassCastException.
        OpenOfferwallCoroutine coroutine = (OpenOfferwallCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // invokeSuspend has no suspension point, so its return value is dropped and Unit is
        // returned directly.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    /**
     * Opens the offerwall with the captured URL and callbacks.
     *
     * @param result The result of the previous step.
     * @return Result value.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // This check runs before the SDK call, so a failed result stops the launch instead of
        // following it.
        MiscUtilsKt.throwIfFailure(result);
        // The SDK call happens within this single step, so the coroutine finishes in one pass.
        MilaviaSdk.openOfferwallWithUrl(url, context, userId, callback, eventCallback);
        return Unit.INSTANCE;
    }
}
