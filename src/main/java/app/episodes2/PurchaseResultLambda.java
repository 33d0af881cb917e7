/*
 * Coroutine block that reacts to a purchase result on an episodes purchase view. An error result
 * shows a message chosen by the error's type, and a completed purchase closes the dialog. The
 * result arrives as the first argument of invoke and is stored on a new instance by create,
 * because invokeSuspend only receives Unit.
 */
package app.episodes2;

import androidx.fragment.app.Fragment;

import kotlin.coroutines.Continuation;
import app.coroutine.TwoArgFunction;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.error.ErrorResult;
import app.error.PurchaseCompleted;
import app.error.PurchaseResult;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import app.util7.MiscUtilsKt;
import comment.result.AlreadyPurchaseEpisodes;
import comment.result.CommentResult;
import comment.result.NoAvailablePaidEpisodes;
import comment.result.UnavailableEpisodes;

public final class PurchaseResultLambda extends SuspendLambda implements TwoArgFunction {
    /**
     * Set only by create, then read once when the block runs.
     */
    public Object result;

    public final Fragment fragment;

    public PurchaseResultLambda(EpisodesPurchaseView episodes2Fragment, Continuation completion) {
        super(2, completion);
        this.fragment = (Fragment) episodes2Fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        PurchaseResultLambda lambda = new PurchaseResultLambda((EpisodesPurchaseView) this.fragment, completion);
        // Storing the value here is the only way it reaches invokeSuspend.
        lambda.result = value;
        return lambda;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // A first argument that is not a PurchaseResult fails this cast before anything runs.
        return ((PurchaseResultLambda) create((PurchaseResult) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        MiscUtilsKt.throwIfFailure(result);
        PurchaseResult purchaseResult = (PurchaseResult)this.result;
        if (purchaseResult instanceof ErrorResult) {
            final CommentResult error = ((ErrorResult) purchaseResult).error;
            // Three known error kinds each map to their own message resource; any other error,
            // including a null one, shows the generic error toast.
            if (error instanceof AlreadyPurchaseEpisodes) {
                FragmentExtensions.showMessage((EpisodesPurchaseView) this.fragment, 2132018826);
            } else if (error instanceof UnavailableEpisodes) {
                FragmentExtensions.showMessage((EpisodesPurchaseView) this.fragment, 2132018828);
            } else if (error instanceof NoAvailablePaidEpisodes) {
                FragmentExtensions.showMessage((EpisodesPurchaseView) this.fragment, 2132018827);
            } else {
                FragmentExtensions.showErrorToast((EpisodesPurchaseView) this.fragment);
            }
        } else if ((purchaseResult instanceof PurchaseCompleted)) {
            ((EpisodesPurchaseView) this.fragment).closeDialog();
        } else {
            // A result that is neither an ErrorResult nor PurchaseCompleted, including null,
            // throws NoWhenBranchMatchedException.
            throw new kotlin.NoWhenBranchMatchedException();
        }
        return Unit.INSTANCE;
    }
}
