/*
 * Coroutine body that shows a loaded drawable in an ImageAdView and reports it as displayed
 * through the view's mediator. If the drawable is animated, it also starts it. All of this happens
 * only while the view is still attached.
 */
package ad.video;

import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;

import kotlin.coroutines.Continuation;
import app.coroutine.TwoArgFunction;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.events2.AdEvent;
import app.events2.Event2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import app.util7.MiscUtilsKt;

import kotlinx.coroutines.CoroutineScope;

public final class AnimatedDrawableStarter extends SuspendLambda implements TwoArgFunction {
  public final Drawable drawable;
  public final ImageAdView view;

  public AnimatedDrawableStarter(ImageAdView view, Drawable drawable, Continuation completion) {
    super(2, completion);
    this.view = view;
    this.drawable = drawable;
  }

  @Override
  public final Continuation create(Object value, Continuation completion) {
    return new AnimatedDrawableStarter(view, drawable, completion);
  }

  @Override
  public final Object invoke(Object value, Object completion) {
    // Builds a fresh copy bound to the same view and drawable and runs it once; the caller always
    // gets Unit back, whatever that run returns.
    AnimatedDrawableStarter o = (AnimatedDrawableStarter)create((CoroutineScope)value, (Continuation)completion);
    Unit uv = Unit.INSTANCE;
    Object result = o.invokeSuspend(uv);
    return uv;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    CoroutineSingletons s = CoroutineSingletons.COROUTINE_SUSPENDED;
    MiscUtilsKt.throwIfFailure(result);
    ImageAdView v = this.view;
    // A detached view is skipped entirely, so a load that finishes late neither sets an image nor
    // posts DISPLAYED.
    if (v.isAttachedToWindow()) {
      Drawable drawable = this.drawable;
      if (drawable != null) {
        v.setImageDrawable(drawable);
        Event2 e = AdEvent.DISPLAYED;
        v.getMediator().postEvent(e);
      }

      AnimatedImageDrawable drawable3 = null;
      // A null drawable fails instanceof, so nothing starts; a static drawable is shown but never
      // started.
      if (drawable instanceof AnimatedImageDrawable) {
        drawable3 = (AnimatedImageDrawable)drawable;
      }
      if (drawable3 != null) {
        drawable3.start();
      }
    }
    return Unit.INSTANCE;
  }
}
