package com.lorvarix.ui.setting.preference;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvarix.comics.Graph;
import com.lorvarix.comics.R;
import com.lorvarix.server.ApiServer;
import com.lorvarix.server.Store;

import genrepreference.ExcludedGenresAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * The excluded-genres preference: the catalog's genres, of which every one but the last can be
 * excluded (the last tap is refused with the alert); saving stores them on the server and closes
 * the screen, and the screen opened again shows them excluded.
 */
@RunWith(RobolectricTestRunner.class)
public class ExcludedGenresPreferenceActivityTest {
    @Test
    public void excludesGenresButNotAllAndSavesThem() throws Exception {
        try (ApiServer server = ApiServer.start().pointHosts()) {
            Store.Account account = server.store.signUp("reader@example.com", "secret1");
            Graph.signIn(account.email, server.store.issueToken(account), account.id);
            ActivityController<ExcludedGenresPreferenceActivity> controller = Robolectric.buildActivity(ExcludedGenresPreferenceActivity.class).setup();
            try {
                ExcludedGenresPreferenceActivity activity = controller.get();
                RecyclerView list = activity.findViewById(R.id.recycler_view);
                ExcludedGenresAdapter adapter = (ExcludedGenresAdapter) list.getAdapter();
                assertTrue(server.log.toString(), Graph.await(() -> adapter.getItemCount() == 6));
                list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY));
                list.layout(0, 0, 1080, 2400);
                for (int i = 0; i < 6; i++) {
                    list.getChildAt(i).performClick();
                }
                assertEquals(5, adapter.getSelectedGenres().size());
                assertEquals(activity.getString(R.string.set_mygenre_alert), ShadowToast.getTextOfLatestToast());
                shadowOf(activity).clickMenuItem(R.id.menu_common_save);
                assertTrue(server.log.toString(), Graph.await(activity::isFinishing));
                assertTrue(server.log.toString(), server.log.toString().contains("PUT /v2/users/" + account.id + "/genres 200"));

                ActivityController<ExcludedGenresPreferenceActivity> againController = Robolectric.buildActivity(ExcludedGenresPreferenceActivity.class).setup();
                try {
                    ExcludedGenresPreferenceActivity again = againController.get();
                    ExcludedGenresAdapter shown = (ExcludedGenresAdapter) ((RecyclerView) again.findViewById(R.id.recycler_view)).getAdapter();
                    assertTrue(server.log.toString(), Graph.await(() -> shown.getSelectedGenres().size() == 5));
                } finally {
                    againController.pause().stop().destroy();
                }
            } finally {
                controller.pause().stop().destroy();
                ShadowLooper.idleMainLooper();
            }
        }
    }
}
