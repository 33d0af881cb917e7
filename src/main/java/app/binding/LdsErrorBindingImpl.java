/*
 * Binds two nullable Boolean variables onto the root ConstraintLayout that contains an LdsError
 * view: loadingVisible picks the root background colour and errorVisible picks the root
 * visibility. Each setter stores its value, sets its own dirty bit and requests a rebind.
 * executeBindings takes and clears the bits and updates only the property whose bit, or the
 * full-invalidate bit 0x4, is set.
 */
package app.binding;

import com.lorvarix.comics.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

public final class LdsErrorBindingImpl extends LdsErrorBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progressIndicator, 1);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LdsErrorBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Two slots: the root at 0 found by tag and progressIndicator at 1 found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private LdsErrorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The LdsError component comes from slot 1, the view mapped from the progressIndicator id.
        super(bindingComponent, root, (com.lorvarix.core.design_system_lds.components.error.LdsError) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone passes both the 0x5 and 0x6 masks, so the first bind sets both
                // background and visibility.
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 13 and 11 route to the two setters; any other id returns false.
        if (13 == variableId) {
            setLoadingVisible((java.lang.Boolean) variable);
        }
        else if (11 == variableId) {
            setErrorVisible((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setLoadingVisible(@Nullable java.lang.Boolean LoadingVisible) {
        this.mLoadingVisible = LoadingVisible;
        synchronized(this) {
            // Bit 0x1 marks the loading flag for the background pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public final void setErrorVisible(@Nullable java.lang.Boolean ErrorVisible) {
        this.mErrorVisible = ErrorVisible;
        synchronized(this) {
            // Bit 0x2 marks the error flag for the visibility pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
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
            // Copying and clearing under the lock lets a setter called mid-bind schedule another
            // pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean errorVisible = mErrorVisible;
        java.lang.Boolean loadingVisible = mLoadingVisible;
        int errorVisibleViewVISIBLEViewGONE = 0;
        int loadingVisibleBackgroundColor = 0;
        boolean errorVisibleImSafeUnbox = false;
        boolean loadingVisibleImSafeUnbox = false;

        if ((dirtyFlags & 0x5L) != 0) {



                    // read loadingVisible.safeUnbox()
                    loadingVisibleImSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(loadingVisible);
                // safeUnbox maps a null Boolean to false, so a null loadingVisible gives the
                // transparent background.
                if((dirtyFlags & 0x5L) != 0) {
                    if(loadingVisibleImSafeUnbox) {
                            dirtyFlags |= 0x10L;
                    }
                        else {
                            dirtyFlags |= 0x8L;
                    }
                }


                    // read loadingVisible.safeUnbox() ? @color/bright_blue_02 : @android:color/transparent
                    loadingVisibleBackgroundColor = loadingVisibleImSafeUnbox ? androidx.databinding.ViewDataBinding.getColorFromResource(mboundView0, R.color.bright_blue_02) : androidx.databinding.ViewDataBinding.getColorFromResource(mboundView0, android.R.color.transparent);
        }
        if ((dirtyFlags & 0x6L) != 0) {



                    // read errorVisible.safeUnbox()
                    errorVisibleImSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(errorVisible);
                // A null errorVisible unboxes to false and makes the root GONE, which hides the
                // LdsError inside it as well.
                if((dirtyFlags & 0x6L) != 0) {
                    if(errorVisibleImSafeUnbox) {
                            dirtyFlags |= 0x40L;
                    }
                        else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read errorVisible.safeUnbox() ? View.VISIBLE : View.GONE
                    errorVisibleViewVISIBLEViewGONE = ((errorVisibleImSafeUnbox) ? (0) : (8));
        }
        // Example: after setLoadingVisible(true) only bit 0x1 is set, so only the background
        // changes to the bright_blue_02 colour and the visibility is left as it was.
        if ((dirtyFlags & 0x5L) != 0) {
            ViewBindingAdapter.setBackground(this.mboundView0, Converters.convertColorToDrawable(loadingVisibleBackgroundColor));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView0.setVisibility(errorVisibleViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
