/*
 * Coroutine body that puts a drawable into an image view and then shows an AdViewHolder's
 * container. create copies the captured image view, drawable and holder into a new instance bound
 * to the given continuation. invoke runs that instance's invokeSuspend at once with Unit. The body
 * never suspends, so it finishes in a single step and returns Unit.
 */
package app.carousel;

import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import kotlin.coroutines.Continuation;
import app.coroutine.TwoArgFunction;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import app.util7.MiscUtilsKt;
import kotlinx.coroutines.CoroutineScope;

public final class AnimatedImageBinder extends SuspendLambda implements TwoArgFunction {
    public final ImageView imageView;
    public final Drawable drawable;
    public final AdViewHolder holder;

    public AnimatedImageBinder(ImageView imageView, Drawable drawable, AdViewHolder adViewHolder, Continuation continuationCallback) {
        super(2, continuationCallback);
        this.imageView = imageView;
        this.drawable = drawable;
        this.holder = adViewHolder;
    }

    @Override
    public final Continuation create(Object value, Continuation continuationCallback) {
        // The value argument is unused; copies differ only in the continuation they are bound to.
        return new AnimatedImageBinder(this.imageView, this.drawable, this.holder, continuationCallback);
    }

    @Override // app.coroutine.TwoArgFunction
    public final Object invoke(Object scope, Object continuation) {
        ((AnimatedImageBinder) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    // Shows the drawable, starts it when it is animated, then reveals the holder's container.
    @Override
    public final Object invokeSuspend(Object result) {
        AnimatedImageDrawable animatedImageDrawable;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Checked before any view is touched, so if throwIfFailure throws, the image view and the
        // container stay as they were.
        MiscUtilsKt.throwIfFailure(result);
        this.imageView.setImageDrawable(this.drawable);
        Drawable drawable = this.drawable;
        // A non-animated drawable yields null here and is only displayed; only an
        // AnimatedImageDrawable gets start().
        if (drawable instanceof AnimatedImageDrawable) {
            animatedImageDrawable = (AnimatedImageDrawable) drawable;
        } else {
            animatedImageDrawable = null;
        }
        if (animatedImageDrawable != null) {
            animatedImageDrawable.start();
        }
        // The container is revealed only after the drawable is set, and started
        // if it is animated.
        this.holder.container.setVisibility(View.VISIBLE);
        return Unit.INSTANCE;
    }
}
