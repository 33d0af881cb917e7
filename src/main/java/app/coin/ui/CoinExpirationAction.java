/*
 * Runs as a coroutine body that acts on a tap on a coin expiration entry whose usage restriction
 * targets a specific item. If the restriction has no target alias, it passes the restriction id to
 * the view holder's restriction-click callback. Otherwise it starts the comic episodes screen for
 * that alias, using the context of the restriction text view. create copies the captured
 * expiration and view holder into a fresh instance for each run, and invoke chains create and
 * invokeSuspend. The body never suspends and always returns Unit.
 */
package app.coin.ui;

import android.content.Context;

import com.lorvarix.library.data.core.coin.expiration.CoinExpiration;

import app.episodes.ComicUtils;
import app.util7.MiscUtilsKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class CoinExpirationAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CoinExpiration $coinExpiration;
    public final CoinExpirationViewHolder this$0;

    public CoinExpirationAction(
            final CoinExpiration $coinExpiration,
            final CoinExpirationViewHolder this$0,
            final Continuation continuation) {
        super(2, continuation);
        this.$coinExpiration = $coinExpiration;
        this.this$0 = this$0;
    }

    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
        return new CoinExpirationAction(this.$coinExpiration, this.this$0, continuation);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        return ((CoinExpirationAction) this.create(o, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final Object coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows the resume value first if it holds a failure, so the navigation below runs only
        // on a normal start.
        MiscUtilsKt.throwIfFailure(o);
        // A null restriction skips every branch, so the tap does nothing.
        final CoinExpiration.UsageRestriction usageRestriction = this.$coinExpiration.getUsageRestriction();
        if (usageRestriction != null) {
            // Only Specific does any work; every other target type falls through to default and
            // returns.
            switch (usageRestriction.getTargetType()) {
                case Specific: {
                    final String targetAlias = usageRestriction.getTargetAlias();
                    final CoinExpirationViewHolder this$0 = this.this$0;
                    // With no alias there is nothing to open directly, so the choice goes to the
                    // view holder's callback, keyed by the restriction id.
                    if (targetAlias == null) {
                        this$0.getOnClickRestriction().invoke(usageRestriction.getId());
                    } else {
                        final Context context = this$0.getRestrictionText().getContext();
                        // With a null context no screen is started, and the body still finishes
                        // with Unit.
                        if (context != null) {
                            context.startActivity(ComicUtils.createComicEpisodesIntent(context, targetAlias, null));
                        }
                    }
                    break;
                }
                default:
                    break;
            }
        }
        return Unit.INSTANCE;
    }
}
