/*
 * Suspend lambda run for each Unit signal a collector receives. It dispatches
 * CommentInputCommand.LOAD to the sheet's comment view model and returns without suspending. As in
 * DismissCoroutine, create drops its argument because the signal carries no data.
 */
package app.comment.input2;

import input.CommentInputCommand;
import kotlin.Unit;

public final class SendEventCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final CommentInputSheet sheet;

    public SendEventCoroutine(CommentInputSheet commentInputSheet, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.sheet = commentInputSheet;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new SendEventCoroutine(this.sheet, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // A fresh instance per signal, run at once with Unit as the resume value.
        return ((SendEventCoroutine) create((Unit) obj, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        this.sheet.getCommentViewModel().dispatch(CommentInputCommand.LOAD);
        return Unit.INSTANCE;
    }
}
