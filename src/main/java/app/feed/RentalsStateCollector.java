/*
 * FlowCollector that forwards each emission into RentalsViewModel, chosen by kind. Kind 0 ignores
 * the value and posts true to checkedLive. Kind 1 posts the value as a RentalsPreference. Any
 * other kind casts it to String and passes it to AppUtils.postIfChanged with the search query
 * LiveData.
 */
package app.feed;

import app.util4.AppUtils;

import com.lorvarix.library.data.core.comic.rental.RentalsPreference;

public final class RentalsStateCollector implements kotlinx.coroutines.flow.FlowCollector {

    public final int kind;
    public final RentalsViewModel viewModel;

    @Override
    public final Object emit(Object object, kotlin.coroutines.Continuation continuation) {
        switch (this.kind) {
            // ClearStateLambda kind 0 posts false to this same checkedLive.
            case 0:
                this.viewModel.checkedLive.postValue(true);
                return kotlin.Unit.INSTANCE;
            case 1:
                this.viewModel.getPreferenceLive().postValue((RentalsPreference)object);
                return kotlin.Unit.INSTANCE;
            default:
                AppUtils.postIfChanged(this.viewModel.getSearchQueryLive(), (String)object);
                return kotlin.Unit.INSTANCE;
        }
    }

    public RentalsStateCollector(RentalsViewModel rentalsViewModel, int i) {
        this.kind = i;
        this.viewModel = rentalsViewModel;
    }
}
