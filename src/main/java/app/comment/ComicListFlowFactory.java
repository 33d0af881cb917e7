package app.comment;

import app.billing.flow.CombinedFlow2;
import app.billing.flow.FlowKt;
import app.coroutine.TwoArgFunction;
import app.flow.FlowAdapter;

import explore.detail.ExploreComicsFetcher;

public final class ComicListFlowFactory implements TwoArgFunction {
  public final TagDetailViewModel viewModel;

  public ComicListFlowFactory(TagDetailViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public final Object invoke(Object size, Object token) {
    return new CombinedFlow2(
      FlowKt.toPagingFlow(
        new FlowAdapter(new PreferenceEmitter((TagDetailState) viewModel.preferenceState.getValue(), null)),
        new ExploreComicsFetcher(null, viewModel, ((Number) size).intValue(), ((Number) token).intValue(), 2)
      ),
      viewModel.genres.invoke(),
      new ComicGenreMerger(3, null),
      0
    );
  }
}
