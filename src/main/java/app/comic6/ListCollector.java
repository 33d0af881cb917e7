/*
 * Collector for the comic list flow: each emitted list posts Success to stateData and then becomes
 * the value of comicListData.
 */
package app.comic6;

import app.util4.AppUtils;

import com.lorvarix.library.core.coroutines.CoroutineState;

import java.util.List;

public final class ListCollector implements kotlinx.coroutines.flow.FlowCollector {
  public final EpisodeViewModel viewModel;

  public ListCollector(EpisodeViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public final Object emit(Object value, kotlin.coroutines.Continuation continuation) {
    List list = (List) value;
    EpisodeViewModel viewModel = this.viewModel;
    AppUtils.postIfChanged(viewModel.stateData, CoroutineState.Success.INSTANCE);
    // setValue must run on the main thread; a value that is not a List fails the cast above first.
    viewModel.comicListData.setValue(list);
    return kotlin.Unit.INSTANCE;
  }
}
