/*
 * Resumes a suspended emit on the held flow, keeping the resumed value and state label.
 */
package app.flow7;

public final class FlowCollectContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
  public Object result;
  public int label;
  public final Xg.y0_2 flow;

  public FlowCollectContinuation(Xg.y0_2 flow, kotlin.coroutines.Continuation completion) {
    super(completion);
    this.flow = flow;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    // Setting the sign bit marks a resume, so emit reuses this object instead of wrapping a new
    // one.
    this.label |= Integer.MIN_VALUE;
    return flow.emit(null, this);
  }
}
