/*
 * Handles a tap on a present's usage restriction. The holder's getRewardUsageCount decides what
 * happens: 0 does nothing, 1 opens a single title through onClickSeeTitle using the restriction's
 * head alias, and any other count opens a title list through onClickSeeTitles with the reward
 * title and the restriction id. invoke builds a copy through create and runs its body
 * synchronously, and the body never suspends.
 */
package app.home2;

import android.icu.text.NumberFormat;

import com.lorvarix.library.data.core.presents.Present;

import kotlin.coroutines.Continuation;
import app.coroutine.TwoArgFunction;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.ResultKt;

public final class UsageRestrictionCoroutine extends SuspendLambda implements TwoArgFunction {
    public final PresentItemViewHolder fragment;
    public final PresentModel item;

    public UsageRestrictionCoroutine(PresentModel presentModel, PresentItemViewHolder fragment, Continuation completionCallback) {
        super(2, completionCallback);
        this.fragment = fragment;
        this.item = presentModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuationCallback) {
        final PresentItemViewHolder presentItemViewHolder = this.fragment;
        return new UsageRestrictionCoroutine(item, presentItemViewHolder, continuationCallback);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        final UsageRestrictionCoroutine usageRestrictionCoroutine = (UsageRestrictionCoroutine) create((Unit) obj, (Continuation) obj2);
        final Unit unitValue = Unit.INSTANCE;
        usageRestrictionCoroutine.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        final CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        final NumberFormat numberFormat = PresentItemViewHolder.Companion.getNUMBER_FORMAT();
        final PresentModel presentModel = this.item;
        final PresentItemViewHolder fragment = this.fragment;
        // Zero means no callback at all. Any value besides 0 and 1, negatives included, takes the
        // list branch.
        final int rewardUsageCount = PresentItemViewHolder.getRewardUsageCount(presentModel);
        if (rewardUsageCount != 0) {
            final Present present = presentModel.getPresent();
            // A null reward, restriction or head alias ends this branch silently.
            if (rewardUsageCount == 1) {
                final Present.Reward reward = present.getReward();
                if (reward != null) {
                    final Present.Reward.UsageRestriction usageRestriction = reward.getUsageRestriction();
                    if (usageRestriction != null) {
                        final String s = usageRestriction.getHeadAlias();
                        if (s != null) {
                            fragment.onClickSeeTitle.invoke(s);
                        }
                    }
                }
            } else {
                // This branch also needs a reward with a usage restriction. Without one, nothing
                // is sent.
                final Present.Reward reward2 = present.getReward();
                if (reward2 != null) {
                    final Present.Reward.UsageRestriction usageRestriction2 = reward2.getUsageRestriction();
                    if (usageRestriction2 != null) {
                        final long id = usageRestriction2.getId();
                        final Present.Reward reward3 = present.getReward();
                        String title;
                        // Reads the reward again and falls back to an empty title. For example,
                        // count 2, restriction id 42 and no reward title give onClickSeeTitles("",
                        // 42L).
                        if (reward3 == null || (title = reward3.getTitle()) == null) {
                            title = "";
                        }
                        // The id is boxed to a Long because the callback takes objects.
                        final Long n = new Long(id);
                        fragment.onClickSeeTitles.invoke(title, n);
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
