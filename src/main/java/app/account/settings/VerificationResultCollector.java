/*
 * Flow collector that closes the email verification settings activity with RESULT_OK whenever a
 * value arrives; the value itself is ignored. Before finishing, it hides the soft keyboard from
 * the form's text field, which it reaches through the activity's binding. emit never suspends and
 * returns Unit.
 */
package app.account.settings;

import android.app.Activity;

import com.google.android.material.textfield.TextInputEditText;
import com.lorvarix.ui.setting.accounts.email.verification.AccountEmailVerificationSettingsActivity;

import app.binding.ScrollFormBinding;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Unit;
import app.util4.AppUtils;

public final class VerificationResultCollector implements FlowCollector {
    // Selects which result callback this instance serves; both behave alike.
    public final int variant;

    public final EmailVerificationViewModel viewModel;

    public VerificationResultCollector(EmailVerificationViewModel viewModel, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        switch (variant) {
            case 0: {
                // The referent must be this activity class; the cast throws ClassCastException
                // otherwise.
                AccountEmailVerificationSettingsActivity activity = (AccountEmailVerificationSettingsActivity) (EmailVerificationSettingsScope) viewModel.getReferent();
                ScrollFormBinding binding = activity.getBinding();
                // A null binding or a null editFormText only skips the keyboard step; the result
                // is still set and the activity still finishes.
                if (binding != null) {
                    TextInputEditText inputField = binding.editFormText;
                    if (inputField != null) {
                        AppUtils.hideKeyboard(inputField);
                    }
                }
                // The result is set before finish so that the calling screen receives RESULT_OK.
                activity.setResult(Activity.RESULT_OK);
                activity.finish();
                return Unit.INSTANCE;
            }
            default: {
                AccountEmailVerificationSettingsActivity activity = (AccountEmailVerificationSettingsActivity) (EmailVerificationSettingsScope) viewModel.getReferent();
                ScrollFormBinding binding = activity.getBinding();
                if (binding != null) {
                    TextInputEditText inputField = binding.editFormText;
                    if (inputField != null) {
                        AppUtils.hideKeyboard(inputField);
                    }
                }
                activity.setResult(Activity.RESULT_OK);
                activity.finish();
                return Unit.INSTANCE;
            }
        }
    }
}
