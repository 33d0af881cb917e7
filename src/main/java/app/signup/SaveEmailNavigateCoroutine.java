/*
 * Suspend lambda that hands the typed email on and moves to the next screen. It writes the email
 * under the key "email" in the shared EmptyBundle.empty bundle, then navigates from the fragment's
 * NavController by a fixed resource id. invoke makes a fresh copy with create and runs its body at
 * once.
 */
package app.signup;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.signup3.EmptyBundle;

import com.lorvarix.ui.signup.email.SignUpEmailFragment;

public final class SaveEmailNavigateCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    
    public final SignUpEmailFragment fragment;

    public SaveEmailNavigateCoroutine(SignUpEmailFragment fragment, kotlin.coroutines.Continuation completion) {
        super(2,completion);
        this.fragment = fragment;
    }
    
    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return new SaveEmailNavigateCoroutine(this.fragment, completion);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        SaveEmailNavigateCoroutine coroutine = (SaveEmailNavigateCoroutine) create((kotlin.Unit) value, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;


            // Rethrows at once when the delivered value is a failed Result.
            kotlin.ResultKt.throwOnFailure(obj);

            SignUpEmailFragment fragment = this.fragment;
            String email = fragment.getEmailText();
            // The bundle is written before navigate is called; each call replaces the email stored
            // under "email".
            EmptyBundle.empty.putString("email", email);
            // findNavController throws IllegalStateException when the fragment is not inside a
            // navigation host.
            NavController navController = NavHostFragment.Companion.findNavController(fragment);

            navController.navigate(2131361906);


        return kotlin.Unit.INSTANCE;
    }
}
