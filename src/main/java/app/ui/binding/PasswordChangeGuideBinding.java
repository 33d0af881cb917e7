package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.lorvarix.core.design_system_lds.components.appbar.LdsBeltaTor;
import com.lorvarix.core.design_system_lds.components.button.LdsButton;

/**
 * Views of activity_password_change_guide, found by PasswordChangeGuideActivity. The first button
 * submits the change and the second postpones it; the edit texts and input layouts come in id order:
 * confirm, current and new password.
 */
public final class PasswordChangeGuideBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final LdsBeltaTor appBar;
    @NonNull
    public final LdsButton firstButton;
    @NonNull
    public final LdsButton secondButton;
    @NonNull
    public final TextInputEditText firstEditText;
    @NonNull
    public final TextInputEditText secondEditText;
    @NonNull
    public final TextInputEditText thirdEditText;
    @NonNull
    public final MaterialTextView messageView;
    @NonNull
    public final TextInputLayout firstInputLayout;
    @NonNull
    public final TextInputLayout secondInputLayout;
    @NonNull
    public final TextInputLayout thirdInputLayout;

    public PasswordChangeGuideBinding(@NonNull ConstraintLayout rootView, @NonNull LdsBeltaTor appBar,
                                      @NonNull LdsButton firstButton, @NonNull LdsButton secondButton,
                                      @NonNull TextInputEditText firstEditText, @NonNull TextInputEditText secondEditText,
                                      @NonNull TextInputEditText thirdEditText, @NonNull MaterialTextView messageView,
                                      @NonNull TextInputLayout firstInputLayout, @NonNull TextInputLayout secondInputLayout,
                                      @NonNull TextInputLayout thirdInputLayout) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.firstEditText = firstEditText;
        this.secondEditText = secondEditText;
        this.thirdEditText = thirdEditText;
        this.messageView = messageView;
        this.firstInputLayout = firstInputLayout;
        this.secondInputLayout = secondInputLayout;
        this.thirdInputLayout = thirdInputLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
