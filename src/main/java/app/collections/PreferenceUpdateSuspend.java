/*
 * Suspend lambda that serves four callers, chosen by kind. Kind 0 is a three-argument combine step
 * that pairs a CollectionsPreference with a Boolean flag and returns the Pair. Kinds 1 to 3
 * capture a view model (RecentsViewModel2, RentalsViewModel or SubscriptionsViewModel2) and a
 * flag, ignore their two invoke arguments, and push the flag into that view model: the first two
 * do it by reapplying the model's current preference with the flag, the last through setEnabled.
 * invoke always runs a fresh copy bound to the new continuation.
 */
package app.collections;

import androidx.lifecycle.ViewModel;

import app.feed.RentalsViewModel;
import app.recents.RecentsViewModel2;
import app.subscriptions.SubscriptionsViewModel2;
import com.lorvarix.library.data.core.comic.recents.RecentsPreference;
import com.lorvarix.library.data.core.comic.rental.RentalsPreference;
import com.lorvarix.library.data.core.comic.collections.CollectionsPreference;
import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

public final class PreferenceUpdateSuspend extends SuspendLambda implements Function3<Object, Object, Object, Object> {

    /**
     * kind chooses the branch in invoke and in invokeSuspend; any value other than 0, 1 or 2 takes
     * the SubscriptionsViewModel2 path.
     */
    public final int kind;
    /**
     * model holds the preference for kind 0 and the view model for the other kinds, so the cast
     * used on it depends on kind.
     */
    public Object model;
    public boolean enabled;

    /**
     * This constructor always sets kind to 0; invoke uses it for the combine path and fills in
     * model and enabled afterwards.
     */
    public PreferenceUpdateSuspend(int arity, Continuation continuation) {
        super(arity, continuation);
        this.kind = 0;
    }

    public PreferenceUpdateSuspend(ViewModel model, boolean enabled, Continuation continuation, int kind) {
        super(3, continuation);
        this.kind = kind;
        this.model = model;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object first, Object second, Object continuation) {
        switch (this.kind) {
            case 0:
                CollectionsPreference collectionsPreference = (CollectionsPreference) first;
                // Unboxing means a null flag throws here; a first argument that is not a
                // CollectionsPreference fails its cast.
                boolean booleanValue = ((Boolean) second).booleanValue();
                PreferenceUpdateSuspend functionReference = new PreferenceUpdateSuspend(3, (Continuation) continuation);
                functionReference.model = collectionsPreference;
                functionReference.enabled = booleanValue;
                return functionReference.invokeSuspend(Unit.INSTANCE);
            case 1:
                // The captured model is cast to the view model type for this kind, and a model of
                // another type throws ClassCastException; the first two invoke arguments are not
                // read.
                PreferenceUpdateSuspend functionReference2 = new PreferenceUpdateSuspend((RecentsViewModel2) this.model, this.enabled, (Continuation) continuation, 1);
                return functionReference2.invokeSuspend(Unit.INSTANCE);
            case 2:
                PreferenceUpdateSuspend functionReference3 = new PreferenceUpdateSuspend((RentalsViewModel) this.model, this.enabled, (Continuation) continuation, 2);
                return functionReference3.invokeSuspend(Unit.INSTANCE);
            default:
                // Any kind above 2 lands here, and the copy is given kind 3.
                PreferenceUpdateSuspend functionReference4 = new PreferenceUpdateSuspend((SubscriptionsViewModel2) this.model, this.enabled, (Continuation) continuation, 3);
                return functionReference4.invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Unit unitValue = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                // For example, preference P with flag true yields Pair(P, true); the same
                // preference reference is put into the Pair.
                return new Pair((CollectionsPreference) this.model, Boolean.valueOf(this.enabled));
            case 1:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                RecentsViewModel2 recentsViewModel2 = (RecentsViewModel2) this.model;
                // Reapplies the model's own current preference (none yet: nothing to reapply), changing only the enabled flag.
                RecentsPreference recentsPreference = recentsViewModel2.getRecentsPreference().getValue();
                if (recentsPreference != null) {
                    recentsViewModel2.applyPreference(recentsPreference, this.enabled);
                }
                return unitValue;
            case 2:
                CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                RentalsViewModel rentalsViewModel = (RentalsViewModel) this.model;
                // Resubmits the model's latest preference (none yet: nothing to resubmit) with the new flag.
                RentalsPreference rentalsPreference = rentalsViewModel.getPreferenceLive().getValue();
                if (rentalsPreference != null) {
                    rentalsViewModel.applyPreference(rentalsPreference, this.enabled);
                }
                return unitValue;
            default:
                CoroutineSingletons coroutineSingletons4 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                SubscriptionsViewModel2 subscriptionsViewModel = (SubscriptionsViewModel2) this.model;
                // Reloads with the flag; the view model reads its stored preference and query itself.
                subscriptionsViewModel.setEnabled(this.enabled);
                return unitValue;
        }
    }
}
