package app.agreement2;

import app.recents.RecentsViewModel2;
import app.subscriptions.SubscriptionsViewModel2;
import com.lorvarix.library.data.core.comic.recents.RecentsPreference;
import com.lorvarix.library.data.core.comic.subscriptions.SubscriptionsPreference;

// The kinds of PreferenceSinkCollector that no caller constructs, moved here unchanged; left out of the build.
// Only kind 2 (RentalsViewModel, from app.feed.RefreshCollectLambda) is built; kind 0 is written out in
// AgreementViewModel; RecentsViewModel2 and SubscriptionsViewModel2 call applyPreference / updatePreference
// themselves.
final class PreferenceSinkCollectorOtherVersion {
    public final Object emit(Object obj, PreferenceSinkCollector self) {
        switch (self.kind) {
            case 1:
                ((RecentsViewModel2) self.viewModel).applyPreference((RecentsPreference) obj, self.flag);
                break;
            // Any kind other than 0, 1 or 2, including negatives, lands in the subscriptions
            // branch.
            default:
                ((SubscriptionsViewModel2) self.viewModel).updatePreference((SubscriptionsPreference) obj, self.flag);
                break;
        }
        return null;
    }
}
