/*
 * Solid-colour stroke content built from StrokeData. The constructor turns the cap and join enums
 * into Paint values and hands the rest of the stroke data to the superclass. It then registers an
 * animated colour on the layer. addValueCallback can override that colour or attach a colour
 * filter animation, and draw copies the current colour and any filter into the paint before the
 * superclass strokes.
 */
package shapes;

import animation.ReplyCommentViewModel;
import animation.ComicTimerLoop;
import app.animation.content.BaseKeyframeAnimation;
import app.animation.content.ColorAnimation;
import app.animation.content.ValueCallbackAnimation;
import app.lottie.ShadowProperties;
import app.model.layer.StrokeData;
import app.render.BaseLayer;
import app.value.LottieValueCallback;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;

public final class AbstractButtonClickBinding extends BaseSettingsFragment {
    public final String name;
    public final boolean hidden;

    public final BaseLayer layer;
    public final ColorAnimation colorAnimation;
    public ValueCallbackAnimation valueCallbackAnimation;

    public AbstractButtonClickBinding(ComicTimerLoop drawable, BaseLayer baseLayer, StrokeData strokeData) {
        int capOrdinal = strokeData.capType.ordinal();
        // Cap ordinal 0 gives BUTT, 1 gives ROUND and any other ordinal gives SQUARE.
        Paint.Cap cap = capOrdinal != 0 ? capOrdinal != 1 ? Paint.Cap.SQUARE : Paint.Cap.ROUND : Paint.Cap.BUTT;
        int joinOrdinal = strokeData.joinType.ordinal();
        // Join ordinal 0 gives MITER, 1 ROUND and 2 BEVEL; any other ordinal gives a null join.
        Paint.Join join = joinOrdinal != 0 ? joinOrdinal != 1 ? joinOrdinal != 2 ? null : Paint.Join.BEVEL : Paint.Join.ROUND
                : Paint.Join.MITER;
        super(drawable, baseLayer, cap,
                join,
                strokeData.miterLimit,
                strokeData.dashPattern,
                strokeData.offset,
                strokeData.dashes,
                strokeData.width);

        this.layer = baseLayer;
        this.name = strokeData.name;
        this.hidden = strokeData.hidden;

        BaseKeyframeAnimation value = strokeData.color.createAnimation();
        this.colorAnimation = (ColorAnimation) value;
        // Listening here and adding the animation to the layer means layer progress updates reach
        // this content.
        value.addUpdateListener(this);
        baseLayer.addAnimation(value);
    }

    @Override
    public final void addValueCallback(ColorFilter property, LottieValueCallback callback) {
        super.addValueCallback(property, callback);
        PointF anchorPoint = ReplyCommentViewModel.ANCHOR_POINT;
        // the colour property key is the boxed integer 2, compared by identity
        Integer colorProperty = 2;

        // Autoboxed small integers come from a shared cache, so an Integer key of 2 from elsewhere
        // is the same object and this identity test matches it.
        if ((Object) property == colorProperty) {

            this.colorAnimation.setValueCallback(callback);
        } else if (property == ReplyCommentViewModel.COLOR_FILTER) {
            // The old filter animation is taken off the layer before it is replaced, so the layer
            // holds at most one from this content.
            if (this.valueCallbackAnimation != null) {
                this.layer.removeAnimation(this.valueCallbackAnimation);
            }

            this.valueCallbackAnimation = new ValueCallbackAnimation(callback, null);
            this.valueCallbackAnimation.addUpdateListener(this);
            this.layer.addAnimation(this.valueCallbackAnimation);
        }
    }

    @Override
    public final void draw(Canvas canvas, Matrix matrix, int alpha, ShadowProperties shadow) {
        if (this.hidden) {
            return;
        }

        ColorAnimation colorAnimation = this.colorAnimation;
        // The colour is sampled at the animation's current progress on every draw, so the paint
        // follows the keyframes.
        this.paint.setColor(colorAnimation.getIntValue(colorAnimation.getStart(), colorAnimation.getProgress()));
        // When no filter callback has been added, the paint's filter is left as it is.
        if (this.valueCallbackAnimation != null) {
            this.paint.setColorFilter((ColorFilter) this.valueCallbackAnimation.getValue());
        }
        
        // A hidden stroke returns early above, so the superclass never draws it.
        super.draw(canvas, matrix, alpha, shadow);
    }

    @Override
    public final String getName() {
        return this.name;
    }
}
