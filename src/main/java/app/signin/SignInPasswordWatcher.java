/*
 * Text watcher for the sign-in form that, on each text change, pushes two form values to the
 * SocialAccountViewModel. The email input's current text goes to a sign-in message coroutine, and
 * the changed text goes to a sign-up message coroutine. afterTextChanged and beforeTextChanged do
 * nothing.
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

public final class SignInPasswordWatcher implements TextWatcher {

    public final SignInActivity activity;

    public SignInPasswordWatcher(SignInActivity signInActivity) {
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
        String str2;
        AppCompatEditText appCompatEditText;
        Editable text;
        String str3;
        SignInActivity signInActivity = this.activity;
        SocialAccountViewModel m10 = signInActivity.getSocialAccountViewModel();
        SignUpFormBinding signUpFormBinding = signInActivity.binding;
        String str4 = "";
        // A null binding, email field, text or string leaves the value empty.
        if (signUpFormBinding == null || (appCompatEditText = signUpFormBinding.emailInput) == null || (text = appCompatEditText.getText()) == null || (str3 = text.toString()) == null) {
            str = "";
        } else {
            str = str3;
        }
        CoroutineScope coroutineScope = m10.scope;
        // When the view model has no scope, nothing is launched for this value.
        if (coroutineScope != null) {
            BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new EmitSignInMessageCoroutine(m10, str, null));
        }
        // The changed text is used as this field's value; null gives an empty string.
        if (charSequence != null && (str2 = charSequence.toString()) != null) {
            str4 = str2;
        }
        CoroutineScope coroutineScope2 = m10.scope;
        if (coroutineScope2 != null) {
            // The two launches are separate coroutines, and each gets its own value.
            BuildersKt.launch(coroutineScope2, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new EmitSignUpMessageCoroutine(m10, str4, null));
        }
    }
}
