/*
 * Holds a DataStore Preferences.Key and a kind, and on invoke() passes the key to one of three
 * static storage calls.
 */
package app.braze;

import androidx.datastore.preferences.core.Preferences;

import app.coroutine.NoArgFunction;
import com.braze.storage.a0_2;
import com.braze.storage.f0;
import com.braze.storage.u_2;

public final class PreferencesKeySupplier implements NoArgFunction
{
    public final int kind;
    public final Preferences.Key key;

    public PreferencesKeySupplier(final Preferences.Key key, final int kind) {
        this.kind = kind;
        this.key = key;
    }

    @Override
    public final Object invoke() {
        // Kind 0 goes to a0_2.a and kind 1 to f0.a; any other value, for example 2 or -1, goes to
        // u_2.a.
        switch (this.kind) {
            default: {
                return u_2.a(this.key);
            }
            case 0: {
                return a0_2.a(this.key);
            }
            case 1: {
                return f0.a(this.key);
            }
        }
    }
}
