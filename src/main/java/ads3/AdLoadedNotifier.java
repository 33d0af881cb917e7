/*
 * Reports a failed ad load on the view: it sets the view's "isLoading" state entry to false, then
 * passes the captured error to the view's ad listener, if one is set.
 */
package ads3;

import ads.obleria.error.ObleRiaAdError;
import kotlin.coroutines.Continuation;
import app.coroutine.TwoArgFunction;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import app.util7.MiscUtilsKt;

public final class AdLoadedNotifier extends SuspendLambda implements TwoArgFunction {
    public final ObleRiaAdError $error;
    public final BaseObleRiaView this$0;

    /**
     * The error is fixed at construction, and create copies it into every new instance, so each
     * run reports that same error.
     */
    public AdLoadedNotifier(BaseObleRiaView baseObleRiaView, ObleRiaAdError obleRiaAdError, Continuation continuationCallback) {
        super(2, continuationCallback);
        this.this$0 = baseObleRiaView;
        this.$error = obleRiaAdError;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuationCallback) {
        return new AdLoadedNotifier(this.this$0, this.$error, continuationCallback);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AdLoadedNotifier) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        MiscUtilsKt.throwIfFailure(result);
        // The flag is cleared before the callback runs, so a listener that reads the view's state
        // already sees loading as finished.
        this.this$0.stateMap.put("isLoading", Boolean.valueOf(false));
        AdCallback adCallback = this.this$0.getAdListener();
        // With no listener set, the flag is still cleared but the run returns null instead of
        // Unit.
        if (adCallback != null) {
            adCallback.onAdFailed(this.$error);
            return Unit.INSTANCE;
        }
        return null;
    }
}
