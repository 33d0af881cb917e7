package com.lorvarix.comics.view.calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import com.lorvarix.comics.R;
import com.lorvarix.comics.view.comic.episodes.ComicEpisodesActivity;
import org.robolectric.RuntimeEnvironment;

import androidx.fragment.app.Fragment;

import app.calendar.CalendarFragment;
import com.lorvarix.comics.Graph;
import com.lorvarix.server.ApiServer;

import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** The calendar, as the home's "Updated this week" opens it, shows the current month's days from the server. */
@RunWith(RobolectricTestRunner.class)
public class CalendarActivityTest {
    @Test
    public void currentMonthShowsItsDays() throws Exception {
        try (ApiServer server = ApiServer.start().pointHosts()) {
            ActivityController<CalendarActivity> controller = Robolectric.buildActivity(CalendarActivity.class).setup();
            try {
                CalendarActivity activity = controller.get();
                int days = LocalDate.now(ZoneOffset.UTC).lengthOfMonth();
                assertTrue(Graph.await(() -> {
                    CalendarFragment calendar = calendar(activity);
                    return calendar != null && calendar.getBinding() != null && calendar.getBinding().calendarMonths.getAdapter() != null
                            && calendar.getBinding().calendarMonths.getAdapter().getItemCount() == days;
                }));
                assertTrue(Graph.await(() -> List.copyOf(server.log).stream().anyMatch(l -> l.startsWith("GET /v2/calendar?") && l.contains("month=current"))));
            } finally {
                controller.pause().stop().destroy();
                ShadowLooper.idleMainLooper();
            }
        }
    }

    /** A tapped comic of a day opens that comic's episode list. */
    @Test
    public void tappedComicOpensItsEpisodes() throws Exception {
        try (ApiServer server = ApiServer.start().pointHosts()) {
            ActivityController<CalendarActivity> controller = Robolectric.buildActivity(CalendarActivity.class).setup();
            try {
                CalendarActivity activity = controller.get();
                View[] cell = new View[1];
                assertTrue(Graph.await(() -> (cell[0] = activity.getWindow().getDecorView().findViewById(R.id.background_2)) != null));
                cell[0].performClick();
                Intent[] next = new Intent[1];
                assertTrue(Graph.await(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null));
                assertEquals(ComicEpisodesActivity.class.getName(), next[0].getComponent().getClassName());
            } finally {
                controller.pause().stop().destroy();
                ShadowLooper.idleMainLooper();
            }
        }
    }

    private static CalendarFragment calendar(CalendarActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof CalendarFragment) {
                return (CalendarFragment) fragment;
            }
        }
        return null;
    }
}
