/*
 * Injects a fragment that must be an EpisodeAutoScrollFragment with a server provider and a
 * FragmentObserverInstaller taken from the app component. Both onAttach overloads are final and
 * run the same sequence: build the context wrapper once, then call inject, which looks up the
 * component through the lazily created manager. The wrapper is kept as a FragmentContextWrapper
 * and reused by getContext, while the inflater gets a fresh wrapper on each call. The Activity
 * overload first requires that any existing wrapper belongs to the same activity.
 */
package episode.list;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import app.callbacks2.ValueProvider;
import app.lorvarix.common.ServerProvider;
import app.di.AppComponent;
import app.di.ViewModelComponent;
import app.comics.ActivityEntryPoint;
import dagger.hilt.internal.Preconditions;
import app.hilt2.HiltViewModelFactories;
import app.prompt.FragmentObserverInstaller;

public abstract class ComponentFragment extends Fragment implements ValueProvider {
    /**
     * Set when the wrapper is built; when true, getContext still returns the wrapper after the
     * base context goes null.
     */
    public boolean contextWrapped;
    /**
     * Guards inject so the fields are assigned at most once per instance.
     */
    public boolean injected;
    public ComponentFragment() {
        injected = false;
    }
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.initializeComponentContext();
        this.inject();
    }
    @Override
    public final void onAttach(Activity activity) {
        boolean state = true;
        super.onAttach(activity);
        // Null on first attach, so the activity check is skipped and state stays true.
        final FragmentContextWrapper contextWrapper = componentContext;
        if (contextWrapper != null) {
            final Context activity2 = FragmentComponentManager.findActivity((Context)contextWrapper);
            // Reattaching to a different activity fails checkState with the message below.
            state = activity2 == activity;
        }
        Preconditions.checkState(state, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initializeComponentContext();
        this.inject();
    }
    @Override
    public final Object provideValue() {
        // Double-checked locking; the volatile field and componentLock keep concurrent first calls
        // to one manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager((Fragment)this);
                }
            }
        }
        return componentManager.generatedComponent();
    }
    public final void initializeComponentContext() {
        if (componentContext == null) {
            // The cast requires the library to return a FragmentContextWrapper; the wrapper is
            // built only while none exists.
            componentContext = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), (Fragment)this);
            contextWrapped = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
    public final void inject() {
        if (!injected) {
            // Set before the lookups, so an exception below is not retried on a later attach.
            injected = true;
            final ActivityEntryPoint entryPoint = (ActivityEntryPoint)this.provideValue();
            // Throws ClassCastException unless the concrete subclass is EpisodeAutoScrollFragment.
            final EpisodeAutoScrollFragment fragment = (EpisodeAutoScrollFragment) this;
            // The component is cast twice, first to ActivityEntryPoint and then to
            // ViewModelComponent, so it must implement both.
            final AppComponent appComponent = ((ViewModelComponent)entryPoint).appComponent;
            fragment.serverProvider = (ServerProvider) appComponent.serverProvider.get();
            // A second provider on the same app component; each get() call supplies the instance
            // stored in the fragment.
            fragment.downloadedAvailabilityNotifier = (FragmentObserverInstaller) appComponent.fragmentObserverInstaller.get();
        }
    }
    @Override
    public final Context getContext() {
        // Null only when there is no base context and the flag is false.
        if (super.getContext() == null && !contextWrapped) {
            return null;
        }
        this.initializeComponentContext();
        return componentContext;
    }
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactories.createFragmentFactory((Fragment)this, super.getDefaultViewModelProviderFactory());
    }
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        final LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Each call wraps the inflater anew, unlike componentContext, which is built once.
        return layoutInflater.cloneInContext((Context)(FragmentContextWrapper) FragmentComponentManager.createContextWrapper(layoutInflater, (Fragment)this));
    }


    public final Object componentLock = new Object();
    public FragmentContextWrapper componentContext;
    public volatile FragmentComponentManager componentManager;
}
