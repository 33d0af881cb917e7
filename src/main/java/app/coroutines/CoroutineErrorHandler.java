/*
 * Registers under CoroutineExceptionHandler.Key as the context's exception handler. Each exception
 * passed to it is dropped without being reported.
 */
package app.coroutines;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class CoroutineErrorHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    private volatile Object _preHandler;

    public CoroutineErrorHandler() {
        super(CoroutineExceptionHandler.Key);
        this._preHandler = this;
    }

    /**
     * Empty body: both the context and the exception are ignored.
     */
    @Override // kotlinx.coroutines.CoroutineExceptionHandler
    public void handleException(CoroutineContext context, Throwable exception) {
    }
}
