package app.comment.input2;

import app.unit.D_2;

/**
 * Closes the sheet on each emitted D_2 signal, hiding the keyboard first. The signal carries no
 * data, so create ignores its argument.
 */
public final class DismissCoroutine extends sf.i implements Af.m_2 {
    public final CommentInputSheet sheet;

    public DismissCoroutine(CommentInputSheet commentInputSheet, qf.d_2 continuation) {
        super(2, continuation);
        this.sheet = commentInputSheet;
    }

    @Override
    public final qf.d_2 create(Object obj, qf.d_2 continuation) {
        return new DismissCoroutine(this.sheet, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((DismissCoroutine) create((D_2) obj, (qf.d_2) continuation)).invokeSuspend(D_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        rf.a_2 coroutineSingletons = rf.a_2.COROUTINE_SUSPENDED;
        k4.m_2.z(obj);
        CommentInputSheet commentInputSheet = this.sheet;
        commentInputSheet.hideKeyboard();
        commentInputSheet.dismiss();
        return D_2.a;
    }
}
