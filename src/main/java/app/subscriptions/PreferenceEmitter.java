/*
 * Forwards each collected SubscriptionsPreference to the preference view model's
 * removeSubscriptions as a pair of the preference and a flag. The kind, fixed at construction,
 * picks the flag: 0 gives false, every other kind gives true.
 */
package app.subscriptions;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.Pair;
import kotlin.Unit;
import com.lorvarix.library.data.core.comic.subscriptions.SubscriptionsPreference;

public final class PreferenceEmitter implements FlowCollector {

    @Override
    public final Object emit(Object o0, Continuation result) {
        // For example, kind 1 or kind 7 posts Pair(preference, true); postValue delivers it on the
        // main thread later, and a non-preference item fails the cast.
        switch (kind) {
            case 0: {
                SubscriptionsPreference preference = (SubscriptionsPreference) o0;
                viewModel.removeSubscriptions.postValue(new Pair(preference, false));
                return Unit.INSTANCE;
            }
            case 1: {
                SubscriptionsPreference preference = (SubscriptionsPreference) o0;
                viewModel.removeSubscriptions.postValue(new Pair(preference, true));
                return Unit.INSTANCE;
            }
            default: {
                SubscriptionsPreference preference = (SubscriptionsPreference) o0;
                viewModel.removeSubscriptions.postValue(new Pair(preference, true));
                return Unit.INSTANCE;
            }
        }

    }

    public final int kind;
    public final SubscriptionsPreferenceViewModel viewModel;

    public PreferenceEmitter(SubscriptionsPreferenceViewModel param, int kind) {
        this.kind = kind;
        this.viewModel = param;
    }

}
