package app.binding;

import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Views of the membership cancellation reason dialog, found by AccountDeletionReasonDialogFragment:
 * the confirm button, one radio button per reason, the free-text input of the "etc" reason and the
 * group holding the radio buttons.
 */
public final class ReasonDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final MaterialButton confirmButton;
    @NonNull
    public final RadioButton priceButton;
    @NonNull
    public final RadioButton competitorButton;
    @NonNull
    public final RadioButton frequencyButton;
    @NonNull
    public final RadioButton contentsButton;
    @NonNull
    public final RadioButton preferenceButton;
    @NonNull
    public final RadioButton etcButton;
    @NonNull
    public final TextInputEditText etcInput;
    @NonNull
    public final RadioGroup reasonGroup;

    public ReasonDialogBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton confirmButton,
                               @NonNull RadioButton priceButton, @NonNull RadioButton competitorButton,
                               @NonNull RadioButton frequencyButton, @NonNull RadioButton contentsButton,
                               @NonNull RadioButton preferenceButton, @NonNull RadioButton etcButton,
                               @NonNull TextInputEditText etcInput, @NonNull RadioGroup reasonGroup) {
        this.rootView = rootView;
        this.confirmButton = confirmButton;
        this.priceButton = priceButton;
        this.competitorButton = competitorButton;
        this.frequencyButton = frequencyButton;
        this.contentsButton = contentsButton;
        this.preferenceButton = preferenceButton;
        this.etcButton = etcButton;
        this.etcInput = etcInput;
        this.reasonGroup = reasonGroup;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
