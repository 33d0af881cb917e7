/*
 * Collector for pairs of HomeContents and HomeCurations. For each pair it posts the top banners to
 * the view model's items LiveData, launches a job in the view model scope on the IO dispatcher
 * that builds the home items from both parts, and posts Success to the raw state LiveData.
 */
package app.home5;

import androidx.lifecycle.ViewModelKt;

import app.util4.AppUtils;
import com.lorvarix.library.core.coroutines.CoroutineState;
import com.lorvarix.library.data.core.home.HomeContents;
import com.lorvarix.library.data.core.home.HomeCurations;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class HomeContentsCollector implements FlowCollector {
    public final HomeViewModel viewModel;

    public HomeContentsCollector(HomeViewModel homeViewModel) {
        this.viewModel = homeViewModel;
    }

    @Override
    public final Object emit(Object obj, Continuation continuationCallback) {
        Pair pair = (Pair) obj;
        HomeContents homeContents = (HomeContents) pair.getFirst();
        HomeCurations homeCurations = (HomeCurations) pair.getSecond();
        HomeViewModel homeViewModel = this.viewModel;
        homeViewModel.itemsLiveData.postValue((java.util.List) homeContents.getTopBanners());
        // The build runs in its own coroutine, so emit does not wait for it and Success can be
        // posted before the items are built; the banners are posted before the job is started.
        kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(homeViewModel), kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> {
            HomeItemsBuilderKt.buildHomeItems(homeViewModel, homeContents, homeCurations);
            return Unit.INSTANCE;
        });
        HomeViewModel homeViewModel2 = this.viewModel;
        AppUtils.postIfChanged(homeViewModel2.rawStateLiveData, CoroutineState.Success.INSTANCE);
        return Unit.INSTANCE;
    }
}
