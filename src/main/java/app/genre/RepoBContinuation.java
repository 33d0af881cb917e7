/*
 * On resume it stores the result, sets the label's sign bit to mark a resumption, and re-enters
 * loadGenresList with a null argument and this continuation, so that call continues from its saved
 * label.
 */
package app.genre;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Internal coroutine continuation for {@link GenreRepository#loadGenresList}.
 */
public final class RepoBContinuation extends ContinuationImpl {

    /**
     * Reference to the parent repository.
     */
    public final GenreRepository repo;

    public Object result;

    public GenreRepository owner;

    public int label;

    public RepoBContinuation(GenreRepository repo, Continuation completion) {
        super(completion);
        this.repo = repo;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;

        return repo.loadGenresList(null, this);
    }
}
