/*
 * Error handler for the comic list flow: invoke makes a fresh copy holding the thrown error and
 * runs it once. The copy posts an Error state with a retry to stateData, then sets comicListData
 * to an empty list.
 */
package app.comic6;

import app.util4.AppUtils;

import com.lorvarix.library.core.coroutines.CoroutineState;

public final class ListErrorAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
  public final EpisodeViewModel viewModel;

  public ListErrorAction(EpisodeViewModel viewModel, kotlin.coroutines.Continuation continuation) {
    super(3, continuation);
    this.viewModel = viewModel;
  }

  @Override
  public final Object invoke(Object length, Object value, Object continuation) {
    // The first argument is ignored; the second must be a Throwable or null.
    Throwable thrown = (Throwable) value;
    ListErrorAction action = new ListErrorAction(viewModel, (kotlin.coroutines.Continuation) continuation);
    action.error = thrown;
    kotlin.Unit result = kotlin.Unit.INSTANCE;
    action.invokeSuspend(result);
    return result;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
    kotlin.ResultKt.throwOnFailure(result);
    Throwable error = this.error;
    // The retry observes the comic list again (the view model's startPlayback).
    final EpisodeViewModel retryTarget = viewModel;
    AppUtils.postIfChanged(viewModel.stateData, new CoroutineState.Error(error, () -> { retryTarget.startPlayback(); return kotlin.Unit.INSTANCE; }));
    // Set after the Error post, so observers of comicListData see an empty list rather than the
    // last loaded one.
    viewModel.comicListData.setValue(kotlin.collections.CollectionsKt.emptyList());
    return kotlin.Unit.INSTANCE;
  }

  public Throwable error;
}
