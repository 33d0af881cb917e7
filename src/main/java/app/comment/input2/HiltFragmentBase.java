package app.comment.input2;

import app.lorvarix.common.LocaleSettings;
import app.lorvarix.common.ServerProvider;
import app.di.AppComponent;
import app.di.ViewModelComponent;
import outcome.OutcomeFragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

/**
 * Only CommentInputSheet may extend this, because injectMembers casts this to it.
 */
public abstract class HiltFragmentBase extends OutcomeFragment implements df.b {
    public boolean contextReady;
    public volatile af.h componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        // Both onAttach overloads build the context first and then inject. Flags make repeat calls
        // no-ops.
        super.onAttach(context);
        initContext();
        injectMembers();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        boolean z;
        super.onAttach(activity);
        af.l_2 fragmentContextWrapper = this.viewComponentContext;
        // The condition is false only when an existing wrapper's base is a different activity.
        if (fragmentContextWrapper != null && af.h.b(fragmentContextWrapper) != activity) {
            z = false;
        } else {
            z = true;
        }
        Y5.u_2.l(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        injectMembers();
    }

    @Override
    public final Object H() {
        // componentManager is volatile, so the unlocked read sees a fully built instance. The lock
        // keeps creation to a single instance.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new af.h(this);
                }
            }
        }
        return this.componentManager.H();
    }

    public af.l_2 viewComponentContext;

    public final void initContext() {
        if (this.viewComponentContext == null) {
            // contextReady keeps the result of this call from first creation. getContext relies on
            // it after the base context goes null.
            this.viewComponentContext = new af.l_2(super.getContext(), this);
            this.contextReady = Nc.c_2.C(super.getContext());
        }
    }

    public final void injectMembers() {
        if (!this.injected) {
            // Set before resolving so a second onAttach never injects again.
            this.injected = true;
            ActivityEntryPoint activityEntryPoint = (ActivityEntryPoint) H();
            CommentInputSheet commentInputSheet = (CommentInputSheet) this;
            AppComponent appComponent = ((ViewModelComponent) activityEntryPoint).appComponent;
            commentInputSheet.inputListener = (ServerProvider) appComponent.serverProvider.get();
            commentInputSheet.sendCallback = (LocaleSettings) appComponent.localeSettings.get();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Returns null only without a host context and with contextReady false. Otherwise callers
        // always get the af.l_2 wrapper.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        initContext();
        return this.viewComponentContext;
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return Ze.c_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The clone inflates views with a context that wraps this fragment.
        return onGetLayoutInflater.cloneInContext(new af.l_2(onGetLayoutInflater, this));
    }
}
