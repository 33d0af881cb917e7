/*
 * Continuation for ComicPagingSource.load. It holds the label, the resumed result, and the fields
 * L$0, I$0, I$1 and I$2, which keep their values while load is suspended.
 */
package paging;

import androidx.paging.PagingSource;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class LoadContinuation extends ContinuationImpl {
    public final ComicPagingSource this$0;
    public int label;
    public Object result;
    public PagingSource.LoadParams L$0;
    public int I$0;
    public int I$1;
    public int I$2;

    public LoadContinuation(ComicPagingSource comicPagingSource, Continuation continuationCallback) {
        super(continuationCallback);
        this$0 = comicPagingSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Sets the top bit of label and re-enters load with null params and this continuation; the
        // resumed value is kept in result.
        this.label |= Integer.MIN_VALUE;
        return this$0.load(null, this);
    }
}
