/*
 * Maps a comment-style layout of 23 view slots and hands six of them to the superclass; it stores
 * no variables and binds no data, so executeBindings only clears dirtyFlags. The public
 * constructor runs mapBindings, which fills the slot array from the root, the id table and binding
 * tags. The private constructor then picks out the views, clears the root tag, stores itself on
 * the root and marks itself dirty.
 */
package app.binding;

import com.lorvarix.comics.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public final class CommentItemBinding extends CommentBindingBase {

    public static final SparseIntArray viewIndexById;
    /**
     * A nonzero value means a rebind is pending; the constructor's invalidateAll replaces the
     * initial -1 with 1.
     */
    public long dirtyFlags = -1L;

    static {
        // Ids fill slots 1 through 22; slot 0 is the root ConstraintLayout, found by its binding
        // tag, so mapBindings is asked for 23 slots in total.
        viewIndexById = new SparseIntArray();

        viewIndexById.put(R.id.top_divider, 1);
        viewIndexById.put(R.id.third_layout_top_divider, 2);
        viewIndexById.put(R.id.third_layout_content, 3);
        viewIndexById.put(R.id.third_layout_bottom_divider, 4);
        viewIndexById.put(R.id.third_layout_bottom_spacing, 5);
        viewIndexById.put(R.id.unlock_layout, 6);
        viewIndexById.put(R.id.unlock_kb, 7);
        viewIndexById.put(R.id.unlock_mb, 8);
        viewIndexById.put(R.id.upper_mb, 9);
        viewIndexById.put(R.id.mainLayout, 10);
        viewIndexById.put(R.id.reply_layout, 11);
        viewIndexById.put(R.id.like_dislike_report_top_divider, 12);
        viewIndexById.put(R.id.reply_dislike, 13);
        viewIndexById.put(R.id.top_mb, 14);
        viewIndexById.put(R.id.toolbar, 15);
        viewIndexById.put(R.id.report_divider, 16);
        viewIndexById.put(R.id.reply_liked, 17);
        viewIndexById.put(R.id.like_dislike_report_top_separator, 18);
        viewIndexById.put(R.id.like_dislike_report_layout, 19);
        viewIndexById.put(R.id.report_top_divider, 20);
        viewIndexById.put(R.id.report_text, 21);
        viewIndexById.put(R.id.like_dislike_report_bottom_divider, 22);
    }

    public CommentItemBinding(View view, DataBindingComponent bindingComponent) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 23, null, viewIndexById));
    }

    private CommentItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots 9, 17, 13, 5, 22 and 21 go to the superclass in the order of its parameters, so
        // renumbering the id table above means changing this call too.
        super(bindingComponent, view,
              (View) bindings[9],
              (View) bindings[17],
              (View) bindings[13],
              (View) bindings[5],
              (View) bindings[22],
              (View) bindings[21]);

        // These casts are the only use of the remaining slots; each one throws ClassCastException
        // if the layout puts a different view class at that slot.
        final ConstraintLayout unlockLayout = (ConstraintLayout) bindings[6];
        final MaterialTextView unlockMb = (MaterialTextView) bindings[8];
        final MaterialTextView unlockKb = (MaterialTextView) bindings[7];
        final ConstraintLayout topMb = (ConstraintLayout) bindings[14];
        final MaterialTextView reportDivider = (MaterialTextView) bindings[16];
        final MaterialTextView toolbar = (MaterialTextView) bindings[15];
        final ConstraintLayout mainLayout = (ConstraintLayout) bindings[10];
        final MaterialTextView likeDislikeReportTopDivider = (MaterialTextView) bindings[12];
        final MaterialTextView replyLayout = (MaterialTextView) bindings[11];
        final ConstraintLayout thirdLayoutTopDivider = (ConstraintLayout) bindings[2];
        final MaterialTextView thirdLayoutBottomDivider = (MaterialTextView) bindings[4];
        final MaterialTextView thirdLayoutContent = (MaterialTextView) bindings[3];
        final ConstraintLayout likeDislikeReportTopSeparator = (ConstraintLayout) bindings[18];
        final MaterialTextView reportTopDivider = (MaterialTextView) bindings[20];
        final MaterialTextView likeDislikeReportLayout = (MaterialTextView) bindings[19];
        final MaterialTextView topDivider = (MaterialTextView) bindings[1];

        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding(root) can find it.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for every id, so a caller setting any variable is told it was accepted,
        // although nothing is stored.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
