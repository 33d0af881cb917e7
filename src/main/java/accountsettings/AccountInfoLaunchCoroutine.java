package accountsettings;

import Af.m_2;

import android.content.Context;
import android.content.Intent;

import com.lorvarix.comics.view.settings.account.information.added.information.SettingsAccountAddedInformationActivity;

import app.unit.D_2;

import app.coroutine3.i;

/**
 * Coroutine body that opens SettingsAccountAddedInformationActivity through the fragment's
 * launcher. It never suspends.
 */
public final class AccountInfoLaunchCoroutine extends i implements m_2 {
    public final AccountSettingsFragment fragment;

    public AccountInfoLaunchCoroutine(AccountSettingsFragment accountSettingsFragment, qf.d_2 continuation) {
        super(2, continuation);
        this.fragment = accountSettingsFragment;
    }

    @Override
    public final qf.d_2 create(Object obj, qf.d_2 continuation) {
        return new AccountInfoLaunchCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // The argument is only cast; create builds a fresh instance and runs the body at once.
        return ((AccountInfoLaunchCoroutine) create((D_2) obj, (qf.d_2) continuation)).invokeSuspend(D_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        rf.a_2 coroutineSingletons = rf.a_2.COROUTINE_SUSPENDED;
        k4.m_2.z(obj);
        Context context = this.fragment.getContext();
        // getContext() is null once the fragment is detached. Then no Intent is built and nothing
        // is launched.
        if (context != null) {
            int defaultValue = SettingsAccountAddedInformationActivity.defaultValue;
            Intent intent = new Intent(context, (Class<?>) SettingsAccountAddedInformationActivity.class);
            this.fragment.launcher.launch(intent);
        }
        return D_2.a;
    }
}
