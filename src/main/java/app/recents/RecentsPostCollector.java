/*
 * Flow collector that forwards each recents preference to the view model's recentsLiveData as a
 * Pair2 with a Boolean: FALSE for kind 0 and TRUE for every other kind. It never suspends and
 * returns Unit after each post.
 */
package app.recents;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorvarix.library.data.core.comic.recents.RecentsPreference;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import app.unit.Pair2;

public final class RecentsPostCollector implements FlowCollector {

    public final int kind;
    public final RecentsViewModel viewModel;

    public RecentsPostCollector(@NonNull RecentsViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Nullable
    @Override
    public final Object emit(Object value, @NonNull Continuation continuation) {
        switch (kind) {
            case 0:
                // A value that is not a RecentsPreference fails the cast here; null passes through
                // into the pair.
                viewModel.recentsLiveData.postValue(new Pair2((RecentsPreference) value, Boolean.FALSE));
                return kotlin.Unit.INSTANCE;
            case 1:
                viewModel.recentsLiveData.postValue(new Pair2((RecentsPreference) value, Boolean.TRUE));
                return kotlin.Unit.INSTANCE;
            default:
                viewModel.recentsLiveData.postValue(new Pair2((RecentsPreference) value, Boolean.TRUE));
                return kotlin.Unit.INSTANCE;
        }
    }
}
