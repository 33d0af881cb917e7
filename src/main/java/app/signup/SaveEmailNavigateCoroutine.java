package app.signup;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.signup3.EmptyBundle;

import com.lorvarix.ui.signup.email.SignUpEmailFragment;

/**
 * Coroutine block that stores the typed email and then navigates to the next screen.
 */
public final class SaveEmailNavigateCoroutine extends sf.i implements Af.m_2 {
    
    public final SignUpEmailFragment fragment;

    public SaveEmailNavigateCoroutine(SignUpEmailFragment fragment, qf.d_2 completion) {
        super(2,completion);
        this.fragment = fragment;
    }
    
    @Override
    public final qf.d_2 create(Object value, qf.d_2 completion) {
        return new SaveEmailNavigateCoroutine(this.fragment, completion);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        SaveEmailNavigateCoroutine coroutine = (SaveEmailNavigateCoroutine) create((app.unit.D_2) value, (qf.d_2) continuation);
        app.unit.D_2 unit = app.unit.D_2.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        rf.a_2 coroutineSingletons = rf.a_2.COROUTINE_SUSPENDED;


            k4.m_2.z(obj);

            SignUpEmailFragment fragment = this.fragment;
            String email = fragment.getEmailText();
            // The email is written under the "email" key before navigating.
            EmptyBundle.empty.putString("email", email);
            NavController navController = NavHostFragment.Companion.findNavController(fragment);

            // Navigates by resource id. If the current destination cannot resolve it,
            // NavController throws.
            navController.navigate(2131361906);


        return app.unit.D_2.a;
    }
}
