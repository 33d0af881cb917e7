package app.sale.banners;

import app.episodes.ActivityContextListener;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.lorvarix.comics.view.sale.SaleActivity;

public abstract class HiltSaleActivity extends AppCompatActivity implements df.b {
    public af.j creationExtrasHolder;
    public volatile af.b componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public HiltSaleActivity() {
        // The listener is registered in the constructor so it runs when the context becomes
        // available, which happens before onCreate.
        addOnContextAvailableListener(new ActivityContextListener((SaleActivity) this, 8));
    }

    @Override
    public final Object H() {
        return getComponentManager().H();
    }

    public final af.b getComponentManager() {
        // Double-checked locking: the volatile field makes the unlocked read safe, and the lock
        // ensures only one manager is ever created.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                try {
                    if (this.componentManager == null) {
                        this.componentManager = new af.b(this);
                    }
                } catch (Throwable th) {
                    throw th;
                }
            }
        }
        return this.componentManager;
    }

    @Override // androidx.activity.ComponentActivity, androidx.lifecycle.HasDefaultViewModelProviderFactory
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return Ze.c_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.FragmentActivity, androidx.activity.ComponentActivity, androidx.core.app.ComponentActivity, android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Extras are stored only when the application also implements df.b and the holder's a()
        // reports true.
        if ((getApplication() instanceof df.b) && (this.creationExtrasHolder = getComponentManager().b()).a()) {
            this.creationExtrasHolder.a = getDefaultViewModelCreationExtras();
        }
    }

    @Override // android.app.Activity
    public void onDestroy() {
        super.onDestroy();
        // The stored extras are cleared on destroy so the holder stops referencing them after this
        // activity is gone.
        af.j holder = this.creationExtrasHolder;
        if (holder != null) {
            holder.a = null;
        }
    }
}
