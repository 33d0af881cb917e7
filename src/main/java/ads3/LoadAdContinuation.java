/*
 * Saved suspension state for BaseObleRiaView.reportLoadError: it holds the resumed result, a label
 * and a throwable across suspension, then re-enters that function.
 */
package ads3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadAdContinuation extends ContinuationImpl  {
    public Throwable L$0;
    public Object result;
    public int label;
    public final BaseObleRiaView this$0;

    public LoadAdContinuation(BaseObleRiaView baseObleRiaView, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = baseObleRiaView;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit marks that the call resumes from this continuation.
        this.label |= Integer.MIN_VALUE;
        // Passing itself lets reportLoadError continue from the saved label instead of starting
        // over.
        return BaseObleRiaView.reportLoadError(this.this$0, null, this);
    }
}
