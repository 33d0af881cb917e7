/*
 * Coroutine block for the purchase fragment that reads the current permission parameter from the
 * ViewModel and runs one of three purchase actions depending on its referer. It acts as a
 * two-argument suspend function taking Unit and a continuation, and it never suspends.
 */
package app.episodes2;

import app.comic.permission.ComicEpisodePermissionParameter;
import kotlin.coroutines.Continuation;
import app.coroutine.TwoArgFunction;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import app.util7.MiscUtilsKt;
import com.lorvarix.library.data.core.comic.ComicReferer;

public final class ComicRefererDispatchLambda extends SuspendLambda implements TwoArgFunction {
   public final PurchaseFragment owner;

   public ComicRefererDispatchLambda(PurchaseFragment purchaseFragment, Continuation cont) {
      super(2, cont);
      this.owner = purchaseFragment;
   }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new ComicRefererDispatchLambda(owner, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Each call builds a new instance bound to the same fragment and runs it at once, so no
        // state carries over between calls.
        return ((ComicRefererDispatchLambda) create((Unit) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ComicEpisodePermissionParameter parameter;
        ComicReferer referer;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A resumed failure is rethrown here, before any ViewModel call.
        MiscUtilsKt.throwIfFailure(result);
        // The parameter is taken from the ViewModel's error-message holder; a null value leaves
        // the referer null.
        parameter = owner.getViewModel().getErrorMessage().getValue();
        if (parameter != null) {
           referer = parameter.getReferer();
        } else {
           referer = null;
        }
        // SelectedDownloadItem reloads the comic and SelectedItem starts a buy; any other referer,
        // including null from a missing parameter, ends in onPurchaseClick.
        if (referer == ComicReferer.SelectedDownloadItem) {
            owner.getViewModel().loadComic();
        } else if (referer == ComicReferer.SelectedItem) {
            owner.getViewModel().onBuyClick();
        } else {
            owner.getViewModel().onPurchaseClick();
        }
        return Unit.INSTANCE;
    }
}
