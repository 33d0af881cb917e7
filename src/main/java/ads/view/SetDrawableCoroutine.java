/*
 * Coroutine body that puts a given drawable into a NestVideoCreativeView's thumbnail view and
 * finishes without suspending. The view and drawable are captured at construction. create copies
 * both into a new instance with a fresh completion, and invoke runs that copy straight away.
 */
package ads.view;

import app.coroutine.TwoArgFunction;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import app.util7.MiscUtilsKt;

import android.graphics.drawable.Drawable;

import kotlinx.coroutines.CoroutineScope;

public final class SetDrawableCoroutine extends SuspendLambda implements TwoArgFunction {
  public final NestVideoCreativeView view;

  public final Drawable drawable;

  public SetDrawableCoroutine(NestVideoCreativeView nestVideoCreativeView, Drawable drawable0, Continuation continuationCallback) {
    super(2, continuationCallback);
    this.view = nestVideoCreativeView;
    this.drawable = drawable0;
  }

  @Override
  public final Continuation create(Object obj, Continuation continuationCallback) {
    return new SetDrawableCoroutine(this.view, this.drawable, continuationCallback);
  }

  /**
   * The body's return value is discarded here, and the caller always gets Unit back.
   */
  @Override
  public final Object invoke(Object obj, Object obj2) {
    SetDrawableCoroutine coroutine = (SetDrawableCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
    Unit unit = Unit.INSTANCE;
    coroutine.invokeSuspend(unit);
    return unit;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
    MiscUtilsKt.throwIfFailure(obj);
    // A null drawable clears the thumbnail, as ImageView.setImageDrawable does.
    this.view.thumbnailView.setImageDrawable(this.drawable);
    return Unit.INSTANCE;
  }
}
