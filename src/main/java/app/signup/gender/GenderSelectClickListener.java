/*
 * Click handler for the gender options on the sign-up gender screen. Each click toggles the tapped
 * view's selected state and clears the selection on one other view from the fragment's binding:
 * the caption view for mode 0 and the subtitle view for any other mode. It then enables the
 * binding's button only when the fragment reports a gender other than GENDER_NONE.
 */
package app.signup.gender;

import android.view.View;

import com.lorvarix.core.design_system_lds.components.button.LdsButton;
import com.lorvarix.ui.signup.gender.SignUpGenderFragment;

import app.binding.LoadingButtonBinding;

public final class GenderSelectClickListener implements View.OnClickListener {
    public final SignUpGenderFragment fragment;
    public final int mode;

    public GenderSelectClickListener(SignUpGenderFragment fragment, int mode) {
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    public final void onClick(View it) {
        // Mode 0 and every other mode differ only in which binding view gets deselected.
        switch (mode) {
            case 0 -> {
                // Because the state is toggled, a second tap on the same view deselects it.
                it.setSelected(!it.isSelected());
                LoadingButtonBinding binding = fragment.binding;
                // Each binding and view access is null-checked, so without a binding a click only
                // toggles the tapped view.
                if (binding != null) {
                    View captionView = binding.captionView;
                    if (captionView != null) {
                        captionView.setSelected(false);
                    }
                }

                // Example: if the fragment reports GENDER_FEMALE, the button is enabled; if it
                // reports GENDER_NONE, the button is disabled.
                boolean enabled = Gender2.GENDER_NONE != fragment.getSelectedGender();
                LoadingButtonBinding buttonBinding = fragment.binding;
                if (buttonBinding != null) {
                    LdsButton button = buttonBinding.button;
                    if (button != null) {
                        button.setEnabled(enabled);
                    }
                }
            }
            default -> {
                it.setSelected(!it.isSelected());
                LoadingButtonBinding binding = fragment.binding;
                if (binding != null) {
                    View subtitleView = binding.subtitleView;
                    if (subtitleView != null) {
                        subtitleView.setSelected(false);
                    }
                }

                boolean enabled = Gender2.GENDER_NONE != fragment.getSelectedGender();
                LoadingButtonBinding buttonBinding = fragment.binding;
                if (buttonBinding != null) {
                    LdsButton button = buttonBinding.button;
                    if (button != null) {
                        button.setEnabled(enabled);
                    }
                }
            }
        }
    }

}
