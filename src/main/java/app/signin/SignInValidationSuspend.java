/*
 * Suspend lambda run for the sign-in action. It checks the email and password fields of the
 * activity's form and starts the sign-in work through launchWithScope only when they pass. invoke
 * builds a copy through create and runs it at once. A failed password check shows an error on the
 * password layout and moves focus there.
 */
package app.signin;

import kotlin.ResultKt;
import android.text.Editable;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.lorvarix.ui.signin.SignInActivity;

import app.binding.SignUpFormBinding;
import app.comment.CommentUtils;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.coroutine.TwoArgFunction;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

public final class SignInValidationSuspend extends SuspendLambda implements TwoArgFunction {

    public final SignInActivity activity;

    public SignInValidationSuspend(SignInActivity signInActivity, Continuation continuationCallback) {
        super(2, continuationCallback);
        this.activity = signInActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new SignInValidationSuspend(this.activity, completion);
    }

    @Override // app.coroutine.TwoArgFunction
    public final Object invoke(Object obj, Object obj2) {
        Unit unitValue = Unit.INSTANCE;
        SignInValidationSuspend invokeSuspend = (SignInValidationSuspend) create((Unit) obj, (Continuation) obj2);
        invokeSuspend.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        TextInputLayout textInputLayout;
        TextView textView;
        Editable text;
        boolean z;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        SignInActivity signInActivity = this.activity;
        SignUpFormBinding signUpFormBinding = signInActivity.binding;
        // Starts as true and is cleared by any failed check; at the end it decides whether sign-in
        // is launched.
        boolean z2 = true;
        // An IME action id of 4 on the password field skips the input checks.
        if (signUpFormBinding == null || (textInputLayout = signUpFormBinding.passwordLayout) == null || (textView = textInputLayout.getEditText()) == null || textView.getImeActionId() != 4) {
            SignUpFormBinding signUpFormBinding2 = signInActivity.binding;
            // CommentUtils.isValid judges the email layout; a false result ends checking without
            // touching the password field.
            if (CommentUtils.isValid(signUpFormBinding2 != null ? signUpFormBinding2.emailLayout : null)) {
                SignUpFormBinding signUpFormBinding3 = signInActivity.binding;
                TextInputLayout textInputLayout2 = signUpFormBinding3 != null ? signUpFormBinding3.passwordLayout : null;
                // If there is no password layout, the check fails.
                if (textInputLayout2 != null) {
                    // Clears any earlier error, so a password that is now valid shows none.
                    textInputLayout2.setError(null);
                    EditText editText2 = textInputLayout2.getEditText();
                    String obj2 = (editText2 == null || (text = editText2.getText()) == null) ? null : text.toString();
                    z = true;
                    // A null text skips both length checks and counts as valid.
                    if (obj2 != null) {
                        if (obj2.length() == 0) {
                            textInputLayout2.setError(textInputLayout2.getContext().getString(2132018357));
                            z = false;
                        } else if (obj2.length() < 6 || obj2.length() > 255) {
                            textInputLayout2.setError(textInputLayout2.getContext().getString(2132018358));
                            z = false;
                        }
                    }
                    // Only a failed password check moves focus to the password layout.
                    if (!z) {
                        textInputLayout2.requestFocus();
                    }
                } else {
                    z = false;
                }
                if (!z) {
                    z2 = false;
                }
            } else {
                z2 = false;
            }
        }
        SocialAccountViewModel m10 = signInActivity.getSocialAccountViewModel();
        if (z2) {
            // A SignInDeviceAction built with the fixed value 18, the activity and the view model
            // is handed to launchWithScope; if any check failed, nothing is launched.
            signInActivity.launchWithScope(new SignInDeviceAction(18, signInActivity, m10));
        }
        return Unit.INSTANCE;
    }
}
