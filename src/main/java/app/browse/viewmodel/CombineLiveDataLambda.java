/*
 * Keeps a MediatorLiveData holding a Pair of genre id and order type in step with the owner's
 * genreId and orderType sources. mode picks which half is refreshed, and the other half is copied
 * from the current pair, or left null when the mediator has no value yet.
 */
package app.browse.viewmodel;

import androidx.lifecycle.MediatorLiveData;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class CombineLiveDataLambda implements Function1 {
    public final int mode;
    public final MediatorLiveData result;
    public final MainViewModel owner;

    public CombineLiveDataLambda(MediatorLiveData mediatorLiveData, MainViewModel mainViewModel, int mode) {
        this.mode = mode;
        this.result = mediatorLiveData;
        this.owner = mainViewModel;
    }

    public final Object invoke(Object changed) {
        switch (this.mode) {
            case 0:
                String genreId = (String) changed;
                // The new first element is read from owner.genreId, and the argument is only cast.
                // Example: current pair ("a","b") and genreId "c" gives ("c","b").
                Object value = this.owner.genreId.getValue();
                MediatorLiveData mediatorLiveData = this.result;
                Pair pair = (Pair) mediatorLiveData.getValue();
                mediatorLiveData.setValue(new Pair(value, pair != null ? (String) pair.getSecond() : null));
                return Unit.INSTANCE;
            case 1:
                String order = (String) changed;
                MediatorLiveData combined = this.result;
                Pair current = (Pair) combined.getValue();
                combined.setValue(new Pair(current != null ? (String) current.getFirst() : null, this.owner.orderType.getValue()));
                return Unit.INSTANCE;
            default:
                Boolean flag = (Boolean) changed;
                // Other modes rebuild both halves from the owner and ignore the current pair.
                this.result.setValue(new Pair(this.owner.genreId.getValue(), this.owner.orderType.getValue()));
                return Unit.INSTANCE;
        }
    }
}
