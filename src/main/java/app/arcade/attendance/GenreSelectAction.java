/*
 * Coroutine body that reports a tap on a genre: it calls the click listener of the genre view
 * holder with the genre description and its position boxed as an Integer. create copies holder,
 * genre and position into a fresh instance; invoke runs that copy once with Unit and returns Unit.
 */
package app.arcade.attendance;

import com.lorvarix.library.data.core.genre.GenreTemplates;

import kotlin.jvm.functions.Function2;

public final class GenreSelectAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
  public final GenreViewHolder viewModel;
  public final GenreTemplates.GenreDescription genre;
  public final int position;

  public GenreSelectAction(GenreViewHolder viewModel, GenreTemplates.GenreDescription genre, int position, kotlin.coroutines.Continuation continuation) {
    super(2, continuation);
    this.viewModel = viewModel;
    this.genre = genre;
    this.position = position;
  }

  @Override
  public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
    GenreTemplates.GenreDescription genre = this.genre;
    int position = this.position;
    return new GenreSelectAction(viewModel, genre, position, continuation);
  }

  @Override
  public final Object invoke(Object value, Object continuation) {
    // The first argument must be Unit or the cast throws.
    GenreSelectAction action = (GenreSelectAction) create((kotlin.Unit) value, (kotlin.coroutines.Continuation) continuation);
    kotlin.Unit result = kotlin.Unit.INSTANCE;
    action.invokeSuspend(result);
    return result;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
    kotlin.ResultKt.throwOnFailure(result);
    // The listener is fetched when the body runs, not when it is built, so whichever listener the
    // holder has at that moment receives the call.
    Function2<Object, Object, Object> dispatcher = viewModel.getClickListener();
    Integer integer = new Integer(position);
    dispatcher.invoke(genre, integer);
    return kotlin.Unit.INSTANCE;
  }
}
