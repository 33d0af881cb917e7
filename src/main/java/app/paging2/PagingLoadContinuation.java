/*
 * Holds the suspended state of PagingAdapterKt.resetAndSubmit: the adapter and paging data it
 * works on, the resume result and the label. On resume it records the result, flags the label and
 * re-enters resetAndSubmit with this object and null arguments, so the call continues from the
 * saved fields.
 */
package app.paging2;

import androidx.paging.PagingData;
import androidx.paging.PagingDataAdapter;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PagingLoadContinuation extends ContinuationImpl {
    public PagingDataAdapter L$0;
    public PagingData L$1;
    public Object result;
    public int label;

    public PagingLoadContinuation(Continuation continuationCallback) {
        super(continuationCallback);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        return PagingAdapterKt.resetAndSubmit((PagingDataAdapter) null, (PagingData) null, this);
    }
}
