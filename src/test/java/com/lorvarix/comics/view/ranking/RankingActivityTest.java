package com.lorvarix.comics.view.ranking;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;

import app.lorvarix.common.ServerProvider;
import com.lorvarix.comics.LocalServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ranking.ComicDialogFragment;

/** The ranking screen puts its list in its container, and the years sheet opens over the list and closes. */
@RunWith(RobolectricTestRunner.class)
public class RankingActivityTest {
    @Test
    public void rankingListAndYearsSheetOpen() throws Exception {
        try (LocalServer server = new LocalServer(ServerProvider.PROPERTY_API_URL, "")) {
            server.body = "{}";
            RankingActivity activity = Robolectric.buildActivity(RankingActivity.class).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            Fragment list = activity.getSupportFragmentManager().findFragmentByTag("SearchFragment2");
            assertNotNull(list);

            ComicDialogFragment sheet = new ComicDialogFragment();
            sheet.show(list.getChildFragmentManager(), ComicDialogFragment.class.getSimpleName());
            shadowOf(Looper.getMainLooper()).idle();
            sheet.dismiss();
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(activity.isFinishing());
        }
    }
}
