/*
 * Function object for HomeFragment whose kind chooses what invoke returns. Kind 0 gives the host
 * activity if it is a MainActivity, else null. Kind 1 resolves a color int from a resource through
 * requireContext. Kind 2 builds a new ScrollTracker2 around a HomeEventHandler of kind 8. Any
 * other kind calls loadHome and returns Unit.
 */
package app.home3;

import app.coroutine.NoArgFunction;
import app.scroll.ScrollTracker2;
import kotlin.Unit;

import android.content.Context;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.lorvarix.ui.main.MainActivity;

public final class LazyProvider implements NoArgFunction {
    
    public final int kind;
    
    public final HomeFragment owner;

    public LazyProvider(HomeFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        
        switch (this.kind) {
            case 0: {
                FragmentActivity host = owner.getActivity();
                if (host instanceof MainActivity) {
                    return (MainActivity) host;
                }
                return null;
            }
            case 1: {
                // requireContext throws IllegalStateException when the fragment is not attached.
                Context host = owner.requireContext();
                return Integer.valueOf(ContextCompat.getColor(host, 2131099734));
            }
            case 2: {
                HomeFragment owner2 = owner;
                final int eventKind = 8;
                // Each call builds a fresh tracker, and nothing here caches it.
                ScrollTracker2 tracker = new ScrollTracker2(new HomeEventHandler(owner2, eventKind));
                return tracker;
            }
            default: {
                owner.loadHome();
                return Unit.INSTANCE;
            }
        }
    }
}
