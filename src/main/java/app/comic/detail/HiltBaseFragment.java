package app.comic.detail;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.lorvarix.common.ServerProvider;
import app.di.ViewModelComponent;

public abstract class HiltBaseFragment extends Fragment implements df.b {
    public af.l_2 contextWrapper;
    public boolean contextInitialized;
    public volatile af.h componentManagerInstance;
    public final Object componentLock = new Object();
    public boolean injected = false;
    
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Both onAttach overloads run initContext then inject, and guards inside each make repeat
        // calls harmless.
        this.initContext();
        this.inject();
    }
    
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        af.l_2 contextWrapper = this.contextWrapper;
        // Throws if a second attach brings a different activity, since the existing wrapper stays
        // bound to the first one.
        Y5.u_2.l(contextWrapper == null || af.h.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContext();
        this.inject();
    }
    
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Inflated views get a wrapper tied to this fragment instead of the plain inflater
        // context.
        return layoutInflater.cloneInContext(new af.l_2(layoutInflater, this));
    }
    
    @Override
    public final Object H() {
        Object obj;
        // Double-checked locking: the volatile field publishes the lazily built manager safely
        // across threads.
        if (this.componentManagerInstance == null) {
            obj = this.componentLock;
            synchronized (obj) {
                if (this.componentManagerInstance == null) {
                    this.componentManagerInstance = new af.h(this);
                }
            }
        }
        return this.componentManagerInstance.H();
    }
    
    public final void initContext() {
        // Built only once. Later attaches reuse the first wrapper.
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = new af.l_2(context, this);
            this.contextInitialized = Nc.c_2.C(super.getContext());
        }
    }
    
    public final void inject() {
        // The flag is set before the lookup, so injection is never retried even if the casts below
        // throw.
        if (!this.injected) {
            this.injected = true;
            // Throws ClassCastException unless the component is a ViewModelComponent and this
            // instance is a HomeFragment.
            ViewModelComponent viewModelComponent = (ViewModelComponent)((TagSearchUiState)this.H());
            ((HomeFragment)this).listener = (ServerProvider)viewModelComponent.appComponent.serverProvider.get();
        }
    }
    
    @Override
    public final Context getContext() {
        // Before any attach, this returns null like a plain fragment instead of building a wrapper
        // around a null base.
        if (super.getContext() == null && !this.contextInitialized) {
            return null;
        }
        this.initContext();
        return this.contextWrapper;
    }
    
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return Ze.c_2.b(this, super.getDefaultViewModelProviderFactory());
    }
}
