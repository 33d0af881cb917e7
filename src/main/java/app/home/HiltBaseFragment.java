/*
 * Base fragment that makes Hilt's fragment component and context available. It lazily builds a
 * FragmentComponentManager and wraps the host context in a FragmentContextWrapper. getContext,
 * layout inflation and ViewModel creation all go through that wrapper or through Hilt's fragment
 * factory. Both onAttach overloads create the wrapper first; on the first attach only, they fetch
 * the component as app.di.ViewModelComponent and cast this to HomeFragment. componentContext,
 * parentIsHilt and injected are set during attach and read later by getContext.
 */
package app.home;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;

public abstract class HiltBaseFragment extends Fragment
        implements dagger.hilt.internal.GeneratedComponentManager {

    /**
     * Declared volatile for the double-checked locking in generatedComponent.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager fragmentComponentManager;
    public final Object componentLock = new Object();
    public FragmentContextWrapper componentContext;
    /**
     * Holds FragmentGetContextFix.isFragmentGetContextFixDisabled for the host context. getContext
     * uses it to decide whether to keep returning the wrapper after detach.
     */
    public boolean parentIsHilt;
    /**
     * Guards the one-time component lookup in both onAttach overloads. Once true it is never
     * reset.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);

        ensureContext();

        if (!injected) {
            injected = true;

            // Throws ClassCastException if the generated component is not an
            // app.di.ViewModelComponent.
            app.di.ViewModelComponent injector = (app.di.ViewModelComponent) generatedComponent();

            // Any subclass other than HomeFragment fails with ClassCastException on its first
            // attach.
            HomeFragment fragment = (HomeFragment) this;
            // null check on the injector
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        FragmentContextWrapper contextWrapper = componentContext;

        // Rejects re-attachment to a different activity. If a wrapper already exists, the activity
        // it wraps must be the one now attaching.
        Preconditions.checkState(contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");


        ensureContext();

        if (!injected) {
            injected = true;

            app.di.ViewModelComponent injector = (app.di.ViewModelComponent) generatedComponent();

            HomeFragment fragment = (HomeFragment) this;
            // null check on the injector
            injector.getClass();
        }
    }

    @Override
    public final Object generatedComponent() {
        if (fragmentComponentManager == null) {
            synchronized (componentLock) {
                if (fragmentComponentManager == null) {
                    fragmentComponentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return fragmentComponentManager.generatedComponent();
    }


    public final void ensureContext() {
        if (componentContext == null) {

            // Built only once, on the first call. Later attaches and getContext calls reuse the
            // same wrapper.
            componentContext = (FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            parentIsHilt = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Example: after detach, super.getContext() is null. If the flag is false the method
        // returns null; if it is true it returns the wrapper created earlier.
        if (super.getContext() == null && !parentIsHilt) {

            return null;
        }
        ensureContext();
        return componentContext;
    }


    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this,
                super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater standardInflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the standard inflater onto a Hilt context wrapper, so views inflated for this
        // fragment see the fragment's component context.
        return standardInflater.cloneInContext(
                (FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(standardInflater, this));
    }
}
