package app.comic6;

import app.util4.AppUtils;

import com.lorvarix.library.core.coroutines.CoroutineState;

/**
 * List counterpart of StartLoadingAction: posts Start to stateData instead of loadStateData.
 */
public final class StartListLoadingAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
  public final EpisodeViewModel viewModel;

  public StartListLoadingAction(EpisodeViewModel viewModel, kotlin.coroutines.Continuation continuation) {
    super(2, continuation);
    this.viewModel = viewModel;
  }

  @Override
  public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
    return new StartListLoadingAction(viewModel, continuation);
  }

  /**
   * Runs a fresh copy once and returns Unit.INSTANCE. The first argument must be a FlowCollector or the cast
   * throws.
   */
  @Override
  public final Object invoke(Object length, Object continuation) {
    StartListLoadingAction action = (StartListLoadingAction) create((kotlinx.coroutines.flow.FlowCollector) length, (kotlin.coroutines.Continuation) continuation);
    kotlin.Unit result = kotlin.Unit.INSTANCE;
    action.invokeSuspend(result);
    return result;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
    kotlin.ResultKt.throwOnFailure(result);
    AppUtils.postIfChanged(viewModel.stateData, CoroutineState.Start.INSTANCE);
    return kotlin.Unit.INSTANCE;
  }
}
