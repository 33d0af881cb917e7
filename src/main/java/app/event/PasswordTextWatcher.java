/*
 * Forwards text typed into one of three password fields to the screen's view model, then clears
 * that field's error in the shared UI state and refreshes the has-input flag. One class serves all
 * three fields, and the kind passed at construction picks the setter and the error to clear. Only
 * onTextChanged does any work; the before and after callbacks leave state untouched.
 */
package app.event;

import kotlinx.coroutines.flow.MutableStateFlow;

import android.text.Editable;
import android.text.TextWatcher;

import com.lorvarix.feature.password_change.screen.PasswordChangeGuideActivity;

public final class PasswordTextWatcher implements TextWatcher {
    public final PasswordChangeGuideActivity activity;
    /**
     * 0 selects the name setter and the current-password error, and 1 selects the phone setter and
     * the new-password error; any other value selects the email setter and the confirm-password
     * error.
     */
    public final int kind;

    public PasswordTextWatcher(PasswordChangeGuideActivity passwordChangeGuideActivity, int i) {
        this.kind = i;
        this.activity = passwordChangeGuideActivity;
    }

    private final void afterTextChangedExtra(Editable editable) {
    }

    private final void afterTextChangedHelper(Editable editable) {
    }

    private final void beforeTextChangedHelper(Editable editable) {
    }

    private final void beforeTextHelper(CharSequence charSequence, int i, int i2, int i3) {
    }

    private final void onTextChangedExtra(CharSequence charSequence, int i, int i2, int i3) {
    }

    private final void onTextChangedHelper(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        int i = this.kind;
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        int i4 = this.kind;
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        int i4 = this.kind;
        // A null sequence, or a null from toString, leaves this empty string in place, so the view
        // model always receives a non-null input.
        String str = "";
        PasswordChangeGuideActivity passwordChangeGuideActivity = this.activity;
        switch (i4) {
            case 0:
                EventParticipationViewModel viewModel = passwordChangeGuideActivity.getViewModel();
                if (charSequence != null) {
                    String obj = charSequence.toString();
                    if (obj != null) {
                        str = obj;
                    }
                }
                viewModel.setNameInput(str);
                // clear the current-password error in the ui state
                MutableStateFlow stateFlow;
                Object value;
                // Repeats until compareAndSet returns true, rebuilding each time from the latest value. Mask
                // 62 is binary 111110: bit 1 is clear, so currentPasswordError takes the passed
                // null and every other field is kept.
                do {
                    stateFlow = viewModel.uiState;
                } while (!stateFlow.compareAndSet(value = stateFlow.getValue(),
                        PasswordChangeUiState.copy((PasswordChangeUiState) value, null, null, null, false, false, false, 62)));
                // Called only after the compare-and-set has succeeded, so it runs once per text
                // change no matter how many retries the loop needed.
                viewModel.updateHasInputFlag();
                return;
            case 1:
                EventParticipationViewModel viewModel2 = passwordChangeGuideActivity.getViewModel();
                if (charSequence != null) {
                    String obj2 = charSequence.toString();
                    if (obj2 != null) {
                        str = obj2;
                    }
                }
                viewModel2.setPhoneInput(str);
                // clear the new-password error in the ui state
                MutableStateFlow stateFlow2;
                Object value2;
                // Mask 61 is binary 111101: bit 2 is clear, so only newPasswordError is replaced
                // with null and every other field is kept.
                do {
                    stateFlow2 = viewModel2.uiState;
                } while (!stateFlow2.compareAndSet(value2 = stateFlow2.getValue(),
                        PasswordChangeUiState.copy((PasswordChangeUiState) value2, null, null, null, false, false, false, 61)));
                viewModel2.updateHasInputFlag();
                return;
            // Reached for every kind other than 0 and 1, not only for 2.
            default:
                EventParticipationViewModel viewModel3 = passwordChangeGuideActivity.getViewModel();
                if (charSequence != null) {
                    String obj3 = charSequence.toString();
                    if (obj3 != null) {
                        str = obj3;
                    }
                }
                viewModel3.setEmailInput(str);
                // clear the confirm-password error in the ui state
                MutableStateFlow stateFlow3;
                Object value3;
                // Mask 59 is binary 111011: bit 4 is clear, so only confirmPasswordError becomes
                // null while the other fields are kept.
                do {
                    stateFlow3 = viewModel3.uiState;
                } while (!stateFlow3.compareAndSet(value3 = stateFlow3.getValue(),
                        PasswordChangeUiState.copy((PasswordChangeUiState) value3, null, null, null, false, false, false, 59)));
                viewModel3.updateHasInputFlag();
                return;
        }
    }
}
