/*
 * Base bottom-sheet dialog fragment that wires Hilt injection into an EpisodePurchaseDialog2. Both
 * onAttach overloads wrap the host context once and then call inject, which on first use pulls
 * LocaleSettings and ServerProvider from the app component into the dialog's locale and formatter
 * fields. The component manager is created lazily under a lock, and getContext, the view model
 * factory and the layout inflater all use the Hilt-wrapped context.
 */
package app.comic.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.lorvarix.common.LocaleSettings;
import app.lorvarix.common.ServerProvider;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import app.di.AppComponent;
import app.di.FragmentComponentImpl;
import dagger.hilt.internal.Preconditions;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public abstract class HiltInjectedFragment extends BottomSheetDialogFragment implements dagger.hilt.internal.GeneratedComponentManager {

    public volatile FragmentComponentManager generatedComponentManager;
    public final Object componentManagerLock = new Object();
    public dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper componentManager;
    public boolean disableGetContext;
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper parentContext = componentManager;
        // Fails with IllegalStateException if this fragment was wrapped for one activity and is
        // now attached to another.
        Preconditions.checkState(parentContext == null || FragmentComponentManager.findActivity(parentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public final Object generatedComponent() {
        if (generatedComponentManager == null) {
            // Double-checked locking on a volatile field, so at most one manager is built even
            // with concurrent callers.
            synchronized (componentManagerLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponentManager.generatedComponent();
    }

    public final void initializeComponentContext() {
        if (componentManager == null) {
            Context context = super.getContext();
            componentManager = (dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
            disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void inject() {
        // The injected flag makes a second attach skip injection, keeping the values set the first
        // time.
        if (!injected) {
            injected = true;
            EpisodePurchaseDialog2Injector injector = (EpisodePurchaseDialog2Injector) generatedComponent();
            EpisodePurchaseDialog2 dialog = (EpisodePurchaseDialog2) this;
            // The dependencies come from the app component reached through the fragment component;
            // a component of another type, or an instance that is not an EpisodePurchaseDialog2,
            // fails its cast.
            AppComponent appComponent = ((FragmentComponentImpl) injector).appComponent;
            dialog.locale = (LocaleSettings) appComponent.localeSettings.get();
            dialog.formatter = (ServerProvider) appComponent.serverProvider.get();
        }
    }

    @Override
    public final Context getContext() {
        // After detach super.getContext is null, and null is returned unless the Hilt flag
        // disables that, in which case the earlier wrapper is returned.
        if (super.getContext() == null && !disableGetContext) {
            return null;
        }
        initializeComponentContext();
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The cloned inflater carries a Hilt context wrapper, so inflated views get the wrapped
        // context rather than the plain one.
        return inflater.cloneInContext((dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
