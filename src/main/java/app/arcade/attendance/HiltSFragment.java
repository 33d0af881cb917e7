/*
 * Hilt base for AttendanceFragment. On attach it creates the context wrapper first, then injects
 * once: the fragment's server comes from the app component's server provider and its locale from
 * the locale settings. The fragment component manager is created lazily under a lock. The wrapper
 * made at first attach is shared by getContext and the layout inflater. Subclasses other than
 * AttendanceFragment fail the cast during injection.
 */
package app.arcade.attendance;

import app.lorvarix.common.LocaleSettings;
import app.lorvarix.common.ServerProvider;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.di.AppComponent;
import app.di.ViewModelComponent;

public abstract class HiltSFragment extends Fragment implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * volatile, so the double-checked creation in generatedComponent hands out a completely
     * constructed manager.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    /**
     * Fixed when the wrapper is first built, and read by getContext to decide whether to answer
     * after the base context is gone.
     */
    public boolean detachedContextAllowed;
    public dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper contextWrapper;
    
    @Override
    final public void onAttach(Context context) {
        super.onAttach(context);
        // The wrapper comes before injection. If both onAttach overloads run, the second pass only
        // repeats the activity check, because of the guards in initContext and injectMembers.
        initContext();
        injectMembers();
    }

    @Override
    final public void onAttach(Activity activity) {
        super.onAttach(activity);
        dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper mContextWrapper = contextWrapper;
        // Rejects a re-attach to a different activity. It passes if no wrapper exists yet or if
        // findActivity of the wrapper is this activity.
        dagger.hilt.internal.Preconditions.checkState(mContextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(mContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        injectMembers();
    }

    @Override
    final public Object generatedComponent() {
        // The unlocked check skips the lock once the manager exists. The locked re-check stops a
        // race from creating two managers.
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
        // Only the first call creates a wrapper; later calls keep it even if the base context
        // changes.
        if (contextWrapper == null) {
            Context c = super.getContext();
            contextWrapper = (dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(c, this);
            detachedContextAllowed = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectMembers() {
        if (!injected) {
            // Set before the casts, so a failed cast is not retried on a later attach.
            injected = true;
            // The component must be a HomeFragmentComponentQ and also a ViewModelComponent, or a
            // ClassCastException is thrown.
            HomeFragmentComponentQ component = (HomeFragmentComponentQ)generatedComponent();
            AttendanceFragment fragment = (AttendanceFragment) this;
            AppComponent appComponent = ((ViewModelComponent) component).appComponent;
            // Each provider is asked once, and the values stay in the fragment's fields for its
            // lifetime.
            fragment.server = (ServerProvider) appComponent.serverProvider.get();
            fragment.locale = (LocaleSettings) appComponent.localeSettings.get();
        }
    }
    
    @Override
    final public Context getContext() {
        // Example: after detach, with no base context and the flag false, callers get null. With
        // the flag true, they get the kept wrapper.
        if (super.getContext() == null && !detachedContextAllowed) {
            return null;
        }
        initContext();
        return contextWrapper;
    }
    
    @Override
    final public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wrapping the default factory with Hilt's lets Hilt build view models requested through
        // this fragment.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    final public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);

        dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper wrapperCtx = (dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this);

        // The cloned inflater carries the wrapper, so AttendanceFragment's inflated views get the
        // Hilt context.
        return inflater.cloneInContext(wrapperCtx);
    }
}
