/*
 * A four-argument suspend lambda that turns a PurchaseKind into a selection result. The result is
 * the size of the matching list on a ComicEpisodesViewModel2, wrapped as Purchase2, Download or
 * NoneSelection. invoke stores the kind in a new instance and runs it at once.
 */
package app.comic.episodes;

import java.util.List;

import app.error.Download;
import app.error.NoneSelection;
import app.error.Purchase2;
import app.error.PurchaseKind;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function4;

public final class SelectedCountLambda extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {
    public final ComicEpisodesViewModel2 viewModel;
    public PurchaseKind purchaseState;

    public SelectedCountLambda(ComicEpisodesViewModel2 viewModel, Continuation continuation) {
        super(4, continuation);
        this.viewModel = viewModel;
    }

    /**
     * Only the first argument is kept. The two list arguments are ignored, and the sizes are read
     * again from the view model's own fields.
     */
    public final Object invoke(Object state, Object purchaseList, Object downloadList, Object cont) {
        SelectedCountLambda lambda = new SelectedCountLambda(this.viewModel, (Continuation) cont);
        lambda.purchaseState = (PurchaseKind) state;
        return lambda.invokeSuspend(Unit.INSTANCE);
    }

    public Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // A null kind throws NullPointerException at the switch, and a constant not listed reaches
        // the default branch and throws NoWhenBranchMatchedException.
        PurchaseKind state = this.purchaseState;
        int size;
        switch (state) {
            case PURCHASE:
                size = ((List) this.viewModel.purchasedEpisodes.getValue()).size();
                break;
            case DOWNLOAD:
                size = ((List) this.viewModel.downloadedEpisodes.getValue()).size();
                break;
            case NONE:
                size = 0;
                break;
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
        // For example, PURCHASE with three purchased entries gives Purchase2(3, true), and
        // DOWNLOAD with an empty list gives Download(0, false). NONE always returns the
        // NoneSelection singleton.
        boolean hasSelection = size > 0;
        switch (state) {
            case PURCHASE:
                return new Purchase2(size, hasSelection);
            case DOWNLOAD:
                return new Download(size, hasSelection);
            case NONE:
                return NoneSelection.INSTANCE;
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
    }
}
