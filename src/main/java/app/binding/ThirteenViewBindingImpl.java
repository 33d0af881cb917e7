/*
 * Forwards eighteen views to PurchaseFragmentBinding: two buttons, a circular progress indicator,
 * two linear layouts, a spacer view, two images and ten text views. viewIdMap assigns thirteen
 * view ids to slots 1 to 13 for view lookup. Nothing is bound: setVariable drops any value,
 * onFieldChange never reports a change, and executeBindings only clears the flag that
 * invalidateAll sets to 1.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

public final class ThirteenViewBindingImpl extends PurchaseFragmentBinding  {


    public ThirteenViewBindingImpl(
            androidx.databinding.
                    DataBindingComponent bindingComponent, View root, com.google.android.material.button.MaterialButton refillButton, com.google.android.material.progressindicator.CircularProgressIndicator loadingView, android.widget.LinearLayout ticket, android.view.View titleSpacer, com.google.android.material.textview.MaterialTextView ticketTitle, com.google.android.material.textview.MaterialTextView ticketSubtitle, com.google.android.material.textview.MaterialTextView countdownView, com.google.android.material.textview.MaterialTextView timerTitle, androidx.appcompat.widget.AppCompatImageView iconView, com.google.android.material.textview.MaterialTextView badgeView, com.google.android.material.textview.MaterialTextView usedCoinsText, com.google.android.material.textview.MaterialTextView episodeCountText, android.widget.LinearLayout infoContainer, com.google.android.material.textview.MaterialTextView rewardPointsText, com.google.android.material.button.MaterialButton purchaseButton, com.google.android.material.textview.MaterialTextView headlineText, com.google.android.material.textview.MaterialTextView titleText, androidx.appcompat.widget.AppCompatImageView thumbnailImage) {
        // The argument order must match PurchaseFragmentBinding's constructor exactly. Many of
        // these views share a type, so a swap still compiles but stores the wrong view in a field.
        super(bindingComponent, root, refillButton, loadingView, ticket, titleSpacer, ticketTitle, ticketSubtitle, countdownView, timerTitle, iconView, badgeView, usedCoinsText, episodeCountText, infoContainer, rewardPointsText, purchaseButton, headlineText, titleText, thumbnailImage);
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
            return (dirtyFlags != 0L) ;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Starts at 0, so hasPendingBindings is false until invalidateAll is first called.
     */
    public long dirtyFlags;

    public static final  SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Each entry pairs a view id with its slot, and the ids do not rise with the slots, so
        // keep each pair together when editing.
        viewIdMap.put(2131362621, 1);
        viewIdMap.put(2131362614, 2);
        viewIdMap.put(2131362616, 3);
        viewIdMap.put(2131362620, 4);
        viewIdMap.put(2131362617, 5);
        viewIdMap.put(2131362618, 6);
        viewIdMap.put(2131362619, 7);
        viewIdMap.put(2131362615, 8);
        viewIdMap.put(2131362613, 9);
        viewIdMap.put(2131362612, 10);
        viewIdMap.put(2131362610, 11);
        viewIdMap.put(2131362609, 12);
        viewIdMap.put(2131362611, 13);
    }

    // Reports every variable as handled.
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
