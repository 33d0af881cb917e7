/*
 * Connects initialisation callbacks to two function objects. Success calls the no-argument
 * callback. An error passes the exception to the one-argument callback, and that callback's return
 * value is dropped.
 */
package io.privonor.core.net;

import io.privonor.sdk.PlaytimeInitialisationListener;

import kotlin.jvm.functions.Function1;

import app.coroutine.NoArgFunction;

public final class InitialisationListenerAdapter implements PlaytimeInitialisationListener {

    final public NoArgFunction onSuccessCallback;
    final public Function1<? super Throwable, ?> onErrorCallback;

    public InitialisationListenerAdapter(
            NoArgFunction onSuccessCallback,
            Function1<? super Throwable, ?> onErrorCallback) {
        this.onSuccessCallback = onSuccessCallback;
        this.onErrorCallback = onErrorCallback;
    }

    @Override
    public void onInitialisationError(Exception exception) {
        // The exception is handed over unchanged and may be null if the caller passed null.
        onErrorCallback.invoke(exception);
    }

    @Override
    public void onInitialisationFinished() {
        onSuccessCallback.invoke();
    }
}
