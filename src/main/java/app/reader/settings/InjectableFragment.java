/*
 * Gives a fragment Hilt injection. It builds one FragmentComponentManager per instance on first
 * use, wraps the fragment's context and layout inflater so lookups reach that component, and sends
 * default ViewModel creation through the Hilt factory. Both onAttach overloads wrap the context
 * first. They then run the injection step at most once, guarded by injected, and reach the
 * component through provideValue.
 */
package app.reader.settings;

import app.callbacks2.ValueProvider;
import app.comics.ActivityEntryPoint;
import dagger.hilt.internal.Preconditions;
import app.hilt2.HiltViewModelFactories;
import app.ui.outcome.AdultAuthCallback;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

public abstract class InjectableFragment extends AdultAuthCallback implements ValueProvider {

    public final Object componentLock;
    public boolean injected;
    /**
     * volatile so a manager published inside the synchronized block is seen by threads that read
     * it without taking the lock.
     */
    public volatile FragmentComponentManager componentManager;
    public ContextWrapper componentContext;
    public boolean disableGetContextFix;

    public InjectableFragment() {
        componentManager = null;
        componentLock = new Object();
        injected = false;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        if (injected) {
            return;
        }
        injected = true;
        ActivityEntryPoint activityEntryPoint = (ActivityEntryPoint) provideValue();
        // The cast throws ClassCastException for any subclass that is not ViewerSettingsSheet.
        ViewerSettingsSheet viewerSettingsSheet = (ViewerSettingsSheet) this;
        activityEntryPoint.getClass();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        boolean sameActivity = true;
        // A wrapper kept from an earlier attach must come from this same activity; otherwise
        // checkState throws IllegalStateException with the message below.
        if (contextWrapper != null
                && FragmentComponentManager.findActivity(contextWrapper)
                        != activity) {
            sameActivity = false;
        }
        Preconditions.checkState(
                sameActivity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureComponentContext();
        if (injected) {
            return;
        }
        injected = true;
        ActivityEntryPoint activityEntryPoint = (ActivityEntryPoint) provideValue();
        ViewerSettingsSheet viewerSettingsSheet = (ViewerSettingsSheet) this;
        activityEntryPoint.getClass();
    }

    @Override
    public final Object provideValue() {
        // The unlocked read skips the lock once a manager exists, and the second read inside the
        // lock stops two threads from each creating one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void ensureComponentContext() {
        // Created only once, so a later attach keeps the first wrapper; that is why
        // onAttach(Activity) compares activities first.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Before attach the base context is null and the flag is still false, so null is returned
        // rather than a wrapper around nothing.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactories.createFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
