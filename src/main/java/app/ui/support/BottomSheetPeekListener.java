/*
 * Sizes a bottom sheet dialog to an anchor view once the view tree has been laid out: the sheet's
 * peek height becomes the anchor's measured height and the sheet is expanded.
 */
package app.ui.support;

import android.app.Dialog;
import android.view.View;
import android.view.ViewTreeObserver;

import com.google.android.material.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public final class BottomSheetPeekListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final BottomSheetDialogFragment fragment;
    public final View anchorView;

    public BottomSheetPeekListener(BottomSheetDialogFragment fragment, View anchorView) {
        this.fragment = fragment;
        this.anchorView = anchorView;
    }

    @Override
    public final void onGlobalLayout() {
        Dialog dialog = fragment.getDialog();
        View anchor = anchorView;
        if (dialog != null) {
            View bottomSheet = dialog.findViewById(R.id.design_bottom_sheet);
            if (bottomSheet != null) {
                BottomSheetBehavior<View> behavior = BottomSheetBehavior.from(bottomSheet);
                if (behavior != null) {
                    behavior.setPeekHeight(anchor.getMeasuredHeight());
                    behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                }
            }
        }
        // Unregistering happens even when the dialog or sheet view is missing, so there is no
        // retry on a later layout pass.
        anchor.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
}
