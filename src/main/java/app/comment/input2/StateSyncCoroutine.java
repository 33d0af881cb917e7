/*
 * Applies each emitted ComicEpisodeCommentInputUiModel to the sheet: text and cursor, spoiler
 * formatting, character counter and post button state, in that order. create stores the emitted
 * model in state for invokeSuspend to read.
 */
package app.comment.input2;

import app.comment.input.ComicEpisodeCommentInputUiModel;
import kotlin.Unit;

public final class StateSyncCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object state;
    public final CommentInputSheet sheet;

    public StateSyncCoroutine(CommentInputSheet commentInputSheet, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.sheet = commentInputSheet;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        StateSyncCoroutine stateSyncCoroutine = new StateSyncCoroutine(this.sheet, continuation);
        stateSyncCoroutine.state = obj;
        return stateSyncCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((StateSyncCoroutine) create((ComicEpisodeCommentInputUiModel) obj, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        ComicEpisodeCommentInputUiModel comicEpisodeCommentInputUiModel = (ComicEpisodeCommentInputUiModel) this.state;
        CommentInputSheet commentInputSheet = this.sheet;
        // updateText takes the cursor index before the text.
        commentInputSheet.updateText(comicEpisodeCommentInputUiModel.getCurrentCursorIndex(), comicEpisodeCommentInputUiModel.getCurrentText());
        commentInputSheet.updateFormatSelection(comicEpisodeCommentInputUiModel.getSpoiler());
        // The counter and the post button both read the current value of textFlow, not the text
        // string. For example, a value of 12 gives the counter 12 and the button true, while 0
        // gives false.
        commentInputSheet.updateCounter(((Number) comicEpisodeCommentInputUiModel.getTextFlow().getValue()).intValue());
        // The button's second argument is true only when that count is above zero; postLoading is
        // passed through unchanged.
        commentInputSheet.updatePostButton(comicEpisodeCommentInputUiModel.getPostLoading(), ((Number) comicEpisodeCommentInputUiModel.getTextFlow().getValue()).intValue() > 0);
        return Unit.INSTANCE;
    }
}
