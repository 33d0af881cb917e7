package com.lorvarix.comics.view.calendar;

import static org.junit.Assert.assertTrue;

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

/** The calendar, as the home's "Updated this week" opens it, shows the current month's days from the server. */
@RunWith(RobolectricTestRunner.class)
public class CalendarActivityTest {
    @Test
    public void currentMonthShowsItsDays() throws Exception {
        try (ApiServer server = ApiServer.start().pointHosts()) {
            CalendarActivity activity = Robolectric.buildActivity(CalendarActivity.class).setup().get();
            int days = LocalDate.now(ZoneOffset.UTC).lengthOfMonth();
            assertTrue(Graph.await(() -> {
                CalendarFragment calendar = calendar(activity);
                return calendar != null && calendar.getBinding() != null && calendar.getBinding().calendarMonths.getAdapter() != null
                        && calendar.getBinding().calendarMonths.getAdapter().getItemCount() == days;
            }));
            assertTrue(List.copyOf(server.log).stream().anyMatch(l -> l.startsWith("GET /v2/calendar?") && l.contains("month=current")));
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
