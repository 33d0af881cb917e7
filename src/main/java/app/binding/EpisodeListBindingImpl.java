/*
 * Holds the views of a layout with a grant status section, price labels, a subscription section
 * and a premium view, exposing them through the ConstraintTextBinding fields without any bound
 * variables. No bind pass changes these views; it only clears the dirty flag.
 */
package app.binding;

import com.lorvarix.comics.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class EpisodeListBindingImpl extends ConstraintTextBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.headerTitle, 1);
        sViewsWithIds.put(R.id.grant_status_layout, 2);
        sViewsWithIds.put(R.id.price_status, 3);
        sViewsWithIds.put(R.id.price_country_level, 4);
        sViewsWithIds.put(R.id.price_label, 5);
        sViewsWithIds.put(R.id.premium_use_count, 6);
        sViewsWithIds.put(R.id.subscription_status_layout, 7);
        sViewsWithIds.put(R.id.subscription_label, 8);
        sViewsWithIds.put(R.id.subscription_date, 9);
        sViewsWithIds.put(R.id.premium_view, 10);
    }

    public EpisodeListBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Eleven slots cover the root at 0 and the ten ids mapped at 1 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private EpisodeListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The super constructor gets slots 2, 5, 4, 3, 10, 9 and 8 in that order; for example
        // price_label at 5 goes up as a plain View and subscription_label at 8 as a
        // MaterialTextView.
        super(bindingComponent, root, (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.view.View) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Leaves bit 0x1 set, so hasPendingBindings is true until the first bind runs.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Any variable id returns true; nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // The bind pass only resets the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
