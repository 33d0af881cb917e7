package app.recents;

import androidx.lifecycle.MutableLiveData;

import com.lorvarix.library.core.coroutines.CoroutineState;

import app.util7.MiscUtilsKt;
import app.unit.D_2;

/**
 * Coroutine body run for each flow value. The value itself is ignored, and create copies only the
 * view model.
 */
public final class RecentsLoadLambda extends sf.i implements Af.m_2 {
    public final RecentsViewModel2 viewModel;

    public RecentsLoadLambda(RecentsViewModel2 recentsViewModel, qf.d_2 continuation) {
        super(2, continuation);
        this.viewModel = recentsViewModel;
    }

    @Override
    public final qf.d_2 create(Object obj, qf.d_2 continuation) {
        return new RecentsLoadLambda(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RecentsLoadLambda) create((Xg.j) obj, (qf.d_2) obj2)).invokeSuspend(D_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        MutableLiveData activity;
        MutableLiveData errorState;
        Object obj2 = rf.a_2.COROUTINE_SUSPENDED;
        MiscUtilsKt.throwIfFailure(obj);
        activity = this.viewModel.searchStateMutable;
        errorState = this.viewModel.editStateMutable;
        // postValue may be called off the main thread. The two posts go to different LiveData, so
        // neither replaces the other before delivery.
        errorState.postValue(CoroutineState.Success.INSTANCE);
        activity.postValue(CoroutineState.Start.INSTANCE);
        return D_2.a;
    }
}
