/*
 * Card grid binding with no variables and no observed fields, so its rebind cycle only moves one
 * dirty bit. invalidateAll sets the bit and requests a rebind, hasPendingBindings reports it, and
 * executeBindings clears it without touching any view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.textview.MaterialTextView;

public final class CardGridBindingImpl extends CardGridBinding {

    /**
     * Maps sixteen view ids, one each, to slots 1 through 16.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362601, 1);
        sViewsWithIds.put(2131362602, 2);
        sViewsWithIds.put(2131362599, 3);
        sViewsWithIds.put(2131362600, 4);
        sViewsWithIds.put(2131362596, 5);
        sViewsWithIds.put(2131362597, 6);
        sViewsWithIds.put(2131362594, 7);
        sViewsWithIds.put(2131362595, 8);
        sViewsWithIds.put(2131362592, 9);
        sViewsWithIds.put(2131362593, 10);
        sViewsWithIds.put(2131362590, 11);
        sViewsWithIds.put(2131362591, 12);
        sViewsWithIds.put(2131362606, 13);
        sViewsWithIds.put(2131362607, 14);
        sViewsWithIds.put(2131362604, 15);
        sViewsWithIds.put(2131362605, 16);
    }

    public CardGridBindingImpl(DataBindingComponent bindingComponent, View root, View topHeaderSpacer,
            AppCompatImageView topLeftIcon, View centerDivider, AppCompatImageView centerIcon,
            MaterialTextView centerText, View footerDivider, ConstraintLayout gridContent, View bottomSpacer) {
        super(bindingComponent, root, topHeaderSpacer, topLeftIcon, centerDivider, centerIcon, centerText,
            footerDivider, gridContent, bottomSpacer);
    }

    /**
     * Starts at 0, so hasPendingBindings returns false until invalidateAll runs; this constructor
     * does not call it.
     */
    public long mDirtyFlags;

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings instead of running it right here.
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
        // No variables are declared, so any id is reported as set while nothing is stored.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a change never asks for a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
