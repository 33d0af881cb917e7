/*
 * Suspend lambda of arity two that a collector runs for each emitted value; every run closes the
 * sheet and finishes without suspending.
 */
package app.comment.input2;

import kotlin.Unit;

/**
 * Closes the sheet on each emitted Unit signal, hiding the keyboard first. The signal carries no
 * data, so create ignores its argument.
 */
public final class DismissCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final CommentInputSheet sheet;

    public DismissCoroutine(CommentInputSheet commentInputSheet, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.sheet = commentInputSheet;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new DismissCoroutine(this.sheet, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // invoke builds a fresh copy bound to the given continuation and runs its body at once,
        // passing Unit as the resume value.
        return ((DismissCoroutine) create((Unit) obj, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value is a failed Result; invoke passes Unit, which this lets
        // through.
        kotlin.ResultKt.throwOnFailure(obj);
        CommentInputSheet commentInputSheet = this.sheet;
        commentInputSheet.hideKeyboard();
        commentInputSheet.dismiss();
        return Unit.INSTANCE;
    }
}
