/*
 * Drives a ConstraintLayout root from two nullable Boolean values: the checked state picks the
 * background color and the visible state picks the visibility. Each setter stores its value, sets
 * its dirty bit under the object's lock, notifies observers and requests a rebind. executeBindings
 * later takes and clears the bits in one locked step, then rewrites only the properties whose bits
 * are set. invalidateAll sets the bit that both masks share, and the constructor calls it so the
 * first pass writes both background and visibility.
 */
package app.binding;

import com.lorvarix.comics.R;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

public final class BackgroundVisibilityBinding extends BooleanStateBinding {

    public final ConstraintLayout rootLayout;
    /**
     * Bit 1 is set by setCheckedState, bit 2 by setVisibleState, and bit 4 by invalidateAll. Bits
     * 8 to 64 are only ever set on the local copy in executeBindings.
     */
    public long dirtyFlags;

    public BackgroundVisibilityBinding(View root, DataBindingComponent bindingComponent) {
        super(bindingComponent, root, 0);
        // One slot and no id table or includes, so slot 0 holds the root itself.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        dirtyFlags = -1;
        invalidateAll();
    }

    @Override
    public final void setVisibleState(Boolean object) {
        this.visibleState = object;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        // Property id 12 is the same id that setVariable routes to this setter.
        this.notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public final void setCheckedState(Boolean object) {
        this.checkedState = object;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock means a setter running during this pass sets a
            // fresh bit and gets its own rebind instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Boolean checkedState = this.checkedState;
        Boolean visibleState = this.visibleState;
        // Mask 5 is bit 1 or bit 4, so the background is recomputed after setCheckedState or
        // invalidateAll.
        long checkedDirty = dirtyFlags & 5L;
        int bgColor = 0;
        if (checkedDirty != 0L) {
            // safeUnbox turns null into false, so a null checked state gives a transparent
            // background.
            boolean isChecked = ViewDataBinding.safeUnbox(checkedState);
            if (checkedDirty != 0L) {
                if (isChecked) {
                    dirtyFlags |= 16L;
                } else {
                    dirtyFlags |= 8L;
                }
            }
            bgColor = isChecked ? ViewDataBinding.getColorFromResource(this.rootLayout, 2131099734) : ViewDataBinding.getColorFromResource(this.rootLayout, android.R.color.transparent);
        }

        // Mask 6 is bit 2 or bit 4. Example: after only setVisibleState, flags are 2. Since 2 & 5
        // is 0, the background is left alone; since 2 & 6 is 2, visibility is reapplied.
        long visibleDirty = dirtyFlags & 6L;
        int visibility = 0;
        if (visibleDirty != 0L) {
            boolean isVisible = ViewDataBinding.safeUnbox(visibleState);
            if (visibleDirty != 0L) {
                if (isVisible) {
                    dirtyFlags |= 64L;
                } else {
                    dirtyFlags |= 32L;
                }
            }
            // 0 and 8 are View.VISIBLE and View.GONE; a null visible state unboxes to false and
            // hides the layout.
            visibility = isVisible ? 0 : 8;
        }

        if ((dirtyFlags & 5L) != 0L) {
            ViewBindingAdapter.setBackground(this.rootLayout, Converters.convertColorToDrawable(bgColor));
        }
        if ((dirtyFlags & 6L) != 0L) {
            this.rootLayout.setVisibility(visibility);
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
            // 4 passes both masks (4 & 5 and 4 & 6 are both 4), so the next pass rewrites both
            // background and visibility.
            this.dirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        if (13 == variableId) {
            this.setCheckedState((Boolean) value);
            return true;
        } else if (12 == variableId) {
            this.setVisibleState((Boolean) value);
            return true;
        } else {
            return false;
        }
    }
}
