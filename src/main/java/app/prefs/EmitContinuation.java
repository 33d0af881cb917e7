/*
 * Suspension state for PreferenceFlowMapper.emit. Resuming stores the result, flags the label and
 * re-enters emit with this continuation.
 */
package app.prefs;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.flow.PreferenceFlowMapper;

public final class EmitContinuation extends ContinuationImpl {
  public Object result;
  public int labelState;
  public final PreferenceFlowMapper collector;

  public EmitContinuation(PreferenceFlowMapper collector, Continuation completion) {
    super(completion);
    this.collector = collector;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // OR-ing Integer.MIN_VALUE sets only the sign bit, leaving the low label bits intact.
    this.labelState |= Integer.MIN_VALUE;
    return this.collector.emit(null, this);
  }
}
