/*
 * Runs the redeem action for one present row. It reads the row's redeem status and, when that
 * status allows it, passes the amount, the reward's coin type and the present id to the holder's
 * onClickRedeem callback. invoke builds a copy through create, which ignores its argument and
 * carries over holder, item and amount. It then runs invokeSuspend synchronously, and that body
 * never suspends.
 */
package app.home2;

import android.icu.text.NumberFormat;

import com.lorvarix.library.data.core.coin.CoinType;
import com.lorvarix.library.data.core.presents.Present;

import kotlin.coroutines.Continuation;
import app.coroutine.TwoArgFunction;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.ResultKt;

public final class CoinRewardCoroutine extends SuspendLambda implements TwoArgFunction {
    /**
     * Passed through unchanged as the first callback argument, boxed into an Integer.
     */
    public final int amount;
    public final PresentItemViewHolder fragment;
    public final PresentModel item;

    public CoinRewardCoroutine(PresentItemViewHolder fragment, PresentModel presentModel, int i, Continuation completionCallback) {
        super(2, completionCallback);
        this.fragment = fragment;
        this.item = presentModel;
        this.amount = i;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuationCallback) {
        final CoinRewardCoroutine coinRewardCoroutine = new CoinRewardCoroutine(fragment, this.item, this.amount, continuationCallback);
        return coinRewardCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        final CoinRewardCoroutine coinRewardCoroutine = (CoinRewardCoroutine) create((Unit) obj, (Continuation) obj2);
        final Unit unitValue = Unit.INSTANCE;
        coinRewardCoroutine.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        final CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        final NumberFormat numberFormat = PresentItemViewHolder.Companion.getNUMBER_FORMAT();
        final PresentModel presentModel = this.item;
        final PresentItemViewHolder fragment = this.fragment;
        final int redeemStatus = PresentItemViewHolder.getRedeemStatus(presentModel);
        // Only statuses -1 and 1 continue. Any other value, such as 0 or 2, returns without
        // calling back.
        if (redeemStatus != -1 && redeemStatus != 1) {
            return Unit.INSTANCE;
        }
        // present is used without a null check, so getPresent must return a value here.
        final Present present = presentModel.getPresent();
        final Present.Reward reward = present.getReward();
        // A missing reward or reward type also drops the click without any callback.
        if (reward != null) {
            final CoinType type = reward.getType();
            if (type != null) {
                final Integer n = new Integer(this.amount);
                final String id = present.getId();
                fragment.onClickRedeem.invoke(n, type, id);
            }
        }
        return Unit.INSTANCE;
    }
}
