/*
 * Binds a list-item layout of 26 id-mapped views with no variables, so its dirty flag only tracks
 * whether the first or a forced rebind is still owed. The two-argument constructor runs
 * mapBindings over viewIds and picks 19 slots in a fixed order for the base-class fields. It then
 * untags the root, registers the binding on it and requests the first pass. A static inflate
 * creates the layout with the library's default component and returns it as this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvarix.comics.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class EpisodeListBinding extends EpisodeListBindingBase {
    /**
     * Assigns slot numbers 1 to 26 to R ids; mapBindings puts each matched view at its slot.
     */
    public static final SparseIntArray viewIds = viewIds();
    public long dirtyFlags;

    private static final SparseIntArray viewIds() {
        final SparseIntArray res = new SparseIntArray();
        res.put(com.lorvarix.comics.R.id.tap_divider, 1);
        res.put(com.lorvarix.comics.R.id.episode_bottom_thumbnail, 2);
        res.put(com.lorvarix.comics.R.id.episode_number_initial, 3);
        res.put(com.lorvarix.comics.R.id.episode_number, 4);
        res.put(com.lorvarix.comics.R.id.episode_name_initial, 5);
        res.put(com.lorvarix.comics.R.id.episode_bottom_name, 6);
        res.put(com.lorvarix.comics.R.id.episode_bottom_thumbnail_container, 7);
        res.put(com.lorvarix.comics.R.id.episode_name, 8);
        res.put(com.lorvarix.comics.R.id.episode_bottom_number, 9);
        res.put(com.lorvarix.comics.R.id.episode_bottom_row, 10);
        res.put(com.lorvarix.comics.R.id.episode_number_and_date, 11);
        res.put(com.lorvarix.comics.R.id.episode_date, 12);
        res.put(com.lorvarix.comics.R.id.episode_number_of_ratings, 13);
        res.put(com.lorvarix.comics.R.id.select_zone, 14);
        res.put(com.lorvarix.comics.R.id.purchase_by_limmit, 15);
        res.put(com.lorvarix.comics.R.id.purchase_by_item, 16);
        res.put(com.lorvarix.comics.R.id.purchase_by_cookpass, 17);
        res.put(com.lorvarix.comics.R.id.cookpass_loading, 18);
        res.put(com.lorvarix.comics.R.id.cookpass_cnt, 19);
        res.put(com.lorvarix.comics.R.id.menu_selection, 20);
        res.put(com.lorvarix.comics.R.id.select_zone_initial, 21);
        res.put(com.lorvarix.comics.R.id.menu_selection_background, 22);
        res.put(com.lorvarix.comics.R.id.menu_selection_value, 23);
        res.put(com.lorvarix.comics.R.id.current_episode_label, 24);
        res.put(com.lorvarix.comics.R.id.next_episode_label, 25);
        res.put(com.lorvarix.comics.R.id.bottom_divider, 26);
        return res;
    }

    /**
     * The parameter order must match the base constructor exactly. The private constructor fills
     * these parameters from slots, and a swapped pair of same-typed views would compile yet bind
     * the wrong views.
     */
    public EpisodeListBinding(DataBindingComponent bindingComponent,
            View root, AppCompatImageView presentsItemAdult, MaterialTextView presentsItemCoinAmount, View presentsItemCoinAmountSpace, MaterialTextView presentsItemCoinTitle, MaterialTextView presentsItemCoinType, View presentsItemCoinTypeSpace, MaterialButton presentsItemContentAction, MaterialButton presentsItemExpiredAction, MaterialTextView presentsItemExpiredDate, ConstraintLayout presentsItemExpiredDateContainer, AppCompatImageView presentsItemImage, MaterialButton presentsItemRedeemAction, MaterialTextView presentsItemRedeemDate, ConstraintLayout presentsItemRedeemDateContainer, ConstraintLayout presentsItemRedeemProgressContainer, MaterialButton presentsItemRedeemedAction, MaterialTextView presentsItemTitle, View presentsItemTitleAction, AppCompatImageView presentsItemTitleHelp) {
        super(bindingComponent, root, presentsItemAdult, presentsItemCoinAmount, presentsItemCoinAmountSpace, presentsItemCoinTitle, presentsItemCoinType, presentsItemCoinTypeSpace, presentsItemContentAction, presentsItemExpiredAction, presentsItemExpiredDate, presentsItemExpiredDateContainer, presentsItemImage, presentsItemRedeemAction, presentsItemRedeemDate, presentsItemRedeemDateContainer, presentsItemRedeemProgressContainer, presentsItemRedeemedAction, presentsItemTitle, presentsItemTitleAction, presentsItemTitleHelp);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock as the writers, so a flag set on another thread is seen
            // here.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Overwrites the -1 set during construction with the single bit 1.
                this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Finds the views of layout presents_item by their tags and ids, then binds them.
     */
    public EpisodeListBinding(DataBindingComponent bindingComponent, View root) {
        // 27 slots, because viewIds goes up to 26 and slot 0 is the root; adding an id with a
        // higher slot means raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, null, viewIds));
    }

    private EpisodeListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map to parameters by position, not by name. For example, slot 2, found through
        // R.id.episode_bottom_thumbnail, becomes presentsItemAdult, and slot 1, R.id.tap_divider,
        // becomes presentsItemImage.
        this(bindingComponent, root, (AppCompatImageView) bindings[2], (MaterialTextView) bindings[10], (View) bindings[9], (MaterialTextView) bindings[8], (MaterialTextView) bindings[12], (View) bindings[11], (MaterialButton) bindings[25], (MaterialButton) bindings[24], (MaterialTextView) bindings[19], (ConstraintLayout) bindings[17], (AppCompatImageView) bindings[1], (MaterialButton) bindings[21], (MaterialTextView) bindings[16], (ConstraintLayout) bindings[14], (ConstraintLayout) bindings[22], (MaterialButton) bindings[20], (MaterialTextView) bindings[4], (View) bindings[6], (AppCompatImageView) bindings[5]);
        // Overwritten straight away by invalidateAll below.
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The root sits at slot 0, and its marker tag is cleared above once mapping is done.
        setRootTag(root);
        invalidateAll();
    }

  /** Inflates layout presents_item. */
  @NonNull
  public static EpisodeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The library chooses the binding class for this layout id, and the generic call returns it
    // typed as EpisodeListBinding.
    return ViewDataBinding.<EpisodeListBinding>inflateInternal(inflater, 2131558947, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
