/*
 * Continuation that runs in EmptyCoroutineContext and, when resumed, records the outcome in
 * result.
 */
package app.unit;

import app.functions.ResultSink;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public final class SuspendContinuation implements Continuation {
  public Object result;
  public Continuation delegate;
  public ResultSink initializer;

  @Override
  public final CoroutineContext getContext() {
    return EmptyCoroutineContext.INSTANCE;
  }

  @Override
  public final void resumeWith(Object result) {
    // Clearing delegate on resume drops the reference to the continuation it stood for.
    this.delegate = null;
    this.result = result;
  }
}
