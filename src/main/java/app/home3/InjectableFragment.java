/*
 * Hilt plumbing for HomeFragment. Either onAttach overload builds a context wrapper once and
 * injects once, and getContext and inflated layouts then use that wrapper in place of the base
 * context. provideValue lazily creates one FragmentComponentManager and returns its generated
 * component. inject treats that component as a ViewModelComponent to fill HomeFragment's
 * userViewModel, server, locale and mainViewModel. The casts mean only HomeFragment may extend
 * this class, and those fields are set only once attach has run.
 */
package app.home3;

import app.auth4.UserSessionViewModel;
import app.callbacks2.ValueProvider;
import app.di.AppComponent;
import app.di.ViewModelComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import app.hilt2.HiltViewModelFactories;
import app.lorvarix.common.LocaleSettings;
import app.lorvarix.common.ServerProvider;
import app.main.BaseMainFragment;
import app.main.MainViewModel;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

public abstract class InjectableFragment extends BaseMainFragment implements ValueProvider {
    /**
     * Volatile so the unlocked null check in provideValue sees a fully constructed manager.
     */
    public volatile FragmentComponentManager cachedComponentManager;
    /**
     * Guards only the creation of cachedComponentManager; componentManager is built without it.
     */
    public final Object componentLock;
    /**
     * True when FragmentGetContextFix reports the fix disabled; getContext then keeps returning
     * the wrapper after super.getContext() turns null.
     */
    public boolean contextRetained;
    /**
     * Built once and reused across attaches; it also identifies the first activity for the check
     * in onAttach(Activity).
     */
    public ContextWrapper componentManager;
    public boolean injected;

    public InjectableFragment() {
        super();
        this.componentLock = new Object();
        this.injected = false;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.initComponentManager();
        this.inject();
    }

    @Override
    public final void onAttach(Activity activity) {
        Context contextWrapper;
        String errorMsg;
        super.onAttach(activity);
        contextWrapper = this.componentManager;
        errorMsg = "onAttach called multiple times with different Context! Hilt Fragments should not be retained.";
        // Example: attached to activity A, then attached again to B, the wrapper finds A, A != B,
        // and checkState throws with errorMsg. On the first attach the wrapper is null and the
        // check passes.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, errorMsg);
        this.initComponentManager();
        this.inject();
    }

    @Override
    public final Object provideValue() {
        // Double-checked locking keeps a single manager even if two threads call at once.
        if (this.cachedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.cachedComponentManager == null) {
                    this.cachedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.cachedComponentManager.generatedComponent();
    }

    public final void initComponentManager() {
        if (this.componentManager == null) {
            // Uses super.getContext() because this class's getContext calls initComponentManager,
            // which would recurse while componentManager is still null.
            this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextRetained = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void inject() {
        if (this.injected) {
            return;
        }
        // Set first, so a later attach skips injection even if this call throws.
        this.injected = true;
        app.di.ViewModelComponent injector = (app.di.ViewModelComponent) this.provideValue();
        HomeFragment fragment = (HomeFragment) this;
        ViewModelComponent viewModelComponent = injector;
        AppComponent appComponent = viewModelComponent.appComponent;
        // userViewModel, server and locale come from the app-level component's providers, and
        // mainViewModel from the activity-level one; each get() runs once per fragment instance.
        fragment.userViewModel = (UserSessionViewModel) appComponent.userSessionViewModel.get();
        fragment.server = (ServerProvider) appComponent.serverProvider.get();
        fragment.locale = (LocaleSettings) appComponent.localeSettings.get();
        fragment.mainViewModel = (MainViewModel) viewModelComponent.activityComponent.mainViewModelProvider.get();
    }

    @Override
    public final Context getContext() {
        Context context;
        context = super.getContext();
        // When the fragment is detached and contextRetained is false, this returns null like a
        // plain fragment; otherwise it returns the wrapper, built on demand.
        if (context == null && !this.contextRetained) {
            return null;
        }
        this.initComponentManager();
        return (Context) this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactories.createFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater;
        inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated for this fragment get the Hilt fragment context through the cloned
        // inflater.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
