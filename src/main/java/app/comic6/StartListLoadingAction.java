package app.comic6;

import app.util4.AppUtils;

import com.lorvarix.library.core.coroutines.CoroutineState;

/**
 * List counterpart of StartLoadingAction: posts Start to stateData instead of currentEpisodeData.
 */
public final class StartListLoadingAction extends sf.i implements Af.m_2 {
  public final EpisodeViewModel viewModel;

  public StartListLoadingAction(EpisodeViewModel viewModel, qf.d_2 continuation) {
    super(2, continuation);
    this.viewModel = viewModel;
  }

  @Override
  public final qf.d_2 create(Object value, qf.d_2 continuation) {
    return new StartListLoadingAction(viewModel, continuation);
  }

  /**
   * Runs a fresh copy once and returns D_2.a. The first argument must be an Xg.j or the cast
   * throws.
   */
  @Override
  public final Object invoke(Object length, Object continuation) {
    StartListLoadingAction action = (StartListLoadingAction) create((Xg.j) length, (qf.d_2) continuation);
    app.unit.D_2 result = app.unit.D_2.a;
    action.invokeSuspend(result);
    return result;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    rf.a_2 suspended = rf.a_2.COROUTINE_SUSPENDED;
    k4.m_2.z(result);
    AppUtils.postIfChanged(viewModel.stateData, CoroutineState.Start.INSTANCE);
    return app.unit.D_2.a;
  }
}
