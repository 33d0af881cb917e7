/*
 * Reacts to values that the account settings fragment observes, with one behaviour per variant
 * chosen at construction. The behaviours are setting the account row texts, refreshing the email
 * view model, reporting a load error in a dialog, and opening email verification. Each branch
 * writes through the fragment's view binding or context. It does nothing when the value, binding
 * or context is null, so values that arrive while these are absent are dropped. All variants share
 * the fragment passed in, and every call returns Unit to satisfy Function1.
 */
package app.settings.account2;

import android.content.Context;
import android.content.Intent;

import android.view.View;
import app.account.settings.EmailLoginField;
import app.artist3.IntentUtilsKt;
import app.binding.ConstraintTextBinding;
import android.content.ContextWrapper;
import kotlin.Unit;
import app.util6.CommonUtils;
import app.viewer2.DialogButtonListener;

import com.lorvarix.library.core.coroutines.CoroutineState;
import com.lorvarix.library.data.core.user.User;
import com.lorvarix.library.data.remote.response.error.HttpError;
import com.lorvarix.ui.setting.accounts.email.verification.AccountEmailVerificationSettingsActivity;

import java.io.IOException;

import kotlin.jvm.functions.Function1;

import kotlin.NoWhenBranchMatchedException;

public final class AccountSettingsHandler implements Function1 {
    /**
     * Selects the branch in invoke. Variants 0, 1, 2 and 3 expect a User, Boolean, User and
     * CoroutineState.Error; any other value expects an email String. A mismatched value makes the
     * cast throw ClassCastException.
     */
    public final int variant;
    public final AccountSettingsFragment fragment;

    public AccountSettingsHandler(AccountSettingsFragment accountSettingsFragment, int i) {
        this.variant = i;
        this.fragment = accountSettingsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                User user = (User) obj;
                if (user != null) {
                    ConstraintTextBinding constraintTextBinding = this.fragment.binding;
                    if (constraintTextBinding != null) {
                        boolean socialOnly = user.getSocialOnly();
                        int actionTextRes;
                        // Social-only users get one action label and everyone else gets the other;
                        // this label is the only thing variant 0 changes.
                        if (socialOnly) {
                            actionTextRes = 2132017237;
                        } else {
                            // unreachable branch of an exhaustive when
                            if (socialOnly) {
                                throw new NoWhenBranchMatchedException();
                            }
                            actionTextRes = 2132017231;
                        }
                        constraintTextBinding.actionText.setText(actionTextRes);
                    }
                }
                return Unit.INSTANCE;
            case 1:
                // Only true triggers a refresh; false is ignored, and a null value would throw
                // NullPointerException on unboxing.
                if (((Boolean) obj).booleanValue()) {
                    this.fragment.getEmailViewModel().refresh();
                }
                return Unit.INSTANCE;
            case 2:
                User user2 = (User) obj;
                if (user2 != null) {
                    ConstraintTextBinding constraintTextBinding2 = this.fragment.binding;
                    if (constraintTextBinding2 != null) {
                        boolean emailVerified = user2.getEmailVerified();
                        int statusRes;
                        if (emailVerified) {
                            statusRes = 2132018864;
                        } else {
                            // unreachable branch of an exhaustive when
                            if (emailVerified) {
                                throw new NoWhenBranchMatchedException();
                            }
                            statusRes = 2132018869;
                        }
                        // The subtitle is the fixed label followed by the status in parentheses:
                        // with label L and status S the text reads "L (S)".
                        StringBuilder sb = new StringBuilder();
                        sb.append(this.fragment.getString(2132017602));
                        sb.append(" (");
                        sb.append(this.fragment.getString(statusRes));
                        sb.append(')');
                        String sb2 = sb.toString();
                        constraintTextBinding2.subtitleView.setText(sb2);
                        constraintTextBinding2.titleView.setText(user2.getName());
                        // The row is hidden for social-only users.
                        int visibility = View.VISIBLE;
                        boolean socialOnly2 = user2.getSocialOnly();
                        if (socialOnly2) {
                            visibility = View.GONE;
                        } else if (socialOnly2) {
                            throw new NoWhenBranchMatchedException();
                        }
                        constraintTextBinding2.rootLayout.setVisibility(visibility);
                    }
                }
                return Unit.INSTANCE;
            case 3:
                CoroutineState.Error error = (CoroutineState.Error) obj;
                Context context = this.fragment.getContext();
                // No dialog is shown when the fragment has no context or the error is null.
                if (context != null && error != null) {
                    Throwable throwable = error.getCause();
                    // Forbidden is tested first, so it keeps its own message even if it would also
                    // match the broader test below.
                    if (!(throwable instanceof HttpError.Forbidden)) {
                        // Any other HttpError and any IOException share one message, and every
                        // remaining cause gets a generic one. All three dialogs use the same
                        // positive button and listener.
                        if (throwable instanceof HttpError ? true : throwable instanceof IOException) {
                            CommonUtils.buildMessageDialog(2132017628, context).setPositiveButton(2132017236, new DialogButtonListener(0)).show();
                        } else {
                            CommonUtils.buildMessageDialog(2132017642, context).setPositiveButton(2132017236, new DialogButtonListener(0)).show();
                        }
                    } else {
                        CommonUtils.buildMessageDialog(2132018866, context).setPositiveButton(2132017236, new DialogButtonListener(0)).show();
                    }
                }
                return Unit.INSTANCE;
            default:
                // A null email, or a fragment without a context, means no screen is opened.
                String str = (String) obj;
                if (str != null) {
                    Context context2 = this.fragment.getContext();
                    if (context2 != null) {
                        // The cast holds because this fragment's getContext returns its
                        // ContextWrapper.
                        Intent intent = new Intent(context2, AccountEmailVerificationSettingsActivity.class);
                        // Both query values are written onto the intent: the given email and an
                        // empty password.
                        IntentUtilsKt.putQueryString(intent, EmailLoginField.Email, str);
                        IntentUtilsKt.putQueryString(intent, EmailLoginField.Password, "");
                        // The intent goes through the fragment's result launcher, so the outcome
                        // is delivered to that launcher's registered callback.
                        this.fragment.secondResultLauncher.launch(intent);
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
