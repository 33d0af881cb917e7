/*
 * Hilt base for ComicTabFragment. It ties the fragment to a fragment component but fills no
 * fields. Each onAttach overload creates the context wrapper first and then, only on the first
 * pass, fetches the component and casts this to ComicTabFragment. The component manager is made
 * lazily under a lock. getContext and the layout inflater expose the one wrapper created at first
 * attach.
 */
package app.arcade.attendance;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

public abstract class HiltPlainFragment extends Fragment implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * volatile, so the manager built inside the lock in generatedComponent is fully visible to
     * unlocked readers.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public boolean detachedContextAllowed;
    /**
     * Created once by initContext and kept; the activity check in onAttach(Activity) compares
     * against the activity found through it.
     */
    public dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper contextWrapper;

    @Override
    final public void onAttach(Context context) {
        super.onAttach(context);
        // The wrapper is made before the component is requested. If both overloads run for one
        // attach, the injected flag keeps the component step to a single run.
        initContext();
        if (!injected) {
            injected = true;
            // Throws ClassCastException unless the component is a FragmentComponentE.
            FragmentComponentE component = (FragmentComponentE) generatedComponent();
            // This cast fails for any subclass that is not a ComicTabFragment.
            ComicTabFragment fragment = (ComicTabFragment) this;
            // nothing to inject; the component is only checked
            component.getClass();
        }
    }

    @Override
    final public void onAttach(Activity activity) {
        super.onAttach(activity);
        dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper mContextWrapper = contextWrapper;
        // Rejects a re-attach to another activity. It passes if no wrapper exists yet or if findActivity
        // of the wrapper is this activity.
        dagger.hilt.internal.Preconditions.checkState(mContextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(mContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        if (!injected) {
            injected = true;
            FragmentComponentE component = (FragmentComponentE) generatedComponent();
            ComicTabFragment fragment = (ComicTabFragment) this;
            component.getClass();
        }
    }

    @Override
    final public Object generatedComponent() {
        // Double-checked locking: the outer read avoids the lock once the manager exists, and the
        // inner read stops a second manager being built by a racing thread.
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
        // Built only once, from whatever base context exists at the first call.
        if (contextWrapper == null) {
            Context c = super.getContext();
            contextWrapper = (dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(c, this);
            detachedContextAllowed = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    final public Context getContext() {
        // Example: once detached, the base context is null. If the flag is false the result is
        // null; if true, the first wrapper is still returned.
        if (super.getContext() == null && !detachedContextAllowed) {
            return null;
        }
        initContext();
        return contextWrapper;
    }

    @Override
    final public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Lets Hilt build view models requested through this fragment by wrapping the default
        // factory.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    final public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);

        dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper wrapperCtx = (dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this);

        // Views inflated through this inflater get the Hilt context wrapper instead of the plain
        // host context.
        return inflater.cloneInContext(wrapperCtx);
    }
}
