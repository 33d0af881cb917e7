/*
 * Mirrors each FreePreference emission onto a MainViewModel, posting its genre id to genreId and
 * its order's value to orderType.
 */
package app.browse.viewmodel;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import app.util4.AppUtils;
import kotlin.Unit;

import com.lorvarix.library.data.core.free.FreePreference;

public final class PreferenceCollector implements FlowCollector {
    public final MainViewModel owner;

    public PreferenceCollector(MainViewModel mainViewModel) {
        this.owner = mainViewModel;
    }

    public final Object emit(Object value, Continuation continuation) {
        FreePreference freePreference = (FreePreference) value;
        MainViewModel mainViewModel = this.owner;
        // Each field goes through postIfChanged separately, so the two updates are not applied as
        // one.
        AppUtils.postIfChanged(mainViewModel.genreId, freePreference.getGenreId());
        AppUtils.postIfChanged(mainViewModel.orderType, freePreference.getOrder().getValue());
        return Unit.INSTANCE;
    }
}
