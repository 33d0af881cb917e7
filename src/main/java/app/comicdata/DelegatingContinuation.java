/*
 * Resumption state for LibraryViewModel.updateComicFromStore, which this re-enters with the stored
 * result.
 */
package app.comicdata;

public final class DelegatingContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public LibraryViewModel savedViewModel;

    public final LibraryViewModel source;

    public Object result;

    public int label;

    public DelegatingContinuation(LibraryViewModel source, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label, marking the re-entry as a resumption of this continuation
        // rather than a fresh call.
        this.label |= Integer.MIN_VALUE;
        return LibraryViewModel.updateComicFromStore(this.source, this);
    }
}
