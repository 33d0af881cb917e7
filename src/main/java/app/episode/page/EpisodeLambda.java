package app.episode.page;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.lorvarix.library.core.coroutines.CoroutineState;

import java.util.List;

/**
 * Lambda of several kinds. Kind 0 (built by LiveDataUtils.mergeSources) observes the source at
 * index and sets the mediator to the state merged from all sources: running while any source
 * runs, else the first error, else success once a source succeeded, else ready.
 */
public final class EpisodeLambda implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final int index;
    public final List sources;
    public final MediatorLiveData mediator;

    public EpisodeLambda(int index, List sources, MediatorLiveData mediator) {
        this.kind = 0;
        this.index = index;
        this.sources = sources;
        this.mediator = mediator;
    }

    @Override
    public final Object invoke(Object p) {
        switch (this.kind) {
            case 0:
            default:
                CoroutineState error = null;
                CoroutineState merged = null;
                for (int i = 0; i < this.sources.size(); i++) {
                    // The emitted value stands for this observer's own source.
                    Object value = i == this.index ? p : ((LiveData) this.sources.get(i)).getValue();
                    if (value instanceof CoroutineState.Start) {
                        this.mediator.setValue(value);
                        return kotlin.Unit.INSTANCE;
                    }
                    if (value instanceof CoroutineState.Error) {
                        if (error == null) {
                            error = (CoroutineState) value;
                        }
                    } else if (value instanceof CoroutineState.Success) {
                        merged = (CoroutineState) value;
                    } else if (value instanceof CoroutineState.Ready && merged == null) {
                        merged = (CoroutineState) value;
                    }
                }
                if (error != null) {
                    this.mediator.setValue(error);
                } else if (merged != null) {
                    this.mediator.setValue(merged);
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
