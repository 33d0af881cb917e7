/*
 * Adapts one object to two callback interfaces, future completion and navigation-bar item
 * selection, and forwards each event with the stored target and flag to a static helper. For
 * completion, kind picks the target type, while navigation selection ignores kind and always
 * treats target as a NavController.
 */
package app.mediation;

import android.view.MenuItem;

import androidx.navigation.NavController;
import androidx.navigation.ui.NavigationUI;

import com.fyber.fairbid.common.concurrency.SettableFuture;
import com.fyber.fairbid.mediation.abstr.NetworkAdapter;
import com.fyber.fairbid.mediation.config.c_2;
import com.google.android.material.navigation.NavigationBarView;

import java.util.List;

public final class ListenerAdapter implements SettableFuture.Listener, NavigationBarView.OnItemSelectedListener {
    public final int kind;
    public final Object target;
    public final boolean flag;

    public ListenerAdapter(int kind, Object target, boolean flag) {
        this.kind = kind;
        this.target = target;
        this.flag = flag;
    }

    public void onComplete(Object result, Throwable error) {
        // kind 0 expects a c_2 target and a List result, and any other kind expects a
        // NetworkAdapter target and a Boolean result; a mismatched target or result fails with
        // ClassCastException.
        switch (this.kind) {
            case 0:
                c_2 config = (c_2) this.target;
                c_2.a(
                        config,
                        this.flag,
                        (List) result,
                        error);
                return;
            default:
                NetworkAdapter networkAdapter = (NetworkAdapter) this.target;
                NetworkAdapter.a(
                        networkAdapter,
                        this.flag,
                        (Boolean) result,
                        error);
                return;
        }
    }

    public boolean onNavigationItemSelected(MenuItem menuItem) {
        // Returns the helper's boolean unchanged as the selection result.
        return NavigationUI.b((NavController) this.target, this.flag, menuItem);
    }
}
