/*
 * Hilt setup for a bottom sheet fragment. On attach it wraps the host context in Hilt's
 * FragmentContextWrapper and injects members once. getContext, the layout inflater and the default
 * view model factory then all go through that wrapper, so views and view models built later see
 * the fragment component. The component manager is created lazily and shared under a lock.
 * injectMembers casts this to CommentInputSheet, so that is the only subclass it supports.
 */
package app.comment.input2;

import app.lorvarix.common.LocaleSettings;
import app.lorvarix.common.ServerProvider;
import app.di.AppComponent;
import app.di.ViewModelComponent;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

public abstract class HiltFragmentBase extends BottomSheetDialogFragment implements dagger.hilt.internal.GeneratedComponentManager {
    public boolean contextReady;
    /**
     * Volatile so the double-checked locking in generatedComponent publishes a fully built manager
     * to other threads.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Guards injectMembers so a second onAttach does not inject again.
     */
    public boolean injected = false;

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        injectMembers();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        boolean z;
        super.onAttach(activity);
        dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = this.viewComponentContext;
        // Only a wrapper already bound to a different activity fails the check; a missing wrapper
        // or the same activity passes.
        if (fragmentContextWrapper != null && dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(fragmentContextWrapper) != activity) {
            z = false;
        } else {
            z = true;
        }
        // Throws IllegalStateException when the fragment is reattached to another activity.
        dagger.hilt.internal.Preconditions.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        injectMembers();
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper viewComponentContext;

    public final void initContext() {
        if (this.viewComponentContext == null) {
            this.viewComponentContext = (dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Records Hilt's flag; when it is true, getContext keeps returning the wrapper even
            // after the host context is gone.
            this.contextReady = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectMembers() {
        if (!this.injected) {
            this.injected = true;
            // The generated component must be both an ActivityEntryPoint and a ViewModelComponent,
            // since it is cast to each.
            ActivityEntryPoint activityEntryPoint = (ActivityEntryPoint) generatedComponent();
            CommentInputSheet commentInputSheet = (CommentInputSheet) this;
            AppComponent appComponent = ((ViewModelComponent) activityEntryPoint).appComponent;
            // Both fields are filled from the app component's providers, and only on the first
            // call.
            commentInputSheet.inputListener = (ServerProvider) appComponent.serverProvider.get();
            commentInputSheet.sendCallback = (LocaleSettings) appComponent.localeSettings.get();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Returns null only without a host context and with contextReady false. Otherwise callers
        // always get the FragmentContextWrapper.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        initContext();
        return this.viewComponentContext;
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The cloned inflater gives inflated views the Hilt wrapper as their context.
        return onGetLayoutInflater.cloneInContext((dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
