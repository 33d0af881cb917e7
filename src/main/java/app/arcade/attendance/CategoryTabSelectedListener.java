package app.arcade.attendance;

import com.google.android.material.tabs.TabLayout;

import app.errorflow.ContentKind;

/**
 * Maps the selected tab position to a ContentKind and passes it to the view model.
 */
public final class CategoryTabSelectedListener implements TabLayout.OnTabSelectedListener {
    public final PurchaseFragment owner;
    public CategoryTabSelectedListener(PurchaseFragment purchaseFragment) {
        this.owner = purchaseFragment;
    }

    @Override
    final public void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    final public void onTabSelected(TabLayout.Tab tab) {
        ContentKind kind = null;
        if (tab != null) {
            kind = (ContentKind) kotlin.collections.CollectionsKt.getOrNull(ContentKind.getEntries(), tab.getPosition());
        }
        // A null tab leaves kind null. Only a non-null kind that differs from the current
        // selection reaches setContentType, so selecting the current kind again sends nothing.
        if (kind != null && kind != owner.getViewModel().contentKind().getValue()) {
            owner.getViewModel().setContentType(kind);
        }
    }

    @Override
    final public void onTabUnselected(TabLayout.Tab tab) {
    }
}
