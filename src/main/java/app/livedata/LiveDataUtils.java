package app.livedata;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import app.episode.page.EpisodeLambda;
import com.lorvarix.library.core.coroutines.CoroutineState;

import java.util.ArrayList;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

public abstract class LiveDataUtils {

    /**
     * Builds a mediator that observes mutableLiveData first and then each element of liveDataArr.
     * Each observer gets its source's position in that combined list.
     */
    public static final MediatorLiveData mergeSources(MutableLiveData mutableLiveData, LiveData... liveDataArr) {
        MediatorLiveData mediatorLiveData = new MediatorLiveData();
        // The merged value is null until a source emits.
        mediatorLiveData.setValue(null);
        ArrayList allMutableList = (ArrayList) ArraysKt.toMutableList(liveDataArr);
        // Inserting at 0 makes mutableLiveData index 0 and shifts the varargs up, so two extra
        // sources get 1 and 2.
        allMutableList.add(0, mutableLiveData);
        int index = 0;
        for (Object next : allMutableList) {
            int nextIndex = index + 1;
            if (index >= 0) {
                // Each source's changes go straight to its EpisodeLambda (what the observer hub's kind 6 did).
                EpisodeLambda sourceLambda = new EpisodeLambda(index, allMutableList, mediatorLiveData);
                mediatorLiveData.addSource((LiveData) next, (androidx.lifecycle.Observer) sourceLambda::invoke);
                index = nextIndex;
            } else {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
        }
        return mediatorLiveData;
    }

    /** Puts a state holder in Ready, the state before its first load. */
    public static final void initialize(MutableLiveData<CoroutineState> mutableLiveData) {
        mutableLiveData.setValue(CoroutineState.Ready.INSTANCE);
    }

    public static final LiveData switchMapEvents(MutableLiveData mutableLiveData) {
        return LiveDataSwitchMapsKt.switchMapEvents(mutableLiveData);
    }

    public static final LiveData switchMapState(MutableLiveData mutableLiveData) {
        return LiveDataSwitchMapsKt.switchMapState(mutableLiveData);
    }

    /**
     * Hands out the given holder typed as read-only LiveData, so callers outside the owner cannot
     * set its value.
     */
    public static final <T> LiveData<T> expose(LiveData<T> liveData) {
        return liveData;
    }
}
