package app.comic6;

import app.util4.AppUtils;

import com.lorvarix.library.core.coroutines.CoroutineState;

/**
 * Marks the current episode as loading by posting Start to currentEpisodeData.
 */
public final class StartLoadingAction extends sf.i implements Af.m_2 {
  public final EpisodeViewModel viewModel;

  public StartLoadingAction(EpisodeViewModel viewModel, qf.d_2 continuation) {
    super(2, continuation);
    this.viewModel = viewModel;
  }

  @Override
  public final qf.d_2 create(Object value, qf.d_2 continuation) {
    return new StartLoadingAction(viewModel, continuation);
  }

  /**
   * Runs a fresh copy once and returns D_2.a whatever invokeSuspend returns. The first argument
   * must be an Xg.j or the cast throws.
   */
  @Override
  public final Object invoke(Object length, Object continuation) {
    StartLoadingAction action = (StartLoadingAction) create((Xg.j) length, (qf.d_2) continuation);
    app.unit.D_2 result = app.unit.D_2.a;
    action.invokeSuspend(result);
    return result;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    rf.a_2 suspended = rf.a_2.COROUTINE_SUSPENDED;
    k4.m_2.z(result);
    AppUtils.postIfChanged(viewModel.currentEpisodeData, CoroutineState.Start.INSTANCE);
    return app.unit.D_2.a;
  }
}
