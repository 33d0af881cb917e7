/*
 * Text watcher that, on each change, sends the changed text to a sign-in message coroutine and the
 * password input's current text to a sign-up message coroutine, both launched in the
 * SocialAccountViewModel's scope. This is the reverse of SignInPasswordWatcher, which reads the
 * email field from the binding and treats the changed text as the password.
 */
package app.signin;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.appcompat.widget.AppCompatEditText;

import com.lorvarix.ui.signin.SignInActivity;

import app.binding.SignUpFormBinding;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;

public final class SignInTextWatcher implements TextWatcher {

    public final SignInActivity activity;

    public SignInTextWatcher(SignInActivity signInActivity) {
        this.activity = signInActivity;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        String str;
        SignInActivity signInActivity = this.activity;
        SocialAccountViewModel m10 = signInActivity.getSocialAccountViewModel();
        String str2 = "";
        // A null change yields an empty string.
        if (charSequence == null || (str = charSequence.toString()) == null) {
            str = "";
        }
        CoroutineScope coroutineScope = m10.scope;
        if (coroutineScope != null) {
            // This launch is skipped when the view model has no scope.
            BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new EmitSignInMessageCoroutine(m10, str, null));
        }
        SignUpFormBinding signUpFormBinding = signInActivity.binding;
        // A null binding, password field or text keeps the empty default.
        if (signUpFormBinding != null) {
            AppCompatEditText appCompatEditText = signUpFormBinding.passwordInput;
            if (appCompatEditText != null) {
                Editable text = appCompatEditText.getText();
                if (text != null) {
                    str2 = text.toString();
                    if (str2 == null) {
                        str2 = "";
                    }
                }
            }
        }
        CoroutineScope coroutineScope2 = m10.scope;
        if (coroutineScope2 != null) {
            // The password value goes to the sign-up coroutine even when the password field is
            // empty.
            BuildersKt.launch(coroutineScope2, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new EmitSignUpMessageCoroutine(m10, str2, null));
        }
    }
}
