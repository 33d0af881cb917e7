package app.comment.input2;

import input.CommentInputCommand;
import app.unit.D_2;

/**
 * Dispatches LOAD to the comment view model on every emitted signal. The payload is ignored, so
 * repeated emissions each trigger another load.
 */
public final class SendEventCoroutine extends sf.i implements Af.m_2 {
    public final CommentInputSheet sheet;

    public SendEventCoroutine(CommentInputSheet commentInputSheet, qf.d_2 continuation) {
        super(2, continuation);
        this.sheet = commentInputSheet;
    }

    @Override
    public final qf.d_2 create(Object obj, qf.d_2 continuation) {
        return new SendEventCoroutine(this.sheet, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((SendEventCoroutine) create((D_2) obj, (qf.d_2) continuation)).invokeSuspend(D_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        rf.a_2 coroutineSingletons = rf.a_2.COROUTINE_SUSPENDED;
        k4.m_2.z(obj);
        this.sheet.getCommentViewModel().dispatch(CommentInputCommand.LOAD);
        return D_2.a;
    }
}
