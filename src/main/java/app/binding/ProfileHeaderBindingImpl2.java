/*
 * Concrete binding for ProfileHeaderBinding4 that maps ten slots under the root and hands eight
 * views to the base class. Nothing is bound to data, so the update cycle only sets and clears
 * dirtyFlags. The public two-argument constructor runs mapBindings, and the private one assigns
 * views by slot, clears the root tag and invalidates.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.textview.MaterialTextView;

public final class ProfileHeaderBindingImpl2 extends ProfileHeaderBinding4 {

    /**
     * Nine view ids map to slots 1 through 9; slot 0 is the root.
     */
    public static final SparseIntArray viewIdIndex;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdIndex = sparseIntArray;
        sparseIntArray.put(2131364087, 1);
        sparseIntArray.put(2131364086, 2);
        sparseIntArray.put(2131364084, 3);
        sparseIntArray.put(2131364085, 4);
        sparseIntArray.put(2131364082, 5);
        sparseIntArray.put(2131364088, 6);
        sparseIntArray.put(2131364083, 7);
        sparseIntArray.put(2131364089, 8);
        sparseIntArray.put(2131364081, 9);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object boundVariable) {
        return true;
    }

    public ProfileHeaderBindingImpl2(DataBindingComponent bindingComponent, View root, View recentOriginalComicItemAction, AppCompatImageView recentOriginalComicItemAdult, MaterialTextView recentOriginalComicItemArtists, AppCompatImageView recentOriginalComicItemBadgeFirst, AppCompatImageView recentOriginalComicItemBadgeSecond, AppCompatImageView recentOriginalComicItemImage, MaterialTextView recentOriginalComicItemTitle, MaterialTextView recentOriginalComicItemTitleBadges) {
        // Forwards views in the same positional order as ProfileHeaderBinding4. Arrow, recentOriginalComicItemImage and
        // recentOriginalComicItemBadgeFirst share a type, so a misordering would compile silently.
        super(bindingComponent, root, recentOriginalComicItemAction, recentOriginalComicItemAdult, recentOriginalComicItemArtists, recentOriginalComicItemBadgeFirst, recentOriginalComicItemBadgeSecond, recentOriginalComicItemImage, recentOriginalComicItemTitle, recentOriginalComicItemTitleBadges);
    }

    /**
     * Finds the views of layout recent_original_comic_item by their tags and ids, then binds them.
     */
    public ProfileHeaderBindingImpl2(DataBindingComponent bindingComponent, View root) {
        // Ten slots: the root plus the nine id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, viewIdIndex));
    }

    private ProfileHeaderBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot per view: action 9, adult 5, artists 7, badgeFirst 3, badgeSecond 4, image 1, title
        // 6, titleBadges 8. After changing viewIdIndex, check this list, because the casts catch a
        // wrong class but not a wrong view of the same class.
        this(bindingComponent, root, (View) bindings[9], (AppCompatImageView) bindings[5], (MaterialTextView) bindings[7], (AppCompatImageView) bindings[3], (AppCompatImageView) bindings[4], (AppCompatImageView) bindings[1], (MaterialTextView) bindings[6], (MaterialTextView) bindings[8]);
        // invalidateAll then replaces this -1 with 1, so a rebind is pending once construction
        // ends.
        this.dirtyFlags = -1L;
        // The root's tag was already used by mapBindings for slot 0.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
