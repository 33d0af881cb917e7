/*
 * Coroutine body that restarts the main view model's work. It cancels background work for the
 * activity, cancels the view model's old coroutine scope, installs a new scope, and launches
 * CoinZoneCollector in it with the force flag. create copies the captured activity and flag into a
 * new instance for each run, and invoke starts that copy with Unit.
 */
package app.main;

import app.main.work.MainActivityWorkKt;

import com.lorvarix.ui.main.MainActivity;

public final class MainInitializer extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final MainActivity $activity;
    public final boolean $force;

    public MainInitializer(MainActivity mainActivity, boolean force, kotlin.coroutines.Continuation continuationCallback) {
        super(2, continuationCallback);
        this.$activity = mainActivity;
        this.$force = force;
    }

    @Override
    public final Object invoke(Object obj, Object continuationCallback) {
        return ((MainInitializer) create(obj, (kotlin.coroutines.Continuation) continuationCallback)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuationCallback) {
        return new MainInitializer(this.$activity, this.$force, continuationCallback);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed result passed in is rethrown here before any work starts.
        kotlin.ResultKt.throwOnFailure(obj);
        MainActivity mainActivity = this.$activity;
        MainActivityWorkKt.cancelBackgroundWork(mainActivity);
        MainViewModel viewModel = mainActivity.getMainViewModel();
        // Cancel the previous scope before replacing it with a fresh one
        kotlinx.coroutines.CoroutineScope previousScope = viewModel.scope;
        if (previousScope != null) {
            kotlinx.coroutines.CoroutineScopeKt.cancel(previousScope, null);
        }
        kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getIO();
        // Main.immediate with a fresh Job runs launched work on the main thread, without a
        // redispatch when already there, and lets the next run cancel all of it through this
        // scope.
        viewModel.scope = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getMain().getImmediate().plus(kotlinx.coroutines.JobKt.Job(null)));
        MainViewModel viewModel2 = this.$activity.getMainViewModel();
        kotlinx.coroutines.CoroutineScope scope = viewModel2.scope;
        if (scope != null) {
            kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (s, c) -> CoinZoneCollectorKt.CoinZoneCollector(viewModel2, this.$activity, this.$force, c));
        }
        return kotlin.Unit.INSTANCE;
    }
}
