/*
 * Hilt base for SearchTagSectionsFragment. Whichever onAttach overload runs first wraps the host
 * context in a FragmentContextWrapper and then injects locale and server provider from the
 * AppComponent, and each step is guarded so it happens once. generatedComponent lazily builds the
 * FragmentComponentManager that injection depends on. getContext and onGetLayoutInflater hand out
 * the wrapper instead of the plain context, so inflated views see the fragment's component.
 */
package app.calendar2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.di.AppComponent;
import app.di.ViewModelComponent;
import dagger.hilt.internal.Preconditions;
import app.lorvarix.common.LocaleSettings;
import app.lorvarix.common.ServerProvider;

public abstract class CalendarDetailBaseFragment extends Fragment implements dagger.hilt.internal.GeneratedComponentManager {

    public dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * volatile is what makes the double-checked locking in generatedComponent() publish a fully built manager to
     * other threads.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public final Object componentManagerLock;
    public boolean injected;
    /**
     * Set from the Hilt flag in initContext; when true, getContext returns the wrapper even after
     * super.getContext() has become null.
     */
    public boolean usesParentContext;

    public CalendarDetailBaseFragment() {
        super();
        this.componentManagerLock = new Object();
        this.injected = false;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.initContext();
        this.injectFragment();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        boolean sameContext = true;
        // The first attach has no wrapper and passes. A later attach passes only if the wrapper's
        // activity is this same activity; otherwise checkState fails.
        if (contextWrapper != null && dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) != activity) {
            sameContext = false;
        }
        Preconditions.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContext();
        this.injectFragment();
    }

    @Override
    public final Object generatedComponent() {
        // The lock is taken only while the manager is null, and the re-check inside stops a second
        // thread from replacing a manager that was just built.
        if (this.componentManager == null) {
            Object obj = this.componentManagerLock;
            synchronized (obj) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }

        return this.componentManager.generatedComponent();
    }

    public final void initContext() {
        // Built once, so later attaches reuse the first wrapper, which is what onAttach(Activity)
        // compares against.
        if (this.contextWrapper == null) {
            this.contextWrapper = (dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), (Fragment) this);
            this.usesParentContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    public final void injectFragment() {
        // The flag is set before injecting, so both onAttach overloads running for one attach
        // inject only once.
        if (!this.injected) {
            this.injected = true;
            // Field injection from the singleton component
            CalendarDayViewHolder injector = (CalendarDayViewHolder) this.generatedComponent();
            // Every subclass must be a SearchTagSectionsFragment and the component must be a
            // ViewModelComponent, or these casts throw ClassCastException.
            SearchTagSectionsFragment fragment = (SearchTagSectionsFragment) this;
            AppComponent appComponent = ((ViewModelComponent) injector).appComponent;
            fragment.locale = (LocaleSettings) appComponent.localeSettings.get();
            fragment.serverProvider = (ServerProvider) appComponent.serverProvider.get();
        }
    }

    @Override
    public final Context getContext() {
        // When detached with the flag off, this yields null as a plain fragment would; otherwise
        // it builds the wrapper if needed and returns it.
        if (super.getContext() == null && !this.usesParentContext) {
            return null;
        }
        this.initContext();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layout_inflater_obj = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned into a wrapper of itself bound to this fragment, so views it
        // inflates resolve Hilt components through the fragment.
        return layout_inflater_obj.cloneInContext((dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(layout_inflater_obj, this));
    }

}
