/*
 * Error handler for the episode load flow: invoke ignores its first argument, makes a fresh copy
 * holding the thrown error and runs it once, and that copy posts an Error state to loadStateData.
 * The Error carries the throwable and, as its retry, an ActionRunnable built from the same view
 * model, comic id, episode id, items and label with kind 7.
 */
package app.comic6;

import app.util4.AppUtils;
import ui2.ActionRunnable;

import com.lorvarix.library.core.coroutines.CoroutineState;

import java.util.List;

public final class EpisodeErrorAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
  public final EpisodeViewModel viewModel;
  public final String comicId;
  public final String episodeId;
  public final List items;
  public final String label;

  public EpisodeErrorAction(EpisodeViewModel viewModel, String comicId, String episodeId, List items, String text, kotlin.coroutines.Continuation continuation) {
    super(3, continuation);
    this.viewModel = viewModel;
    this.comicId = comicId;
    this.episodeId = episodeId;
    this.items = items;
    this.label = text;
  }

  @Override
  public final Object invoke(Object length, Object value, Object continuation) {
    // The second argument must be a Throwable or null, or the cast throws.
    Throwable thrown = (Throwable) value;
    String comicId = this.comicId;
    String episodeId = this.episodeId;
    List items = this.items;
    String callbackName = this.label;
    EpisodeErrorAction action = new EpisodeErrorAction(viewModel, comicId, episodeId, items, callbackName, (kotlin.coroutines.Continuation) continuation);
    // error is set on the copy before it runs because invokeSuspend reads it from the field; each
    // failure gets its own copy.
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
    AppUtils.postIfChanged(viewModel.loadStateData, new CoroutineState.Error(error, new ActionRunnable(
        viewModel,
        comicId,
        episodeId,
        items,
        label,
        7)));
    return kotlin.Unit.INSTANCE;
  }

  public Throwable error;
}
