package data.decrypt;

import app.comics.deserialization.ComicsHolder;

/**
 * Keeps the suspend state needed to resume target.fetchCachedTimestamp: the last result and the
 * resume label.
 */
public final class SuspendContinuation extends sf.c_2 {
    public ComicsHolder savedHolder;
    public Object result;
    public int label;
    public final ComicsHolder target;

    public SuspendContinuation(ComicsHolder comicsHolder, sf.c_2 completion) {
        super(completion);
        this.target = comicsHolder;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the continuation as resumed before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        return target.fetchCachedTimestamp(this);
    }
}
