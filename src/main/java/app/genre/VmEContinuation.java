/*
 * On resume it stores the result, sets the label's sign bit to mark a resumption, and re-enters
 * loadContents with this continuation, which continues from its saved label.
 */
package app.genre;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Internal coroutine continuation for load contents operations.
 */
public final class VmEContinuation extends ContinuationImpl {

    /**
     * Reference to the parent ViewModel.
     */
    public final GenreViewModel2 vm;

    public Object result;

    public GenreViewModel2 owner;

    public int label;

    public VmEContinuation(GenreViewModel2 vm, ContinuationImpl completion) {
        super(completion);
        this.vm = vm;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;

        return vm.loadContents(this);
    }
}
