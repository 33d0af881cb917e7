/*
 * Collects genre lists for a LibraryFragment: each emission is posted to the fragment's genres
 * holder, and then the fragment's state is marked CoroutineState.Success, closing the Start state
 * set by StartLoadingEmitter.
 */
package app.browse.viewmodel;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import app.util4.AppUtils;
import kotlin.Unit;

import com.lorvarix.library.core.coroutines.CoroutineState;

import java.util.List;

public final class GenresEmitter implements FlowCollector {
    public final LibraryFragment owner;

    public GenresEmitter(LibraryFragment libraryFragment) {
        this.owner = libraryFragment;
    }

    public final Object emit(Object value, Continuation continuation) {
        List list = (List) value;
        LibraryFragment libraryFragment = this.owner;
        // A null list passes the cast and is posted unchanged.
        libraryFragment.genres.postValue(list);
        AppUtils.postIfChanged(libraryFragment.state, CoroutineState.Success.INSTANCE);
        return Unit.INSTANCE;
    }
}
