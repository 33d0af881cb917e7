/*
 * Continuation that keeps collectPreference's state for TagSearchPreferenceCollector between
 * suspensions.
 */
package app.tagsearch;

public final class RepositoryContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public TagSearchPreferenceCollector repository;
    public Object result;
    public final TagSearchPreferenceCollector owner;

    public RepositoryContinuation(TagSearchPreferenceCollector repo, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = repo;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // The sign bit set on label marks this as a resumption, and collectPreference is then
        // re-entered with this continuation and a null first argument.
        this.label |= Integer.MIN_VALUE;
        return this.owner.collectPreference(null, this);
    }
}
