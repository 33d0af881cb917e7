/*
 * Continuation that keeps the repository and four LinkedHashSets for
 * TagSearchRepository.loadTagSelection across suspensions, so that function can resume where it
 * stopped.
 */
package app.tagsearch;

import java.util.LinkedHashSet;

public final class TagIdsContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public LinkedHashSet excludedSet;
    public int label;
    public LinkedHashSet groupSet;
    public TagSearchRepository repository;
    public Object result;
    public LinkedHashSet selectedSet;
    public LinkedHashSet tagSet;
    public final TagSearchRepository owner;

    public TagIdsContinuation(TagSearchRepository repo, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = repo;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Sets the sign bit of label before re-entering loadTagSelection with a null first
        // argument and this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadTagSelection(null, this);
    }
}
