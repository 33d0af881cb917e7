package app.comic6;

import app.util4.AppUtils;

import com.lorvarix.library.core.coroutines.CoroutineState;

/**
 * Marks the current episode as loading by posting Start to loadStateData.
 */
public final class StartLoadingAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
  public final EpisodeViewModel viewModel;

  public StartLoadingAction(EpisodeViewModel viewModel, kotlin.coroutines.Continuation continuation) {
    super(2, continuation);
    this.viewModel = viewModel;
  }

  @Override
  public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
    return new StartLoadingAction(viewModel, continuation);
  }

  /**
   * Runs a fresh copy once and returns Unit.INSTANCE whatever invokeSuspend returns. The first argument
   * must be a FlowCollector or the cast throws.
   */
  @Override
  public final Object invoke(Object length, Object continuation) {
    StartLoadingAction action = (StartLoadingAction) create((kotlinx.coroutines.flow.FlowCollector) length, (kotlin.coroutines.Continuation) continuation);
    kotlin.Unit result = kotlin.Unit.INSTANCE;
    action.invokeSuspend(result);
    return result;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
    kotlin.ResultKt.throwOnFailure(result);
    AppUtils.postIfChanged(viewModel.loadStateData, CoroutineState.Start.INSTANCE);
    return kotlin.Unit.INSTANCE;
  }
}
