/*
 * Shape content that builds a Path from keyframed shape data, caches it and rebuilds it only after
 * a change. The constructor puts a PathKeyframeAnimation on the layer and listens to it.
 * setContents also subscribes to simultaneous trim paths and shape modifiers. Any change clears
 * dirty and invalidates the drawable, and the next getPath rebuilds the path, applies the trims
 * and sets dirty again. Here a true dirty means the cached path is current.
 */
package shapes;

import animation.ComicTimerLoop;
import animation.ReplyCommentViewModel;
import app.animation.content.PathKeyframeAnimation;
import app.animation.content.ContentChangeListener;
import app.lottie.KeyPathUtils;
import app.model.KeyPath;
import app.model.layer.MergeMode;
import app.model.layer.ShapeData;
import app.render.BaseLayer;
import app.value.LottieValueCallback;

import android.graphics.ColorFilter;
import android.graphics.Path;

import java.util.ArrayList;
import java.util.List;

public final class ComicRefererMappings implements ActivityEntryPoint, ContentChangeListener, ClickHandler {
    public final String name;

    public final ComicTimerLoop drawable;
    public final boolean hidden;
    public final PathKeyframeAnimation pathAnimation;
    public final Path path = new Path();
    public final DrainContinuation trimPaths = new DrainContinuation();
    /**
     * While false, getPath rebuilds the path on its next call.
     */
    public boolean dirty;

    @Override
    public final void resolveKeyPath(KeyPath keyPath, int depth, ArrayList list, KeyPath currentPartialKeyPath) {
        KeyPathUtils.addMatchingKeyPath(keyPath, depth, list, currentPartialKeyPath, this);
    }

    public ComicRefererMappings(ComicTimerLoop drawable, BaseLayer baseLayer, ShapeData shapeData) {
        this.name = shapeData.name;
        this.hidden = shapeData.hidden;
        this.drawable = drawable;
        PathKeyframeAnimation animation = new PathKeyframeAnimation((List) shapeData.shapePath.keyframes);
        this.pathAnimation = animation;
        baseLayer.addAnimation(animation);
        animation.addUpdateListener(this);
    }

    @Override
    public final void onValueChanged() {
        // Invalidating the drawable leads to a redraw, which calls getPath and finds the cache
        // stale.
        this.dirty = false;
        this.drawable.invalidateSelf();
    }

    @Override
    public final void setContents(List list, List list2) {
        ArrayList arrayList = null;
        int i = 0;
        while (true) {
            // The list must be an ArrayList or the cast throws ClassCastException.
            ArrayList arrayList2 = (ArrayList) list;
            if (i >= arrayList2.size()) {
                break;
            }
            ClickListener content = (ClickListener) arrayList2.get(i);
            CountdownUpdater trimPath = null;
            if (content instanceof CountdownUpdater) {
                trimPath = (CountdownUpdater) content;
            }
            // Only SIMULTANEOUSLY trim paths are taken. For contents of a simultaneous trim, a
            // Holder and a trim in another mode, trimPaths gets the first, the modifiers list gets
            // the Holder and the third is passed over.
            if (trimPath != null && trimPath.mergeMode == MergeMode.SIMULTANEOUSLY) {
                this.trimPaths.contents.add(trimPath);
                trimPath.addListener(this);
            } else if (content instanceof Holder) {
                if (arrayList == null) {
                    arrayList = new ArrayList();
                }
                Holder modifier = (Holder) content;
                modifier.animation.addUpdateListener(this);
                arrayList.add(modifier);
            }
            i++;
        }
        // With no Holder in the list, shapeModifiers is set to null rather than to an empty list.
        this.pathAnimation.shapeModifiers = arrayList;
    }

    @Override
    public final void addValueCallback(ColorFilter property, LottieValueCallback callback) {
        // Only the PATH property is handled; any other property is ignored.
        if (property == ReplyCommentViewModel.PATH) {
            this.pathAnimation.setValueCallback(callback);
        }
    }

    @Override
    public final String getName() {
        return this.name;
    }


    @Override
    public final Path getPath() {
        // the cached path is reused until an animation reports a change
        if (this.dirty && this.pathAnimation.cachedValue == null) {
            return this.path;
        }
        this.path.reset();
        if (this.hidden) {
            // A hidden shape caches an empty path.
            this.dirty = true;
            return this.path;
        }
        Path value = (Path) this.pathAnimation.getValue();
        if (value == null) {
            // A null animation value returns an empty path without setting dirty, so the next call
            // tries again.
            return this.path;
        }
        this.path.set(value);
        // EVEN_ODD is set after copying, so it overrides whatever fill type the keyframe path had.
        this.path.setFillType(Path.FillType.EVEN_ODD);
        this.trimPaths.apply(this.path);
        this.dirty = true;
        return this.path;
    }


}
