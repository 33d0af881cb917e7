/*
 * Suspend lambda that copies the typed password into the static bundle EmptyBundle.empty under the
 * key "password" and then navigates with
 * action_signUpPasswordFragment_to_signUpInformationFragment. Each invoke builds a fresh instance
 * bound to the same fragment and runs it once with Unit; the body never suspends. When the binding
 * or the password input is null, nothing is stored and no navigation happens.
 */
package signuppassword;

import kotlin.jvm.functions.Function2;

import android.os.Bundle;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.navigation.fragment.NavHostFragment;

import app.databinding.RequestConfig;

import com.google.android.material.textfield.TextInputEditText;
import com.lorvarix.comics.R;
import com.lorvarix.ui.signup.password.SignUpPasswordFragment;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.signup3.EmptyBundle;

@SuppressWarnings("deprecation")
public final class PasswordNavigationCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SignUpPasswordFragment fragment;

    public PasswordNavigationCoroutine(SignUpPasswordFragment signUpPasswordFragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = signUpPasswordFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new PasswordNavigationCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // A first argument that is neither Unit nor null throws ClassCastException here.
        return ((PasswordNavigationCoroutine) create((Unit) obj, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resume result before touching the fragment.
        kotlin.ResultKt.throwOnFailure(obj);
        SignUpPasswordFragment signUpPasswordFragment = this.fragment;
        RequestConfig config = signUpPasswordFragment.binding;
        if (config != null) {
            AppCompatEditText webTextPasswordEditText = (TextInputEditText) config.passwordInput;
            if (webTextPasswordEditText != null) {
                String password = String.valueOf(webTextPasswordEditText.getText());
                Bundle bundleOf = EmptyBundle.empty;
                // The bundle is a static field shared by every caller, so the value stays there
                // after this run until a later write replaces it.
                EmptyBundle.empty.putString("password", password);
                NavHostFragment.Companion.findNavController(signUpPasswordFragment).navigate(R.id.action_signUpPasswordFragment_to_signUpInformationFragment);
            }
        }
        return Unit.INSTANCE;
    }
}
