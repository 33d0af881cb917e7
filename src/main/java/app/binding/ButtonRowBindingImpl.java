/*
 * Binds a row layout with no variables, so its work is finding views and tracking one pending-bind
 * flag. The two-argument constructor has mapBindings fill a 16-slot array: slot 0 is the root and
 * slots 1 to 15 come from the id table. The private constructor casts twelve of those slots into
 * the base constructor, clears the root tag and attaches itself to the root. It then invalidates,
 * and the later executeBindings only clears the flag.
 */
package app.binding;

import androidx.constraintlayout.widget.ConstraintLayout;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.textview.MaterialTextView;

/**
 * A concrete implementation of {@see BaseButtonRowBinding} used to support the android
 * data-binding library in the project.
 */
public final class ButtonRowBindingImpl extends BaseButtonRowBinding {

    // The view ids of the layout mapped to their binding indices.
    public static final SparseIntArray viewIdIndex;
    static {
        // Each id is paired with a slot in the array mapBindings returns, and slot 0 stays
        // reserved for the root. Changing the layout's views means keeping this table, the slot
        // count 16 and the casts in the private constructor in step.
        viewIdIndex = new SparseIntArray();
        viewIdIndex.put(2131362112, 1);
        viewIdIndex.put(2131362114, 2);
        viewIdIndex.put(2131362108, 3);
        viewIdIndex.put(2131362106, 4);
        viewIdIndex.put(2131362107, 5);
        viewIdIndex.put(2131362104, 6);
        viewIdIndex.put(2131362113, 7);
        viewIdIndex.put(2131362116, 8);
        viewIdIndex.put(2131362117, 9);
        viewIdIndex.put(2131362105, 10);
        viewIdIndex.put(2131362115, 11);
        viewIdIndex.put(2131362111, 12);
        viewIdIndex.put(2131362109, 13);
        viewIdIndex.put(2131362110, 14);
        viewIdIndex.put(2131362103, 15);
    }

    /**
     * A nonzero value means a bind is pending. It is -1 during construction, 1 after invalidateAll
     * and 0 after executeBindings.
     */
    public long dirtyFlags;

    /**
     * Receives views that were already found and forwards them to the base constructor in the same
     * order.
     */
    public ButtonRowBindingImpl(DataBindingComponent component, View root, View calendarComicItemAction,
            AppCompatImageView calendarComicItemAdult, MaterialTextView calendarComicItemArtists, AppCompatImageView calendarComicItemBadgeFirst,
            AppCompatImageView calendarComicItemBadgeSecond, MaterialTextView calendarComicItemBl, MaterialTextView calendarComicItemComeback,
            AppCompatImageView calendarComicItemImage, MaterialTextView calendarComicItemNoImage, MaterialTextView calendarComicItemSideStory,
            AppCompatImageView calendarComicItemSubscription, MaterialTextView calendarComicItemTitle) {
        super(component, root, calendarComicItemAction, calendarComicItemAdult, calendarComicItemArtists, calendarComicItemBadgeFirst, calendarComicItemBadgeSecond, calendarComicItemBl, calendarComicItemComeback,
                calendarComicItemImage, calendarComicItemNoImage, calendarComicItemSideStory, calendarComicItemSubscription, calendarComicItemTitle);
    }

    @Override
    public final void executeBindings() {
        // Every read and write of dirtyFlags in this class is done under the lock on this, so
        // invalidation and execution cannot interleave on the flag.
        synchronized(this) {
            // The binding has no expressions to evaluate, so executing only has to clear the flag,
            // after which hasPendingBindings reports false.
            dirtyFlags = 0;
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0)
                return true;
        }
        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Bit 0x1 is the only bit this binding uses, and any earlier value is replaced by it.
            dirtyFlags = 0x1L;
        }
        // The flag is set before the rebind is requested, so the scheduled executeBindings and any
        // hasPendingBindings check both see the bind as pending.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, Object object, int fieldId) {
        // Nothing observable is registered, so a field change can never mark this binding dirty.
        return false;
    }
    @Override
    public final boolean setVariable(int variableId, Object object) {
        // Returns true for any variable id while storing nothing.
        return true;
    }

    /**
     * Finds the views of layout calendar_comic_item by their tags and ids, then binds them.
     */
    public ButtonRowBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 16 slots are the root plus the 15 ids in viewIdIndex, and null means the layout has
        // no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, viewIdIndex));
    }

    private ButtonRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the base constructor's parameter order rather than slot order. For
        // example, slot 15 becomes the action view and slot 6 the adult image.
        this(bindingComponent, root, (View) bindings[15], (AppCompatImageView) bindings[6], (MaterialTextView) bindings[10], (AppCompatImageView) bindings[4], (AppCompatImageView) bindings[5], (MaterialTextView) bindings[14], (MaterialTextView) bindings[12], (AppCompatImageView) bindings[1], (MaterialTextView) bindings[2], (MaterialTextView) bindings[11], (AppCompatImageView) bindings[8], (MaterialTextView) bindings[9]);
        // -1 marks every bit dirty until the invalidateAll call at the end narrows it to 1.
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so the library can later get the binding back from
        // that view.
        setRootTag(root);
        // Runs last, once the fields and the root tag are in place, so that the first bind is
        // requested only after setup is complete.
        invalidateAll();
    }
}
