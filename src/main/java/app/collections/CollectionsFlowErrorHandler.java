/*
 * Provides three fallback actions, picked by mode, that run when a collections flow ends in an
 * error; none of them looks at the Throwable. Mode 0 posts FALSE to actionLiveData when
 * commandLiveData is empty and clears commandLiveData otherwise, matching the String branch of
 * CollectionsEmitter, which posts TRUE. Mode 1 reapplies the view model's defaultPreference, and
 * any other mode resets the query to an empty string. invoke builds a new instance with the same
 * view model and runs its body at once.
 */
package app.collections;

import kotlin.coroutines.Continuation;
import app.coroutine.ThreeArgFunction;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Pair;
import kotlin.Unit;
import app.util4.AppUtils;
import kotlin.ResultKt;

import com.lorvarix.library.data.core.comic.collections.CollectionsPreference;

public final class CollectionsFlowErrorHandler extends SuspendLambda implements ThreeArgFunction {

    /**
     * Read by both invoke and invokeSuspend. Their default branches line up, so any value other
     * than 0 or 1 acts as 2.
     */
    public final int mode;
    public final CollectionsViewModel2 viewModel;

    public CollectionsFlowErrorHandler(int mode, CollectionsViewModel2 viewModel, Continuation continuation) {

        super(3, continuation);

        this.mode =   mode;
        this.viewModel = viewModel;


    }

    @Override
    public final Object invoke(Object param1, Object param2, Object param3) {
        // The branches differ only in the mode passed on. Any mode other than 0 or 1 is passed on
        // as 2, which invokeSuspend handles in its default branch.
        switch (mode){

                case 0: {
                    CollectionsFlowErrorHandler collectionsFlowErrorHandler = new CollectionsFlowErrorHandler(0,this.viewModel, (Continuation) param3);
                    Unit uUnit = Unit.INSTANCE;
                    collectionsFlowErrorHandler.invokeSuspend(uUnit);
                    return uUnit;
                }
                case 1: {
                    CollectionsFlowErrorHandler collectionsFlowErrorHandler = new CollectionsFlowErrorHandler(1,this.viewModel, (Continuation) param3);
                    Unit uUnit = Unit.INSTANCE;
                    collectionsFlowErrorHandler.invokeSuspend(uUnit);
                    return uUnit;
                }
                default: {
                    CollectionsFlowErrorHandler collectionsFlowErrorHandler = new CollectionsFlowErrorHandler(2,this.viewModel, (Continuation) param3);
                    Unit uUnit = Unit.INSTANCE;
                    collectionsFlowErrorHandler.invokeSuspend(uUnit);
                    return uUnit;
                }
            }
        }


    @Override
    public final Object invokeSuspend(Object result) {

        switch (mode) {

                case 0: {
                    CoroutineSingletons suspend = CoroutineSingletons.COROUTINE_SUSPENDED;
                    // throwOnFailure rethrows only if the result is a failure; invoke passes Unit,
                    // so execution goes on.
                    ResultKt.throwOnFailure(result);

                    CollectionsViewModel2 collectionsViewModel = this.viewModel;
                    Pair pair = (Pair) collectionsViewModel.commandLiveData.getValue();
                    if (pair == null) {
                        collectionsViewModel.actionLiveData.postValue(Boolean.FALSE);
                        return Unit.INSTANCE;
                    }
                    // Like the matching branch in CollectionsEmitter, this clears the pending
                    // command with setValue, which needs the main thread.
                    collectionsViewModel.commandLiveData.setValue(null);
                    return Unit.INSTANCE;
                }
                case 1: {
                    CoroutineSingletons suspend = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(result);

                    CollectionsViewModel2 collectionsViewModel = this.viewModel;
                    CollectionsPreference preference = collectionsViewModel.defaultPreference;
                    // After an error, the preference falls back to defaultPreference instead of
                    // keeping the last one posted.
                    collectionsViewModel.applyPreference(preference);
                    return Unit.INSTANCE;
                }
                default: {
                    CoroutineSingletons suspend = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(result);
                    // Posting "" clears the query through the same postIfChanged path that
                    // CollectionsEmitter's default branch uses for new query text.
                    AppUtils.postIfChanged(this.viewModel.getQueryLiveData(), "");
                    return Unit.INSTANCE;
                }
            }
        }
}
