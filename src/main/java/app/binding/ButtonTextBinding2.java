/*
 * Binds a button with a title and a subtitle. Each setter stores its value in the parent's field,
 * sets one dirty bit and requests a rebind. executeBindings then updates only the views whose bit,
 * or the full-refresh bit 0x8, is set. The bits are 0x1 for the subtitle, 0x2 for the title, 0x4
 * for the click listener and 0x8 for invalidateAll. setVariable routes ids 27, 3 and 20 to these
 * setters, and each setter notifies observers with the same id.
 */
package app.binding;

import android.widget.LinearLayout;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import app.lorvarix.common.CommonUtils;

public final class ButtonTextBinding2 extends ButtonTextBinding {

    public static final SparseIntArray idToIndex = new SparseIntArray();
    public long mDirtyFlags2;
    
    static {
        // Only slot 4 is found by id. The views in slots 0 to 3 have their tags cleared in the
        // constructor.
        idToIndex.put(2131364751, 4);
    }
    public ButtonTextBinding2(DataBindingComponent bindingComponent, View root, MaterialButton button
            , MaterialTextView titleView
            , MaterialTextView subtitleView
            ) {
        super(bindingComponent, root, button
            , titleView
            , subtitleView
            );
    }
    @Override
    public void setTitle(String Title) {
        this.title = Title;
        synchronized(this) {
            // OR-ing keeps the bits of earlier setters, so several calls before the next pass are
            // applied in one executeBindings.
            mDirtyFlags2 |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setOnClickListener(View.OnClickListener OnClickListener) {
        this.onClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags2 |= 0x4L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setSubtitle(String Subtitle) {
        this.subtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags2 |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A setter that runs while the views
            // are being updated leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags2;
            mDirtyFlags2 = 0;
        }
        String subtitle = this.subtitle;
        String title = this.title;
        View.OnClickListener onClickListener = this.onClickListener;

        // Mask 0xc covers the listener bit and the full-refresh bit. After setTitle alone the
        // flags are 0x2, and 0x2 & 0xc is 0, so the listener is left unchanged.
        if ((dirtyFlags & 0xcL) != 0) {
            this.button.setOnClickListener(onClickListener);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // The title goes through CommonUtils.setHtmlText, while the subtitle below is set as
            // plain text.
            CommonUtils.setHtmlText(this.titleView, title);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, subtitle);
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags2 = 0x8L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags2 != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // A value of the wrong type makes the cast throw ClassCastException. An unknown id
            // returns false and changes nothing.
            if (27 == variableId) {
                setSubtitle((String) variable);
            }  
            else if (3 == variableId) {
                setTitle((String) variable);
            }
            else if (20 == variableId) {
                setOnClickListener((View.OnClickListener) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Finds the views of layout billing_info_dialog by their tags and ids, then binds them.
     */
    public ButtonTextBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, idToIndex));
    }

    private ButtonTextBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is the button, slot 2 the title and slot 1 the subtitle. Slot 4 is found but kept
        // by no field.
        this(bindingComponent, root, (MaterialButton) bindings[3], (MaterialTextView) bindings[2], (MaterialTextView) bindings[1]);
        this.mDirtyFlags2 = -1L;
        this.button.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        ((MaterialTextView) bindings[2]).setTag(null);
        ((MaterialTextView) bindings[1]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
