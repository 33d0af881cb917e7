package app.comment.input2;

import app.comment.input.ComicEpisodeCommentInputUiModel;
import app.unit.D_2;

/**
 * Applies each emitted ComicEpisodeCommentInputUiModel to the sheet's views. A fresh instance
 * carries each emission in state.
 */
public final class StateSyncCoroutine extends sf.i implements Af.m_2 {
    public Object state;
    public final CommentInputSheet sheet;

    public StateSyncCoroutine(CommentInputSheet commentInputSheet, qf.d_2 continuation) {
        super(2, continuation);
        this.sheet = commentInputSheet;
    }

    @Override
    public final qf.d_2 create(Object obj, qf.d_2 continuation) {
        StateSyncCoroutine stateSyncCoroutine = new StateSyncCoroutine(this.sheet, continuation);
        stateSyncCoroutine.state = obj;
        return stateSyncCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((StateSyncCoroutine) create((ComicEpisodeCommentInputUiModel) obj, (qf.d_2) continuation)).invokeSuspend(D_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        rf.a_2 coroutineSingletons = rf.a_2.COROUTINE_SUSPENDED;
        k4.m_2.z(obj);
        ComicEpisodeCommentInputUiModel comicEpisodeCommentInputUiModel = (ComicEpisodeCommentInputUiModel) this.state;
        CommentInputSheet commentInputSheet = this.sheet;
        // InputTextWatcher dispatches OnTextChanged for every edit not flagged isProgrammaticEdit.
        // Text applied here must keep that flag set, or it echoes back as a new edit.
        commentInputSheet.updateText(comicEpisodeCommentInputUiModel.currentCursorIndex, comicEpisodeCommentInputUiModel.currentText);
        commentInputSheet.updateFormatSelection(comicEpisodeCommentInputUiModel.spoiler);
        // The counter and post button read the flows' current values, not a field of the model.
        // These casts fail if textFlow holds a non-Number or spoilerFlow a non-Boolean.
        commentInputSheet.updateCounter(((Number) comicEpisodeCommentInputUiModel.textFlow.getValue()).intValue());
        commentInputSheet.updatePostButton(comicEpisodeCommentInputUiModel.postLoading, ((Boolean) comicEpisodeCommentInputUiModel.spoilerFlow.getValue()).booleanValue());
        return D_2.a;
    }
}
