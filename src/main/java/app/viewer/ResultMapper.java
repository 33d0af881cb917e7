/*
 * Coroutine body that records the first comment of a comment-load result as the view model's
 * pending selection. It overwrites the field on every run, so a failed or empty load resets any
 * earlier selection to null. The result arrives through create, which stores it in item before the
 * body runs.
 */
package app.viewer;

import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import app.comment2.Comment;
import app.comment2.CommentModel;
import kotlin.coroutines.Continuation;
import app.coroutine.TwoArgFunction;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.result.Result;
import app.result.Success;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import java.util.List;

public final class ResultMapper extends SuspendLambda implements TwoArgFunction {
    public Object item;
    public final EpisodeViewerViewModel state;

    public ResultMapper(EpisodeViewerViewModel episodeViewerViewModel, Continuation continuationCallback) {
        super(2, continuationCallback);
        this.state = episodeViewerViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuationCallback) {
        ResultMapper resultMapper = new ResultMapper(this.state, continuationCallback);
        resultMapper.item = obj;
        return resultMapper;
    }

    @Override // app.coroutine.TwoArgFunction
    public final Object invoke(Object obj, Object obj2) {
        // Copies this lambda with the result and continuation, then runs the body once; nothing
        // here suspends.
        return ((ResultMapper) create((Result) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the body was resumed with a failure.
        ResultKt.throwOnFailure(obj);
        Result result = (Result) this.item;
        Comment comment = null;
        // A non-success result, a null model, a null list or an empty list each leave comment as
        // null.
        Success success = result instanceof Success ? (Success) result : null;
        if (success != null) {
            CommentModel model = (CommentModel) success.value;
            if (model != null) {
                List list = model.getComments();
                if (list != null) {
                    comment = (Comment) CollectionsKt.firstOrNull(list);
                }
            }
        }
        // Written even when comment is null, which replaces any earlier selection.
        this.state.pendingSelection = comment;
        return Unit.INSTANCE;
    }
}
