/*
 * Supplies dependency injection and a wrapped context to the settings account fragment that
 * extends it. Each onAttach variant runs ensureContext and then injectIfNeeded, which takes the
 * component from provideValue and writes the locale setting into the fragment. getContext and the
 * layout inflater return Hilt context wrappers, and the default view model factory is built from
 * this fragment and the parent factory.
 */
package app.settings.account3;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.callbacks2.ValueProvider;
import app.lorvarix.common.LocaleSettings;
import app.di.FragmentComponentImpl;
import dagger.hilt.internal.Preconditions;
import app.hilt2.HiltViewModelFactories;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

public abstract class BaseHiltFragment extends Fragment implements ValueProvider {
	public FragmentContextWrapper contextWrapper;
	public boolean hasParentContext;
	/**
	 * Built lazily by provideValue, which checks it twice around componentLock; because it is
	 * volatile, a thread that reads it as non-null also sees a fully built manager.
	 */
	public volatile FragmentComponentManager componentManager;
	public final Object componentLock = new Object ();
	/**
	 * Set to true before the injection runs, so a later onAttach, or a retry after a failed
	 * injection, never injects again.
	 */
	public boolean injected = false;

	@Override
	public final void onAttach(Context context) {
		super.onAttach (context);
		ensureContext ();
		injectIfNeeded ();
	}

	@Deprecated
	@Override
	public final void onAttach(Activity activity) {
		super.onAttach (activity);
		Context wrapper = contextWrapper;
		// Once contextWrapper exists, the activity found from it must be the one now passed in;
		// otherwise checkState throws, so the fragment cannot be reattached to a different
		// activity.
		Preconditions.checkState (wrapper == null || FragmentComponentManager.findActivity (wrapper) == activity, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
		ensureContext ();
		injectIfNeeded ();
	}

	@Override
	public final Object provideValue() {
		if (componentManager == null) {
			synchronized (componentLock) {
				if (componentManager == null) {
					componentManager = new FragmentComponentManager (this);
				}
			}
		}
		return componentManager.generatedComponent ();
	}

	public final void ensureContext() {
		if (contextWrapper == null) {
			Context superContext = super.getContext ();
			contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper (superContext, this);
			hasParentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled (super.getContext ());
		}
	}

	// Injects the fragment's dependencies from its component once.
	public final void injectIfNeeded() {
		if (!injected) {
			injected = true;

			SettingsAccountFragmentInjector component = (SettingsAccountFragmentInjector) provideValue ();
			// Only a SettingsAccountFragment passes this cast; its locale field is filled from the
			// app component's localeSettings provider.
			SettingsAccountFragment fragment = (SettingsAccountFragment) this;
			FragmentComponentImpl fragmentComponent = (FragmentComponentImpl) component;

			fragment.locale = (LocaleSettings) fragmentComponent.appComponent.localeSettings.get ();
		}
	}

	@Override
	public final Context getContext() {
		// When detached and hasParentContext is false this returns null; otherwise contextWrapper
		// is built if needed and returned.
		if (super.getContext () == null && !hasParentContext) {
			return null;
		}
		ensureContext ();
		return contextWrapper;
	}

	@Override
	public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		ViewModelProvider.Factory parentFactory = super.getDefaultViewModelProviderFactory ();
		return HiltViewModelFactories.createFragmentFactory (this, parentFactory);
	}

	@Override
	public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
		LayoutInflater inflater = super.onGetLayoutInflater (savedInstanceState);
		// The clone uses a new wrapper around the inflater, so views inflated by this fragment get
		// a Hilt-aware context.
		return inflater.cloneInContext ((FragmentContextWrapper) FragmentComponentManager.createContextWrapper (inflater, this));
	}
}
