/*
 * Opens the open-source licenses screen as a two-argument suspend lambda bound to a settings
 * information fragment. Each invoke makes a copy with the new continuation through create and runs
 * its body synchronously. The activity is launched only when the fragment has a context, and the
 * call always ends with Unit.
 */
package app.information;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import kotlin.coroutines.Continuation;
import app.coroutine.TwoArgFunction;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import app.util7.MiscUtilsKt;
import com.lorvarix.comics.view.settings.information.licenses.SettingsInformationLicensesActivity;

public final class LicensesLauncher extends SuspendLambda implements TwoArgFunction {
    public final SettingsInformationFragment launcher;

    public LicensesLauncher(SettingsInformationFragment fragment, Continuation completion) {
        super(2, completion);
        this.launcher = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new LicensesLauncher(this.launcher, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // A first argument that is neither Unit nor null makes this cast throw ClassCastException
        // before anything is launched.
        LicensesLauncher licensesLauncher = (LicensesLauncher) create((Unit) value, (Continuation) completion);
        Unit unitValue = Unit.INSTANCE;
        licensesLauncher.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        MiscUtilsKt.throwIfFailure(result);
        Fragment fragment = this.launcher;
        Context context = fragment.getContext();
        // A detached fragment has no context. Starting an activity from it would fail, so the tap
        // is ignored instead.
        if (context != null) {
            fragment.startActivity(new Intent(context, SettingsInformationLicensesActivity.class));
        }
        return Unit.INSTANCE;
    }
}
