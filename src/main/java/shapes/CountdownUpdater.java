/*
 * Trim-path content that puts start, end and offset float animations on a layer and relays any
 * change in them to the listeners registered with addListener. ComicRefererMappings registers
 * itself here for simultaneous trims, so a trim change ends up marking that shape's path for
 * rebuild.
 */
package shapes;

import app.animation.content.ContentChangeListener;
import app.animation.content.FloatKeyframeAnimation;
import app.model.animatable.AnimatableFloat;
import app.model.layer.ComicTimerLoopData;
import app.model.layer.MergeMode;
import app.render.BaseLayer;

import java.util.ArrayList;
import java.util.List;

public final class CountdownUpdater implements ClickListener, ContentChangeListener {
    public final MergeMode mergeMode;
    public final boolean hidden;
    public final ArrayList listeners = new ArrayList();
    public final FloatKeyframeAnimation startAnimation;
    public final FloatKeyframeAnimation endAnimation;
    public final FloatKeyframeAnimation offsetAnimation;

    public CountdownUpdater(BaseLayer baseLayer, ComicTimerLoopData trimPathData) {
        // Calling getClass on the data throws NullPointerException at once when it is null.
        trimPathData.getClass();

        this.hidden = trimPathData.hidden;
        this.mergeMode = (MergeMode) trimPathData.mode;
        this.startAnimation = trimPathData.start.createAnimation();
        this.endAnimation = ((AnimatableFloat) trimPathData.end).createAnimation();
        this.offsetAnimation = ((AnimatableFloat) trimPathData.offset).createAnimation();

        // Each animation is added to the layer so it follows layer progress, and listened to so
        // its changes reach onValueChanged.
        baseLayer.addAnimation(this.startAnimation);
        baseLayer.addAnimation(this.endAnimation);
        baseLayer.addAnimation(this.offsetAnimation);

        this.startAnimation.addUpdateListener(this);
        this.endAnimation.addUpdateListener(this);
        this.offsetAnimation.addUpdateListener(this);
    }

    public final void addListener(ContentChangeListener callback) {
        // Duplicates are kept, so a listener added twice is notified twice per change.
        this.listeners.add(callback);
    }

    @Override
    public final void onValueChanged() {
        // Listeners are notified in the order they were added.
        for (int i = 0; i < this.listeners.size(); ++i) {
            ((ContentChangeListener) this.listeners.get(i)).onValueChanged();
        }
    }

    @Override
    public final void setContents(List list, List list1) {
    }
}
