/*
 * Hilt base for SnsListFragment. On attach it builds a context wrapper, then, only once, reads the
 * locale settings from the app component of the fragment component into the fragment's locale
 * field. The component manager is created lazily with double-checked locking. The single wrapper
 * is returned from getContext and handed to the layout inflater, so inflated views see the Hilt
 * context.
 */
package app.arcade.attendance;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.di.ViewModelComponent;
import app.lorvarix.common.LocaleSettings;

public abstract class HiltQFragment extends Fragment implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * volatile, so a manager created under the lock is seen fully built by threads that skip the
     * lock.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    /**
     * Set when the wrapper is first made. While true, getContext keeps returning the wrapper after
     * the base context is lost.
     */
    public boolean detachedContextAllowed;
    public dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper contextWrapper;

    @Override
    final public void onAttach(Context context) {
        super.onAttach(context);
        // Context wrapper before injection. Running both overloads for one attach repeats nothing,
        // because of the guards in initContext and injectMembers.
        initContext();
        injectMembers();
    }

    @Override
    final public void onAttach(Activity activity) {
        super.onAttach(activity);
        dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper mContextWrapper = contextWrapper;
        // Rejects a re-attach to a different activity. It passes when no wrapper exists yet or
        // when findActivity of the wrapper is this activity.
        dagger.hilt.internal.Preconditions.checkState(mContextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(mContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        injectMembers();
    }

    @Override
    final public Object generatedComponent() {
        // The first null test avoids locking once the manager exists, and the second, under the
        // lock, keeps two threads from each creating one.
        if (componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void initContext() {
        // The wrapper is created once and then reused even if the base context changes.
        if (contextWrapper == null) {
            Context c = super.getContext();
            contextWrapper = (dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(c, this);
            detachedContextAllowed = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectMembers() {
        if (!injected) {
            // Set before the casts, so a cast failure is not retried on a later attach.
            injected = true;
            Object component = generatedComponent();
            SnsListFragment fragment = (SnsListFragment) this;
            // The component only has to be a ViewModelComponent here, but this must be a
            // SnsListFragment, or a ClassCastException is thrown.
            fragment.locale = (LocaleSettings) ((ViewModelComponent)component).appComponent.localeSettings.get();
        }
    }

    @Override
    final public Context getContext() {
        // Null when there is no base context and the flag is false. Otherwise the wrapper is
        // returned, created first if needed.
        if (super.getContext() == null && !detachedContextAllowed) {
            return null;
        }
        initContext();
        return contextWrapper;
    }

    @Override
    final public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory wraps the default one so that Hilt can supply view models
        // requested through this fragment.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    final public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);

        dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper wrapperCtx = (dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this);

        // Inflation through this clone gives SnsListFragment's views the Hilt context wrapper.
        return inflater.cloneInContext(wrapperCtx);
    }
}
