/*
 * Hilt base class for SignUpPasswordFragment: attaching wraps the host context in a Hilt fragment
 * context, creates the fragment component lazily and fills passwordViewModel from that component's
 * provider one time. Both onAttach overloads repeat the same wrap-then-inject steps and share the
 * injected flag, so whichever runs first does the work. getContext, the inflater and the view
 * model factory reuse the wrapper and component, and the concrete class must be
 * SignUpPasswordFragment or the casts fail.
 */
package signuppassword;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.lorvarix.ui.signup.password.SignUpPasswordFragment;

import app.di.FragmentComponentImpl;
import app.settings.password.PasswordViewModel;

@SuppressWarnings("deprecation")
public abstract class InjectableSignUpFragment extends Fragment implements dagger.hilt.internal.GeneratedComponentManager {
    public FragmentContextWrapper contextWrapper;
    /**
     * Taken from Hilt's context-fix flag; when true, getContext returns the wrapper even while
     * super.getContext() is null.
     */
    public boolean hasParentContext;
    public final Object componentLock = new Object();
    /**
     * Written once under componentLock; volatile lets the unlocked first check see a fully built
     * manager.
     */
    public volatile FragmentComponentManager componentManager;
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // The framework's onAttach(Context) can call onAttach(Activity) as well, so this flag
        // keeps injection to a single pass.
        if (!injected) {
            injected = true;
            // The component must be a SignUpComponent and a FragmentComponentImpl; its
            // passwordViewModelProvider supplies the view model.
            SignUpComponent holder = (SignUpComponent) generatedComponent();
            ((SignUpPasswordFragment) this).passwordViewModel = (PasswordViewModel) ((FragmentComponentImpl) holder).passwordViewModelProvider.get();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper contextWrapper = this.contextWrapper;
        // A second attach from a different activity than the wrapper's fails with
        // IllegalStateException.
        Preconditions.checkState(
                contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            SignUpComponent holder = (SignUpComponent) generatedComponent();
            ((SignUpPasswordFragment) this).passwordViewModel = (PasswordViewModel) ((FragmentComponentImpl) holder).passwordViewModelProvider.get();
        }
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = (FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
            hasParentContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Before attach, with the flag false, callers get null rather than an unwrapped context.
        if (super.getContext() == null && !hasParentContext) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views receive a context wrapper tied to this fragment instead of the bare
        // inflater context.
        return inflater.cloneInContext((FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }
}
