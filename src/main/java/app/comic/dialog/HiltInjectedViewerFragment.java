/*
 * Base bottom-sheet dialog fragment that prepares Hilt injection for an EpisodePurchaseDialog. On
 * either onAttach overload it builds the Hilt context wrapper once, then inject copies
 * LocaleSettings and ServerProvider from the app component into the dialog's locale and
 * timeFormatter fields a single time. The fragment component manager is made lazily under a lock,
 * and getContext, the view model factory and the inflater are routed through the wrapped context.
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

public abstract class HiltInjectedViewerFragment extends BottomSheetDialogFragment implements dagger.hilt.internal.GeneratedComponentManager {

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
        // If a wrapper already exists, its activity must be the one now attaching; a fragment
        // moved to a new activity throws IllegalStateException here.
        Preconditions.checkState(parentContext == null || FragmentComponentManager.findActivity(parentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public final Object generatedComponent() {
        if (generatedComponentManager == null) {
            // The lock plus the second null check stop two threads from each creating a manager;
            // the volatile read lets later calls skip locking.
            synchronized (componentManagerLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponentManager.generatedComponent();
    }

    public final void initializeComponentContext() {
        // Only the first call builds the wrapper and reads the get-context flag; both use
        // super.getContext, the unwrapped host context.
        if (componentManager == null) {
            Context context = super.getContext();
            componentManager = (dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
            disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void inject() {
        // Skipped when already injected, so the dialog keeps the instances it received on first
        // attach.
        if (!injected) {
            injected = true;
            EpisodePurchaseDialogInjector injector = (EpisodePurchaseDialogInjector) generatedComponent();
            EpisodePurchaseDialog dialog = (EpisodePurchaseDialog) this;
            // Requires the component to be a FragmentComponentImpl and this to be an
            // EpisodePurchaseDialog, or the casts throw.
            AppComponent appComponent = ((FragmentComponentImpl) injector).appComponent;
            dialog.locale = (LocaleSettings) appComponent.localeSettings.get();
            dialog.timeFormatter = (ServerProvider) appComponent.serverProvider.get();
        }
    }

    @Override
    public final Context getContext() {
        // When detached this returns null, unless the Hilt flag disables that check, in which case
        // the stored wrapper is handed back.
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
        return inflater.cloneInContext((dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
