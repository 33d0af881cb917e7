/*
 * Coroutine body that reports a tap on a template: it passes the template and its position, boxed
 * as an Integer, to the click listener of the template view holder. create builds a fresh instance
 * with the same holder, template and position; invoke runs it once with Unit and returns Unit.
 */
package app.arcade.attendance;

import com.lorvarix.library.data.core.genre.GenreTemplates;

import kotlin.jvm.functions.Function2;

public final class TemplateSelectAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
  public final TemplateViewHolder owner;
  public final GenreTemplates.Template template;
  public final int position;

  public TemplateSelectAction(TemplateViewHolder owner, GenreTemplates.Template template, int position, kotlin.coroutines.Continuation continuation) {
    super(2, continuation);
    this.owner = owner;
    this.template = template;
    this.position = position;
  }

  @Override
  public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
    GenreTemplates.Template template = this.template;
    int position = this.position;
    return new TemplateSelectAction(owner, template, position, continuation);
  }

  @Override
  public final Object invoke(Object value, Object continuation) {
    // A first argument that is not Unit makes the cast throw.
    TemplateSelectAction action = (TemplateSelectAction) create((kotlin.Unit) value, (kotlin.coroutines.Continuation) continuation);
    kotlin.Unit result = kotlin.Unit.INSTANCE;
    action.invokeSuspend(result);
    return result;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
    kotlin.ResultKt.throwOnFailure(result);
    // The listener is read from the holder when the body runs, so a listener set after
    // construction is the one called.
    Function2<Object, Object, Object> clickListener = owner.getClickListener();
    Integer integer = new Integer(position);
    clickListener.invoke(template, integer);
    return kotlin.Unit.INSTANCE;
  }
}
