/*
 * FlowCollector that casts each emission to RentalsPreference and posts it to the view model's
 * preference state, paired with a flag. It never suspends and always returns Unit. A value of any
 * other type fails the cast.
 */
package app.feed;

import com.lorvarix.library.data.core.comic.rental.RentalsPreference;

public final class PreferenceCollector implements kotlinx.coroutines.flow.FlowCollector {
    public final int kind;
    public final RentalsPreferenceViewModel viewModel;

    @Override
    public final Object emit(Object object, kotlin.coroutines.Continuation continuation) {
        switch (this.kind) {
            // Kind 0 pairs the preference with false, while kind 1 and any other kind pair it with
            // true.
            case 0:
                this.viewModel.getPreferenceState().postValue(new kotlin.Pair((RentalsPreference) object, false));
                return kotlin.Unit.INSTANCE;
            case 1:
                this.viewModel.getPreferenceState().postValue(new kotlin.Pair((RentalsPreference) object, true));
                return kotlin.Unit.INSTANCE;
            default:
                this.viewModel.getPreferenceState().postValue(new kotlin.Pair((RentalsPreference) object, true));
                return kotlin.Unit.INSTANCE;
        }
    }

    public PreferenceCollector(RentalsPreferenceViewModel rentalsPreferenceViewModel, int i) {
        this.kind = i;
        this.viewModel = rentalsPreferenceViewModel;
    }
}
