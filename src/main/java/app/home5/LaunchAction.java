/*
 * Zero-argument action that launches one step of a chain of coroutines in the view model scope,
 * with the step chosen by type. Types 0 and 3 collect recents and types 1 and 2 collect
 * subscriptions, each passing along a LaunchAction of the next type. Types 4 and 5 end the chain
 * by launching EmitDefaultStateLambda or EmitThirdStateLambda. Each invoke returns Unit at once
 * without waiting for the launched job.
 */
package app.home5;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

public final class LaunchAction implements Function0 {
    /**
     * Step selector: starting at 0 the types passed along are 0, 3, 4, and starting at 1 they are
     * 1, 2, 5. Every value outside 0 to 4 runs the default branch.
     */
    public final int type;
    public final HomeViewModel viewModel;

    public LaunchAction(HomeViewModel homeViewModel, int i) {
        this.type = i;
        this.viewModel = homeViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                HomeViewModel homeViewModel = this.viewModel;
                // The next step is built before the launch and handed to collectRecents. This step
                // passes an empty argument; type 3 repeats the call with "-1".
                LaunchAction launchAction = new LaunchAction(homeViewModel, 3);
                CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(homeViewModel);
                // EmptyCoroutineContext adds nothing, so the job keeps the scope's own dispatcher,
                // unlike the IO dispatcher used in HomeContentsCollector.
                kotlinx.coroutines.BuildersKt.launch(viewModelScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> RecentsChangedCollectorKt.collectRecents(homeViewModel, "", launchAction, (kotlin.coroutines.Continuation) continuation));
                return Unit.INSTANCE;
            case 1:
                HomeViewModel homeViewModel2 = this.viewModel;
                // Mirrors type 0 for subscriptions: this step passes an empty argument and names
                // type 2, which repeats the call with "-1".
                LaunchAction launchAction2 = new LaunchAction(homeViewModel2, 2);
                CoroutineScope viewModelScope2 = ViewModelKt.getViewModelScope(homeViewModel2);
                kotlinx.coroutines.BuildersKt.launch(viewModelScope2, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> SubscriptionsChangedCollectorKt.collectSubscriptions(homeViewModel2, "", launchAction2, (kotlin.coroutines.Continuation) continuation));
                return Unit.INSTANCE;
            case 2:
                HomeViewModel homeViewModel3 = this.viewModel;
                LaunchAction launchAction3 = new LaunchAction(homeViewModel3, 5);
                CoroutineScope viewModelScope3 = ViewModelKt.getViewModelScope(homeViewModel3);
                kotlinx.coroutines.BuildersKt.launch(viewModelScope3, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> SubscriptionsChangedCollectorKt.collectSubscriptions(homeViewModel3, "-1", launchAction3, (kotlin.coroutines.Continuation) continuation));
                return Unit.INSTANCE;
            case 3:
                HomeViewModel homeViewModel4 = this.viewModel;
                LaunchAction launchAction4 = new LaunchAction(homeViewModel4, 4);
                CoroutineScope viewModelScope4 = ViewModelKt.getViewModelScope(homeViewModel4);
                kotlinx.coroutines.BuildersKt.launch(viewModelScope4, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> RecentsChangedCollectorKt.collectRecents(homeViewModel4, "-1", launchAction4, (kotlin.coroutines.Continuation) continuation));
                return Unit.INSTANCE;
            case 4:
                HomeViewModel homeViewModel5 = this.viewModel;
                // Type 4 closes the recents chain; no further LaunchAction is created.
                kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(homeViewModel5), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new EmitDefaultStateLambda(homeViewModel5).invoke((kotlin.coroutines.Continuation) continuation));
                return Unit.INSTANCE;
            default:
                HomeViewModel homeViewModel6 = this.viewModel;
                // Default, reached as type 5 from the subscriptions chain, closes that chain.
                kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(homeViewModel6), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new EmitThirdStateLambda(homeViewModel6).invoke((kotlin.coroutines.Continuation) continuation));
                return Unit.INSTANCE;
        }
    }
}
