/*
 * Holds the saved state of a suspended GenreSelectionCollector.selectGenre call; when resumed, it
 * stores the incoming result and re-enters selectGenre with itself as the continuation.
 */
package app.genre;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Internal coroutine continuation for list loading operations.
 */
public final class ListContinuation extends ContinuationImpl {

    /**
     * Owner whose suspend call this continuation resumes.
     */
    public final GenreSelectionCollector repo;

    public Object result;

    public List items;

    public GenreSelectionCollector owner;

    public int label;

    public ListContinuation(GenreSelectionCollector repo, Continuation completion) {
        super(completion);
        this.repo = repo;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks this call as a resumption, so selectGenre reuses this
        // object's saved label and fields rather than starting fresh.
        this.label |= Integer.MIN_VALUE;

        return repo.selectGenre(null, this);
    }
}
