/*
 * Concrete binding for a layout with no variables. The last constructor maps 45 slots from the
 * root by tag and id, casts selected slots to typed views and hands them to ScrollFormBinding.
 * Binding work is limited to one dirty bit, which invalidateAll sets and executeBindings clears,
 * so the base class can tell whether a pass is still pending.
 */
package app.binding;

import com.lorvarix.comics.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.textview.MaterialTextView;

public final class ScrollFormBindingImpl extends ScrollFormBinding  {

    /**
     * Maps each view id to a slot from 1 to 44 in the array that mapBindings fills. Slot 0 holds
     * the ConstraintLayout whose tag the private constructor clears.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Defaults to 0. Through the first public constructor it stays 0, because only the private
     * constructor sets it to -1 and calls invalidateAll.
     */
    public long mDirtyFlags;
    static {
        sViewsWithIds.put(com.lorvarix.comics.R.id.main, 1);
        sViewsWithIds.put(com.lorvarix.comics.R.id.scroll, 2);
        sViewsWithIds.put(com.lorvarix.comics.R.id.container, 3);
        sViewsWithIds.put(com.lorvarix.comics.R.id.end_0, 4);
        sViewsWithIds.put(com.lorvarix.comics.R.id.end_1, 5);
        sViewsWithIds.put(com.lorvarix.comics.R.id.end_2, 6);
        sViewsWithIds.put(com.lorvarix.comics.R.id.end_3, 7);
        sViewsWithIds.put(com.lorvarix.comics.R.id.end_4, 8);
        sViewsWithIds.put(com.lorvarix.comics.R.id.spacer, 9);
        sViewsWithIds.put(com.lorvarix.comics.R.id.start_0, 10);
        sViewsWithIds.put(com.lorvarix.comics.R.id.start_1, 11);
        sViewsWithIds.put(com.lorvarix.comics.R.id.start_2, 12);
        sViewsWithIds.put(com.lorvarix.comics.R.id.start_3, 13);
        sViewsWithIds.put(com.lorvarix.comics.R.id.start_4, 14);
        sViewsWithIds.put(com.lorvarix.comics.R.id.footer, 15);
        sViewsWithIds.put(com.lorvarix.comics.R.id.vertical_1, 16);
        sViewsWithIds.put(com.lorvarix.comics.R.id.vertical_2, 17);
        sViewsWithIds.put(com.lorvarix.comics.R.id.vertical_3, 18);
        sViewsWithIds.put(com.lorvarix.comics.R.id.footer_1, 19);
        sViewsWithIds.put(com.lorvarix.comics.R.id.notice, 20);
        sViewsWithIds.put(com.lorvarix.comics.R.id.end_1_0, 21);
        sViewsWithIds.put(com.lorvarix.comics.R.id.end_1_1, 22);
        sViewsWithIds.put(com.lorvarix.comics.R.id.end_1_2, 23);
        sViewsWithIds.put(com.lorvarix.comics.R.id.end_1_3, 24);
        sViewsWithIds.put(com.lorvarix.comics.R.id.end_1_4, 25);
        sViewsWithIds.put(com.lorvarix.comics.R.id.footer_2, 26);
        sViewsWithIds.put(com.lorvarix.comics.R.id.price, 27);
        sViewsWithIds.put(com.lorvarix.comics.R.id.end_2_0, 28);
        sViewsWithIds.put(com.lorvarix.comics.R.id.end_2_1, 29);
        sViewsWithIds.put(com.lorvarix.comics.R.id.end_2_2, 30);
        sViewsWithIds.put(com.lorvarix.comics.R.id.end_2_3, 31);
        sViewsWithIds.put(com.lorvarix.comics.R.id.end_2_4, 32);
        sViewsWithIds.put(com.lorvarix.comics.R.id.start_1_0, 33);
        sViewsWithIds.put(com.lorvarix.comics.R.id.start_1_1, 34);
        sViewsWithIds.put(com.lorvarix.comics.R.id.start_1_2, 35);
        sViewsWithIds.put(com.lorvarix.comics.R.id.start_1_3, 36);
        sViewsWithIds.put(com.lorvarix.comics.R.id.start_1_4, 37);
        sViewsWithIds.put(com.lorvarix.comics.R.id.start_2_0, 38);
        sViewsWithIds.put(com.lorvarix.comics.R.id.start_2_1, 39);
        sViewsWithIds.put(com.lorvarix.comics.R.id.start_2_2, 40);
        sViewsWithIds.put(com.lorvarix.comics.R.id.start_2_3, 41);
        sViewsWithIds.put(com.lorvarix.comics.R.id.start_2_4, 42);
        sViewsWithIds.put(com.lorvarix.comics.R.id.box, 43);
        sViewsWithIds.put(com.lorvarix.comics.R.id.vertical_4, 44);
    }

    /**
     * Only passes views up. Clearing tags, setting the root tag and invalidating happen in the
     * private constructor after this call.
     */
    public ScrollFormBindingImpl(DataBindingComponent bindingComponent, View root, ScrollView scrollView,
            View firstView, View secondView, ConstraintLayout firstLayout, View thirdView, AppCompatButton button,
            View fourthView, ConstraintLayout secondLayout, View fifthView, ConstraintLayout thirdLayout,
            AppCompatImageView imageView, View sixthView, ConstraintLayout fourthLayout, View seventhView,
            View eighthView, View ninthView, ConstraintLayout fifthLayout, FrameLayout firstFrame,
            FrameLayout secondFrame, ConstraintLayout sixthLayout, FrameLayout thirdFrame, View tenthView,
            MaterialTextView textView) {
        // The argument order must match ScrollFormBinding's constructor. Many parameters are plain
        // View or ConstraintLayout, so a swap compiles but binds the wrong view.
        super(bindingComponent, root, scrollView, firstView, secondView, firstLayout, thirdView, button, fourthView,
                secondLayout, fifthView, thirdLayout, imageView, sixthView, fourthLayout, seventhView, eighthView,
                ninthView, fifthLayout, firstFrame, secondFrame, sixthLayout, thirdFrame, tenthView, textView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The single bit stands for a full rebind. No view property depends on it.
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
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Returns true for any id and ignores the value.
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so nothing here marks the binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        // There is nothing to apply. Clearing the bits is what makes hasPendingBindings false
        // after the pass.
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    /**
     * Finds the views of layout main_navigation_fragment by their tags and ids, then binds them.
     */
    public ScrollFormBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 45 slots cover index 0 plus the ids mapped to 1 through 44. The layout has no included
        // layouts, so null is passed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, null, sViewsWithIds));
    }

    private ScrollFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are chosen by index from the map above. For example, bindings[1] is the view with
        // id main, cast to ScrollView, and bindings[3] is the view with id container, cast to
        // AppCompatButton. Each cast must match the real view type, or construction throws
        // ClassCastException.
        this(bindingComponent, root, (ScrollView) bindings[1], (View) bindings[36], (View) bindings[24], (ConstraintLayout) bindings[21], (View) bindings[9], (AppCompatButton) bindings[3], (View) bindings[32], (ConstraintLayout) bindings[29], (View) bindings[16], (ConstraintLayout) bindings[11], (AppCompatImageView) bindings[15], (View) bindings[28], (ConstraintLayout) bindings[25], (View) bindings[20], (View) bindings[40], (View) bindings[43], (ConstraintLayout) bindings[41], (FrameLayout) bindings[44], (FrameLayout) bindings[6], (ConstraintLayout) bindings[4], (FrameLayout) bindings[8], (View) bindings[7], (MaterialTextView) bindings[5]);
        // Set after the chained constructor so that hasPendingBindings is true from the start.
        // invalidateAll then replaces the value with 0x1.
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tags the root with this binding, so the binding can be looked up from the view later.
        setRootTag(root);
        invalidateAll();
    }
}
