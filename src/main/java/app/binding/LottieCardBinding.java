/*
 * Binds a layout with a Lottie animation and its container, neither written by expressions. The
 * two-argument constructor maps three slots through the id table. The private one casts slots 1
 * and 2 into the view constructor, clears the root's tag, stores the binding on the root and calls
 * invalidateAll. executeBindings only clears the flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;

public final class LottieCardBinding extends LottieBinding2 {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long dirtyFlags;

    /**
     * Maps layout empty_search_ready: slot 0 the root, slots 1 and 2 the lead animation and its container by id.
     */
    public LottieCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private LottieCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, is not passed up; only the animation and its container are.
        this(bindingComponent, root, (LottieAnimationView) bindings[1], (ConstraintLayout) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the flag and requests a rebind, so hasPendingBindings is true until the first pass.
        invalidateAll();
    }

    public LottieCardBinding(DataBindingComponent bindingComponent, View root, LottieAnimationView lead, ConstraintLayout lottieLeadContainer) {
        super(bindingComponent, root, lead, lottieLeadContainer);
    }

    static {
        sViewsWithIds.put(2131362769, 1);
        sViewsWithIds.put(2131361910, 2);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Every id is accepted and its value dropped.
        return true;
    }
}
