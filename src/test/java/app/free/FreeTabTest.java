package app.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.lorvarix.comics.Graph;
import com.lorvarix.comics.R;
import com.lorvarix.server.ApiServer;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/**
 * The free tab, opened from the main screen's bottom navigation, pages the server's free comics and
 * its guide banner; a tapped genre of its genre bar narrows the list to that genre's free comics.
 */
@RunWith(RobolectricTestRunner.class)
public class FreeTabTest {
    @Test
    public void genreBarNarrowsTheFreeList() throws Exception {
        try (ApiServer server = ApiServer.start().pointHosts()) {
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(
                    Class.forName("com.lorvarix.ui.main.MainActivity").asSubclass(Activity.class)).setup();
            try {
                FragmentActivity main = (FragmentActivity) controller.get();
                ((BottomNavigationView) main.findViewById(R.id.drawer)).setSelectedItemId(R.id.menu_finished);
                // Every comic with free episodes but the adult one.
                assertTrue(Graph.await(() -> count(main) == 7));
                assertTrue(Graph.await(() -> log(server).contains("GET /files/assets/en/dailyfree/mobile_banner 200")));

                GenresFilterFragment filter = find(main.getSupportFragmentManager(), GenresFilterFragment.class);
                assertTrue(Graph.await(() -> text(filter.getBinding().genresView, "Romance") != null));
                assertEquals(View.VISIBLE, filter.getBinding().genresView.getVisibility());
                View chip = text(filter.getBinding().genresView, "Romance");
                while (!chip.hasOnClickListeners()) {
                    chip = (View) chip.getParent();
                }
                chip.performClick();
                assertTrue(Graph.await(() -> count(main) == 2 && log(server).contains("genres=romance")));
            } finally {
                controller.pause().stop().destroy();
                ShadowLooper.idleMainLooper();
            }
        }
    }

    /** The main screen's refresh, on the free tab, asks the server for the tab's main banners again. */
    @Test
    public void mainScreensRefreshReloadsTheBanners() throws Exception {
        try (ApiServer server = ApiServer.start().pointHosts()) {
            ActivityController<com.lorvarix.ui.main.MainActivity> controller =
                    Robolectric.buildActivity(com.lorvarix.ui.main.MainActivity.class).setup();
            try {
                com.lorvarix.ui.main.MainActivity main = controller.get();
                ((BottomNavigationView) main.findViewById(R.id.drawer)).setSelectedItemId(R.id.menu_finished);
                assertTrue(Graph.await(() -> count(main) == 7));
                Graph.started();
                long before = List.copyOf(server.log).stream().filter(l -> l.startsWith("GET /v2/mainbanners/free")).count();
                main.getMainViewModel().refresh();
                assertTrue(Graph.await(() -> List.copyOf(server.log).stream().filter(l -> l.startsWith("GET /v2/mainbanners/free")).count() > before));
            } finally {
                controller.pause().stop().destroy();
                ShadowLooper.idleMainLooper();
            }
        }
    }

    private static String log(ApiServer server) {
        return String.join("\n", List.copyOf(server.log));
    }

    private static int count(FragmentActivity main) {
        FreeGenresFragment list = find(main.getSupportFragmentManager(), FreeGenresFragment.class);
        return list == null || list.getBinding() == null || list.getBinding().productView.getAdapter() == null
                ? -1 : list.getBinding().productView.getAdapter().getItemCount();
    }

    private static <T extends Fragment> T find(FragmentManager manager, Class<T> type) {
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment) && fragment.getView() != null) {
                return type.cast(fragment);
            }
            T found = fragment.isAdded() ? find(fragment.getChildFragmentManager(), type) : null;
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static View text(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = text(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
