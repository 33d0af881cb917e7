/*
 * Binds two Boolean variables to the root ConstraintLayout of a layout that also holds an LdsError
 * view. The loading flag chooses the root's background colour, and the error flag chooses whether
 * the root is shown. Each setter stores its value, sets a dirty bit and requests a rebind.
 * executeBindings later reads and clears the bits under the lock and updates only the view
 * properties whose bits are set. The bits are 0x1 for loading, 0x2 for error and 0x4 for
 * everything, which invalidateAll sets.
 */
package app.binding;

import com.lorvarix.comics.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.lorvarix.core.design_system_lds.components.error.LdsError;

public final class ColorToggleBindingImpl extends ComponentErrorBinding  {

    /**
     * Maps the id of the LdsError view to slot 1 of the array that mapBindings fills. Slot 0 holds
     * the ConstraintLayout that the constructor reads as mboundView0.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.lorvarix.comics.R.id.lds_error, 1);
    }
    /**
     * Starts at all ones, so hasPendingBindings reports true even before the constructor's
     * invalidateAll narrows it to 0x4.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout mboundView0;

    public ColorToggleBindingImpl(View root, DataBindingComponent bindingComponent) {
        // The size 2 covers slot 0 (the root) and slot 1 (the error view). The layout has no
        // included layouts, so null is passed.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private ColorToggleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (LdsError) bindings[1]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings applies both the background and the
        // visibility.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x4 is part of both masks, 0x5 and 0x6, that executeBindings uses, so both view
                // updates run on the next pass.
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
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only ids 11 and 13 are taken. Any other id returns false, so the caller can tell it was
        // not used. A value that is not a Boolean throws ClassCastException at the cast.
        if (11 == variableId) {
            setErrorVisible((Boolean) variable);
        }
        else if (13 == variableId) {
            setLoadingVisible((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setErrorVisible(Boolean ErrorVisible) {
        this.mErrorVisible = ErrorVisible;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Listeners are notified at once, but the view change itself waits for executeBindings,
        // which requestRebind schedules.
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public final void setLoadingVisible(Boolean LoadingVisible) {
        this.mLoadingVisible = LoadingVisible;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during this pass sets
            // bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        Boolean loadingVisible = mLoadingVisible;
        Boolean errorVisible = mErrorVisible;
        // 0x5 is the loading bit 0x1 plus the full-rebind bit 0x4.
        long loadingDirtyFlags = dirtyFlags & 0x5L;
        int mboundView0Visibility = 0;
        int mboundView0BackgroundColor;

        if (loadingDirtyFlags != 0L) {
            // safeUnbox turns a null Boolean into false, so an unset loading flag gives a
            // transparent background.
            boolean booleanSafeUnboxLoadingVisible = ViewDataBinding.safeUnbox(loadingVisible);
            if (loadingDirtyFlags != 0L) {
                if (booleanSafeUnboxLoadingVisible) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            int colorResource;
            if (booleanSafeUnboxLoadingVisible) {
                // When loading is true, this colour resource is used; otherwise transparent is
                // used. Either id is resolved to a colour against mboundView0.
                colorResource = 2131099734;
            }
            else {
                colorResource = android.R.color.transparent;
            }
            mboundView0BackgroundColor = ViewDataBinding.getColorFromResource(mboundView0, colorResource);
        } else {
            mboundView0BackgroundColor = 0;
        }
        // 0x6 is the error bit 0x2 plus the full-rebind bit 0x4.
        long errorDirtyFlags = dirtyFlags & 0x6L;
        if (errorDirtyFlags != 0L) {
            boolean booleanSafeUnboxErrorVisible = ViewDataBinding.safeUnbox(errorVisible);
            if (errorDirtyFlags != 0L) {
                if (booleanSafeUnboxErrorVisible) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // Visibility starts at 0 (View.VISIBLE) and becomes GONE only when the error flag is
            // false or null. For example, errorVisible = true leaves the root visible, and null
            // hides it.
            if (!booleanSafeUnboxErrorVisible) {
                mboundView0Visibility = View.GONE;
            }
        }
        // Only bits 0x1 and 0x4 decide whether the background is set, even though the local flags
        // now also carry the branch bits added above.
        if ((dirtyFlags & 0x5L) != 0L) {
                ViewBindingAdapter.setBackground(this.mboundView0, Converters.convertColorToDrawable(mboundView0BackgroundColor));
        }
        if ((dirtyFlags & 0x6L) != 0L) {
                this.mboundView0.setVisibility(mboundView0Visibility);
        }
    }
}
