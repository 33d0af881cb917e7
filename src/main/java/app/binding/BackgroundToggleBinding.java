/*
 * Binds two Boolean values onto one ConstraintLayout root: selection picks the background color,
 * and visibility switches the root between shown and gone. Each setter stores its value in the
 * inherited field, ORs a dirty bit under the instance lock (0x1 for selection, 0x2 for visibility)
 * and requests a rebind; invalidateAll sets 0x4 for everything. executeBindings later takes and
 * clears those bits and applies only the parts they cover.
 */
package app.binding;

import com.lorvarix.comics.R;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

public final class BackgroundToggleBinding extends SelectionStateBinding {

    public final ConstraintLayout rootLayout;

    public BackgroundToggleBinding(View root, DataBindingComponent bindingComponent) {
        // mapBindings is asked for a single slot with no id table, so slot 0 holds the root layout
        // that the private constructor reads.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private BackgroundToggleBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The field initializer has already put -1 in the flags by this point; invalidateAll
        // replaces it with 0x4, so the first rebind applies both the background and the
        // visibility.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 13 and 12 go to the two setters. Any other id returns false, so the caller learns
        // this binding does not hold it. A value of the wrong type fails the cast.
        if (13 == variableId) {
            setSelected((Boolean) variable);
        }
        else if (12 == variableId) {
            setVisible((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setSelected(Boolean Selected) {
        this.selected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public final void setVisible(Boolean Visible) {
        this.visible = Visible;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean selected = this.selected;
        Boolean visible = this.visible;
        int rootLayoutVisibility = 0;
        int backgroundColor;

        // The mask 0x5 covers a selection change or a full invalidation. safeUnbox turns a null
        // selection into false, so a null value gives a transparent background.
        if ((dirtyFlags & 0x5L) != 0) {
            boolean selectedValue = ViewDataBinding.safeUnbox(selected);
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= selectedValue ? 0x10L : 0x8L;
            }
            int colorResource;
            if (selectedValue) {
                colorResource = 2131099734;
            } else {
                colorResource = android.R.color.transparent;
            }
            backgroundColor = ViewDataBinding.getColorFromResource(this.rootLayout, colorResource);
        } else {
            backgroundColor = 0;
        }

        // The mask 0x6 covers a visibility change or a full invalidation. A false or null visible
        // value yields View.GONE; otherwise the default 0 is kept, which equals View.VISIBLE.
        if ((dirtyFlags & 0x6L) != 0) {
            boolean visibleValue = ViewDataBinding.safeUnbox(visible);
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= visibleValue ? 0x40L : 0x20L;
            }
            if (!visibleValue) {
                rootLayoutVisibility = View.GONE;
            }
        }
        // The background and visibility are written only when their bits were dirty, so setting
        // visible alone leaves the current background untouched.
        if ((dirtyFlags & 0x5L) != 0) {
            ViewBindingAdapter.setBackground(this.rootLayout, Converters.convertColorToDrawable(backgroundColor));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.rootLayout.setVisibility(rootLayoutVisibility);
        }
    }

    public long mDirtyFlags = -1L;
}
