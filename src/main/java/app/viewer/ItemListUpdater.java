/*
 * Coroutine body run with a comment-load result. On success it rewrites the view model's item list
 * so each comment preview entry is rebuilt from the result's first comment. The rewrite is a read,
 * copy and compare-and-set loop on the shared state flow, so an update racing with another writer
 * is retried on the fresh list rather than overwriting it. Any non-success result leaves the list
 * untouched.
 */
package app.viewer;

import kotlin.ResultKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.collections.CollectionsKt;
import app.comment2.Comment;
import app.comment2.CommentModel;
import kotlin.coroutines.Continuation;
import app.coroutine.TwoArgFunction;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.result.Result;
import app.result.Success;
import kotlin.Unit;
import app.util5.CommonKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import list.item.CommentPreviewItem;
import list.item.ViewItem;

public final class ItemListUpdater extends SuspendLambda implements TwoArgFunction {
    /**
     * The Result handed to create, read once by invokeSuspend.
     */
    public Object item;
    public final EpisodeViewerViewModel state;

    public ItemListUpdater(EpisodeViewerViewModel episodeViewerViewModel, Continuation continuationCallback) {
        super(2, continuationCallback);
        this.state = episodeViewerViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuationCallback) {
        ItemListUpdater itemListUpdater = new ItemListUpdater(this.state, continuationCallback);
        itemListUpdater.item = obj;
        return itemListUpdater;
    }

    @Override // app.coroutine.TwoArgFunction
    public final Object invoke(Object obj, Object obj2) {
        // Runs the body directly after copying; it never suspends.
        return ((ItemListUpdater) create((Result) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CommentPreviewItem commentPreviewItem;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Result result = (Result) this.item;
        // Only a Success changes anything; other results return at once.
        if (!(result instanceof Success)) {
            return Unit.INSTANCE;
        }
        EpisodeViewerViewModel episodeViewerViewModel = this.state;
        MutableStateFlow mutableStateFlow;
        Object value;
        ArrayList updatedList;
        do {
            mutableStateFlow = episodeViewerViewModel.imageListFlow;
            value = mutableStateFlow.getValue();
            List list = (List) value;
            if (list != null) {
                // Sized to the current list. A null list stays null, because the else branch
                // publishes null again.
                updatedList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
                Iterator iterator = list.iterator();
                while (iterator.hasNext()) {
                    ViewItem viewItem = (ViewItem) iterator.next();
                    // Only comment preview items change; every other item keeps its position and
                    // identity.
                    if (viewItem instanceof CommentPreviewItem) {
                        // The first comment is looked up again for each preview item, and with no
                        // comments the old preview stays. For example, [header, preview, page]
                        // with comments [c1, c2] becomes [header, preview built from c1, page].
                        Comment comment = CollectionsKt.firstOrNull(((CommentModel) ((Success) result).value).getComments());
                        if (comment != null) {
                            String legacyId = String.valueOf(episodeViewerViewModel.userState.getUserId());
                            Integer num = episodeViewerViewModel.previousCount;
                            // The user id is passed in its string form, and a missing
                            // previousCount counts as 0.
                            commentPreviewItem = CommonKt.toCommentUiModel(comment, legacyId, num != null ? num.intValue() : 0);
                        } else {
                            commentPreviewItem = (CommentPreviewItem) viewItem;
                        }
                        viewItem = commentPreviewItem;
                    }
                    updatedList.add(viewItem);
                }
            } else {
                updatedList = null;
            }
        } while (!mutableStateFlow.compareAndSet(value, updatedList));
        return Unit.INSTANCE;
    }
}
