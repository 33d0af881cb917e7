/*
 * Binds one coin product row to a CoinProductItem: it wires five click handlers, fills two chip
 * groups with the item's product and recommended product, sets the title and subtitle text, and
 * shows a notice text and a subtitle label. Changes reach executeBindings as bits in dirtyFlags,
 * which setFilterViewModel, invalidateAll and onFieldChange set; each group of views is then
 * updated only when its mask of bits is hit. The item's selected and loading ObservableFields are
 * observed through updateRegistration, so flipping either one rebinds only the activation views or
 * the price views. Flags are read and written under the binding's own lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textview.MaterialTextView;
import com.lorvarix.comics.presenter.billing.model.CoinProduct;

import app.comment.TagChipHelpersKt;
import app.ui.empty.CoinProductItem;
import app.lorvarix.common.CommonUtils;
import app.membership3.MembershipState;

public final class CoinProductItemBinding extends ChipFilterBinding {

    /**
     * Maps view ids to slots 13 and 14 of the array that mapBindings fills, for views found by id
     * rather than by binding tag.
     */
    public static final SparseIntArray sViewsWithIds;
    /* Bit 0: selected field, bit 1: showPrice field, bit 2: item, bit 3: full rebind. */
    public long dirtyFlags;
    /**
     * Activated only when the selected state is false or null; priceLayout always takes the
     * opposite value.
     */
    public final ConstraintLayout contentLayout;
    /**
     * Shown only when the loading state is true and the notice is non-empty; otherwise it is GONE.
     */
    public final MaterialTextView priceText;
    public final ConstraintLayout priceLayout;
    /**
     * Shown only when the notice is non-empty; its text is one of two string resources, picked by
     * the loading state.
     */
    public final MaterialTextView subtitleText2;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131365001, 13);
        sViewsWithIds.put(2131365003, 14);
    }

    public CoinProductItemBinding(View view, DataBindingComponent component) {
        // Lets mapBindings collect the 15 view slots from the inflated tree, then hands the array
        // to the private constructor.
        this(component, view, ViewDataBinding.mapBindings(component, view, 15, (ViewDataBinding.IncludedLayouts) null, sViewsWithIds));
    }

    @Override
    public final void setFilterViewModel(CoinProductItem coinProductItem) {
        this.mFilterViewModel = coinProductItem;
        synchronized (this) {
            // Sets bit value 4 so the item-driven blocks (masks 12, 13 and 14) all run on the next
            // pass.
            this.dirtyFlags |= 4;
        }
        // Tells observers of this binding that variable id 29, the one setVariable accepts, has
        // changed.
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        // Takes and clears the flags in one locked step, so a field change that arrives while
        // views are updated sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CoinProductItem coinProductItem = this.mFilterViewModel;
        View.OnClickListener topClick;
        CoinProduct secondaryProduct;
        String title;
        int hasPrice;
        boolean contentActivated;
        String price;
        boolean showPrice;
        CoinProduct primaryProduct;
        View.OnClickListener resetClick;
        View.OnClickListener applyClick;
        View.OnClickListener bottomClick;
        String subtitle;
        View.OnClickListener subtitleClick;
        boolean priceLayoutActivated;
        int subtitleVisibility;
        String subtitleLabel;
        // Mask 15 covers bits 0 to 3; with none of them set, every local takes its default in the
        // last else and no view is touched.
        if ((dirty & 15) != 0) {
            // Mask 12 means the item changed or a full rebind was asked for. A null item leaves
            // every click handler, product and title null, which clears them from the views.
            if ((dirty & 12) != 0 && coinProductItem != null) {
                // Each lambda looks up its option on the item at click time, so it calls whatever
                // that getter returns then.
                topClick = v -> coinProductItem.getOption1().invoke(v);
                secondaryProduct = coinProductItem.getRecommendProduct();
                title = coinProductItem.getRecommendProductTitle();
                subtitleClick = v -> coinProductItem.getOption5().invoke(v);
                subtitle = coinProductItem.getProductTitle();
                bottomClick = v -> coinProductItem.getOption2().invoke(v);
                applyClick = v -> coinProductItem.getOption4().invoke(v);
                resetClick = v -> coinProductItem.getOption3().invoke(v);
                primaryProduct = coinProductItem.getProduct();
            } else {
                secondaryProduct = null;
                title = null;
                topClick = null;
                subtitleClick = null;
                subtitle = null;
                bottomClick = null;
                applyClick = null;
                resetClick = null;
                primaryProduct = null;
            }
            // Starts at 1 and drops to 0 below when the notice is null or empty.
            hasPrice = 1;
            if ((dirty & 13) != 0) {
                ObservableField<Boolean> selectedField = coinProductItem != null ? coinProductItem.getSelectedState() : null;
                // Watches the selected field in local slot 0, so its changes reach onFieldChange
                // as id 0 and set bit value 1; a null field drops any earlier listener in that
                // slot.
                updateRegistration(0, selectedField);
                Boolean selected = selectedField != null ? selectedField.get() : null;
                priceLayoutActivated = ViewDataBinding.safeUnbox(selected);
                // safeUnbox turns null into false, so a null selected state leaves the content
                // activated and priceLayout not activated.
                contentActivated = ViewDataBinding.safeUnbox(Boolean.valueOf(!ViewDataBinding.safeUnbox(selected)));
            } else {
                contentActivated = false;
                priceLayoutActivated = false;
            }
            // Mask 14 means the loading field changed, the item changed or a full rebind was asked
            // for.
            long priceDirty = dirty & 14;
            if (priceDirty != 0) {
                ObservableField<Boolean> showPriceField;
                if (coinProductItem != null) {
                    price = coinProductItem.getNotice();
                    showPriceField = coinProductItem.getLoadingState();
                } else {
                    showPriceField = null;
                    price = null;
                }
                // Local slot 1 works the same way: a change to the loading field sets bit value 2.
                updateRegistration(1, showPriceField);
                int priceLength = price != null ? price.length() : 0;
                Boolean showPriceValue = showPriceField != null ? showPriceField.get() : null;
                int safePriceLength = ViewDataBinding.safeUnbox(Integer.valueOf(priceLength));
                showPrice = ViewDataBinding.safeUnbox(showPriceValue);
                if (priceDirty != 0) {
                    dirty |= showPrice ? 32 : 16;
                }
                // Example: a null notice gives priceLength 0, so hasPrice becomes 0.
                if (safePriceLength <= 0) {
                    hasPrice = 0;
                }
                // The label depends only on the loading state, not on whether a notice exists.
                subtitleLabel = showPrice ? this.subtitleText2.getResources().getString(2132018405) : this.subtitleText2.getResources().getString(2132018406);
                if ((dirty & 12) != 0) {
                    dirty |= hasPrice != 0 ? 512 : 256;
                }
                if ((dirty & 14) != 0) {
                    dirty |= hasPrice != 0 ? 2048 : 1024;
                }
                if ((dirty & 12) != 0) {
                    // VISIBLE (0) when a notice exists, GONE (8) otherwise.
                    subtitleVisibility = hasPrice != 0 ? 0 : 8;
                } else {
                    subtitleVisibility = 0;
                }
            } else {
                subtitleVisibility = 0;
                price = null;
                hasPrice = 0;
                showPrice = false;
                subtitleLabel = null;
            }
        } else {
            primaryProduct = null;
            priceLayoutActivated = false;
            subtitleVisibility = 0;
            secondaryProduct = null;
            title = null;
            topClick = null;
            subtitleLabel = null;
            subtitleClick = null;
            subtitle = null;
            bottomClick = null;
            applyClick = null;
            resetClick = null;
            contentActivated = false;
            price = null;
            hasPrice = 0;
            showPrice = false;
        }
        long priceDirty = dirty & 14;
        int priceVisibility;
        if (priceDirty != 0) {
            // The price shows only when there is a notice and the loading state is true. Example:
            // notice "" with loading true gives hasPrice 0, showPrice false and priceVisibility 8;
            // notice "x" with loading true gives 0.
            if (hasPrice == 0) {
                showPrice = false;
            }
            if (priceDirty != 0) {
                dirty |= showPrice ? 128 : 64;
            }
            priceVisibility = showPrice ? 0 : 8;
        } else {
            priceVisibility = 0;
        }
        // Applies everything derived from the item; it runs only on bit value 4 or 8, so a field
        // change alone never rebinds handlers, chips or titles.
        if ((dirty & 12) != 0) {
            this.topSpacer.setOnClickListener(topClick);
            this.bottomSpacer.setOnClickListener(bottomClick);
            this.applyButton.setOnClickListener(applyClick);
            this.resetButton.setOnClickListener(resetClick);
            // Both chip groups are bound with MembershipState.Enabled; only the product passed
            // differs.
            TagChipHelpersKt.bindCoinChips(this.sortChips, MembershipState.Enabled, primaryProduct);
            TagChipHelpersKt.bindCoinChips(this.filterChips, MembershipState.Enabled, secondaryProduct);
            CommonUtils.setHtmlText(this.priceText, price);
            this.subtitleText2.setOnClickListener(subtitleClick);
            this.subtitleText2.setVisibility(subtitleVisibility);
            TextViewBindingAdapter.setText(this.titleText, title);
            TextViewBindingAdapter.setText(this.subtitleText, subtitle);
        }
        if ((dirty & 13) != 0) {
            View view = this.contentLayout;
            if (view != null) {
                view.setActivated(contentActivated);
            }
            View view2 = this.priceLayout;
            if (view2 != null) {
                view2.setActivated(priceLayoutActivated);
            }
        }
        // Visibility and label are applied together, so a loading change updates both without
        // touching the item-derived views.
        if ((dirty & 14) != 0) {
            this.priceText.setVisibility(priceVisibility);
            CommonUtils.setHtmlText(this.subtitleText2, subtitleLabel);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces all bits with value 8, which lies in masks 12, 13 and 14, so every block of
            // executeBindings runs.
            this.dirtyFlags = 8;
        }
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Local id 0 is the selected field and 1 the loading field. Only field id 0 (all
        // properties) marks a bit; any other pair returns false.
        if (i != 0) {
            if (i != 1 || i2 != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        } else if (i2 != 0) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Only variable id 29 is accepted; a value that is neither a CoinProductItem nor null
        // makes the cast throw.
        if (29 != i) {
            return false;
        }
        setFilterViewModel((CoinProductItem) obj);
        return true;
    }

    private CoinProductItemBinding(DataBindingComponent component, View view, Object[] objArr) {
        super(component, view, (View) objArr[4], (View) objArr[8], (MaterialButton) objArr[12], (MaterialButton) objArr[11],
                (ChipGroup) objArr[2], (ChipGroup) objArr[6], (MaterialTextView) objArr[7], (MaterialTextView) objArr[3]);
        // invalidateAll at the end of this constructor overwrites this with 8.
        this.dirtyFlags = -1;
        // Clearing each mapped view's tag removes the binding tag that mapBindings used to find
        // it.
        this.topSpacer.setTag((Object) null);
        this.bottomSpacer.setTag((Object) null);
        this.applyButton.setTag((Object) null);
        this.resetButton.setTag((Object) null);
        this.sortChips.setTag((Object) null);
        this.filterChips.setTag((Object) null);
        ((LinearLayout) objArr[0]).setTag((Object) null);
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[1];
        this.contentLayout = constraintLayout;
        constraintLayout.setTag((Object) null);
        MaterialTextView materialTextView = (MaterialTextView) objArr[10];
        this.priceText = materialTextView;
        materialTextView.setTag((Object) null);
        ConstraintLayout constraintLayout2 = (ConstraintLayout) objArr[5];
        this.priceLayout = constraintLayout2;
        constraintLayout2.setTag((Object) null);
        MaterialTextView materialTextView2 = (MaterialTextView) objArr[9];
        this.subtitleText2 = materialTextView2;
        materialTextView2.setTag((Object) null);
        this.titleText.setTag((Object) null);
        this.subtitleText.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }
}
