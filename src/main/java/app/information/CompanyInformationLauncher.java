/*
 * Opens the company information screen as a two-argument suspend lambda bound to a settings
 * information fragment. invoke uses create to make a copy tied to the given continuation, then
 * calls invokeSuspend on it directly. The body has no suspension point, so the activity is
 * started, or skipped, before invoke returns Unit.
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
import com.lorvarix.ui.company.CompanyInformationActivity;

public final class CompanyInformationLauncher extends SuspendLambda implements TwoArgFunction {
    public final SettingsInformationFragment launcher;

    public CompanyInformationLauncher(SettingsInformationFragment fragment, Continuation completion) {
        super(2, completion);
        this.launcher = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new CompanyInformationLauncher(this.launcher, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // The first argument must be Unit or null, or the cast throws ClassCastException. The copy
        // keeps the same fragment, so repeated calls all launch from that fragment.
        CompanyInformationLauncher companyInformationLauncher = (CompanyInformationLauncher) create((Unit) value, (Continuation) completion);
        Unit unitValue = Unit.INSTANCE;
        companyInformationLauncher.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        MiscUtilsKt.throwIfFailure(result);
        Fragment fragment = this.launcher;
        Context context = fragment.getContext();
        // getContext returns null while the fragment is not attached to a host. In that case the
        // launch is skipped silently instead of reaching startActivity, which needs an attached
        // fragment.
        if (context != null) {
            fragment.startActivity(new Intent(context, CompanyInformationActivity.class));
        }
        return Unit.INSTANCE;
    }
}
