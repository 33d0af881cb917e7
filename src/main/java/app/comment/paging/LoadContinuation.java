/*
 * Saves the state of a suspended CommentPagingSource.load call: two int locals, the resume result
 * and the label. On resume it stores the result, flags the label and calls load again with this
 * same object so load can carry on from the saved state, passing null as the key argument.
 */
package app.comment.paging;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {
    public int I$0;
    public int I$1;
    public final CommentPagingSource loader;
    public Object result;
    public int label;

    public LoadContinuation(CommentPagingSource commentPagingSource, Continuation continuationCallback) {
        super(continuationCallback);
        this.loader = commentPagingSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        return this.loader.load(null, this);
    }
}
