/*
 * Binds a notice layout whose single text view shows HTML text loaded from a string resource. The
 * mapping constructor finds the root and the text view by their binding tags, clears those tags
 * and calls invalidateAll. executeBindings writes the text only when bit 1 is set, which
 * invalidateAll alone does.
 */
package app.binding;

import androidx.constraintlayout.widget.ConstraintLayout;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.textview.MaterialTextView;

import app.lorvarix.common.CommonUtils;

public final class TitleTextBinding2 extends LabelBinding {

    /**
     * Set to 1 by invalidateAll and cleared by executeBindings; no other bit is used.
     */
    public long dirtyFlags;

    public TitleTextBinding2(DataBindingComponent bindingComponent, View root, MaterialTextView textView) {
        super(bindingComponent, root, textView);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Because only invalidateAll sets bit 1, the resource text is written once per
        // invalidation and not on other rebinds.
        if ((1L & dirtyFlags) != 0) {
            CommonUtils.setHtmlText(this.textView, this.textView.getResources().getString(2132018957));
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as handled without storing anything.
        return true;
    }

    /**
     * Finds the views of layout membership_settings_notice_fragment by their tags and ids, then binds them.
     */
    public TitleTextBinding2(DataBindingComponent bindingComponent, View root) {
        // No id map is passed, so both slots must be found through binding tags: slot 0 is the
        // root layout and slot 1 the text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private TitleTextBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (MaterialTextView) bindings[1]);
        // The invalidateAll call below replaces this at once with 1.
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((MaterialTextView) bindings[1]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
