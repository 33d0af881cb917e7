/*
 * Runs one-time injection when an activity's context becomes available. The kind picks which
 * activity class the held activity is cast to, and that activity's injected flag keeps the work
 * from repeating. On the first run it sets the flag, fetches the activity's generated component
 * through provideValue, casts it to the matching entry point type and calls getClass on it, which
 * throws NullPointerException if the component is null. InjectableActivity registers kind 0 for
 * itself in its constructor.
 */
package app.browse;

import android.content.Context;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

import com.lorvarix.comics.view.book.BooksActivity;
import com.lorvarix.comics.view.book.home.BooksHomeActivity;
import com.lorvarix.comics.view.book.recent.RecentBooksActivity;
import com.lorvarix.feature.offerwall.obleria.ObleRiaKrFreeCoinZoneActivity;
import com.lorvarix.feature.offline.episodelist.DownloadedEpisodeListActivity;
import com.lorvarix.feature.offline.viewer.OfflineViewerActivity;

import app.offerwall.obleria.BaseHiltActivity;
import app.offerwall.obleria.ObleRiaEntryPoint;
import app.books.home.BooksHomeEntryPoint;
import app.recent.books.RecentBooksEntryPoint;
import offline.episodelist.DownloadedEpisodeListEntryPoint;
import offline.episodelist.InjectedComponentActivity;
import offline.viewer.HiltActivityBase;
import offline.viewer.OfflineViewerEntryPoint;

public final class HiltContextListener implements OnContextAvailableListener {

    /**
     * Chooses the case in onContextAvailable; it must match the held activity's class, or the cast
     * in that case throws ClassCastException.
     */
    public final int kind;
    public final ComponentActivity activity;

    public HiltContextListener(ComponentActivity jeez, int kind) {
        this.kind = kind;
        this.activity = jeez;
    }

    @Override
    public final void onContextAvailable(Context context) {
        ComponentActivity jeezy = activity;
        // Kinds 0, 1, 3, 4, 7 and 8 each map to one activity class. Any other value falls to
        // default, which throws.
        switch (kind) {
            case 0:
            {
                InjectableActivity injectable = (BooksActivity) jeezy;
                // The flag is set before the component is fetched, so a repeated callback skips
                // the whole block.
                if (!injectable.injected) {
                    injectable.injected = true;
                    // The cast fails at once if the generated component does not implement this
                    // entry point.
                    BooksEntryPoint epArgh = (BooksEntryPoint) injectable.provideValue();
                    // getClass only dereferences the entry point; no field of the activity is
                    // assigned here.
                    epArgh.getClass();
                }
                return;
            }
            case 1:
            {
                // Kind 1 follows the same pattern through a BaseHiltActivity and
                // ObleRiaEntryPoint.
                BaseHiltActivity base = (ObleRiaKrFreeCoinZoneActivity) jeezy;
                if (!base.injected) {
                    base.injected = true;
                    ObleRiaEntryPoint ePoint = (ObleRiaEntryPoint) base.provideValue();
                    ePoint.getClass();
                }
                return;
            }
            case 3:
            {
                // Kind 3 uses the books-home InjectableActivity base and its own entry point.
                app.books.home.InjectableActivity injectable = (BooksHomeActivity) jeezy;
                if (!injectable.injected) {
                    injectable.injected = true;
                    BooksHomeEntryPoint epArgh = (BooksHomeEntryPoint) injectable.provideValue();
                    epArgh.getClass();
                }
                return;

            }
            case 4:
            {
                // Kind 4 uses InjectedComponentActivity and the downloaded-episode-list entry
                // point.
                InjectedComponentActivity injectable = (DownloadedEpisodeListActivity) jeezy;
                if (!injectable.injected) {
                    injectable.injected = true;
                    DownloadedEpisodeListEntryPoint epArgh = (DownloadedEpisodeListEntryPoint) injectable.provideValue();
                    epArgh.getClass();
                }
                return;
            }
            case 7:
            {
                // Kind 7 uses HiltActivityBase and OfflineViewerEntryPoint.
                HiltActivityBase base = (OfflineViewerActivity) jeezy;
                if (!base.injected) {
                    base.injected = true;
                    OfflineViewerEntryPoint ePoint = (OfflineViewerEntryPoint) base.provideValue();
                    ePoint.getClass();
                }
                return;
            }
            case 8:
            {
                // Kind 8 uses the recent-books InjectableActivity base and RecentBooksEntryPoint.
                app.recent.books.InjectableActivity injectable = (RecentBooksActivity) jeezy;
                if (!injectable.injected) {
                    injectable.injected = true;
                    RecentBooksEntryPoint epArgh = (RecentBooksEntryPoint) injectable.provideValue();
                    epArgh.getClass();
                }
                return;
            }
            // Every unmatched kind lands here, so a mistyped kind fails loudly, not silently.
            default:
                // Kinds 2, 5 and 6 have no case, so they reach this throw as well.
                throw new IllegalStateException("Unknown HiltContextListener kind: " + kind);
        }
    }


}
