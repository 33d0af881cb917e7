/*
 * Holds two actions for the terms fragment, selected by the constructor index. Index 0 performs a
 * back press through the activity's dispatcher. Any other index records the marketing-push consent
 * and moves on. Inside SignInActivity it launches a sign-in device action that carries the
 * fragment arguments; otherwise it navigates with the navigation controller. Both paths return
 * Unit to satisfy the no-argument function.
 */
package app.auth.terms;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;

import app.collections3.CommonExtensionsKt;
import app.coroutine.NoArgFunction;
import app.signup3.EmptyBundle;
import kotlin.Unit;
import app.signin.SignInDeviceAction;

import com.lorvarix.comics.view.auth.terms.TermsOfServiceAgreementFragment;
import com.lorvarix.ui.signin.SignInActivity;

public final class TermsAgreementLambda implements NoArgFunction {
    public final int index;
    public final TermsOfServiceAgreementFragment fragment;

    public TermsAgreementLambda(TermsOfServiceAgreementFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        Object obj;
        boolean booleanValue;
        switch (this.index) {
            case 0:
                ComponentActivity it = this.fragment.getActivity();
                // Both the activity and its dispatcher are null-checked, so a detached fragment
                // does nothing instead of throwing.
                if (it != null) {
                    OnBackPressedDispatcher safeOnBackPressed = it.getOnBackPressedDispatcher();
                    if (safeOnBackPressed != null) {
                        CommonExtensionsKt.safeOnBackPressed(safeOnBackPressed);
                    }
                }
                obj = Unit.INSTANCE;
                break;
            default:
                // A LiveData value that has not been set yet counts as not agreed, so the flag
                // written below is always a concrete boolean.
                Boolean agreed = this.fragment.getViewModel().getMarketingAgreed().getValue();
                if (agreed != null) {
                    booleanValue = agreed;
                } else {
                    booleanValue = false;
                }
                // The flag is written to the shared bundle before the branch on the host, so it is
                // stored whichever path follows.
                EmptyBundle.empty.putBoolean("marketing_push_agreement", booleanValue);
                FragmentActivity activity = this.fragment.getActivity();
                SignInActivity signInActivity;
                // instanceof is false for a null activity, so a detached fragment takes the
                // navigation branch.
                if (activity instanceof SignInActivity) {
                    signInActivity = (SignInActivity)activity;
                } else {
                    signInActivity = null;
                }
                if (signInActivity == null) {
                    NavHostFragment.Companion.findNavController(this.fragment).navigate(2131361904);
                } else {
                    // Existing arguments are reused so their entries travel along with the flag; a
                    // new bundle is made only when the fragment has none.
                    Bundle arguments = this.fragment.getArguments();
                    if (arguments == null) {
                        arguments = new Bundle();
                    }
                    arguments.putBoolean("marketing_push_agreement", booleanValue);
                    signInActivity.launchWithScope(new SignInDeviceAction(15, signInActivity, arguments));
                }
                obj = Unit.INSTANCE;
                break;
        }
        return obj;
    }
}
