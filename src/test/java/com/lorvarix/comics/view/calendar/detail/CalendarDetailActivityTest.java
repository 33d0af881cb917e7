package com.lorvarix.comics.view.calendar.detail;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.calendar2.ComicFragment;
import app.calendar2.SearchTagSectionsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The calendar detail screen places its sections fragment straight into the activity, and the filter sheet opens over it. */
@RunWith(RobolectricTestRunner.class)
public class CalendarDetailActivityTest {
    @Test
    public void sectionsAndFilterSheetOpen() {
        ActivityController<CalendarDetailActivity> controller = Robolectric.buildActivity(CalendarDetailActivity.class).setup();
        try {
            CalendarDetailActivity activity = controller.get();
            shadowOf(Looper.getMainLooper()).idle();
            SearchTagSectionsFragment sections = (SearchTagSectionsFragment) activity.getSupportFragmentManager()
                    .findFragmentByTag(SearchTagSectionsFragment.class.getName());
            assertNotNull(sections);
            assertFalse(activity.isFinishing());

            ComicFragment sheet = new ComicFragment();
            sheet.show(sections.getChildFragmentManager(), ComicFragment.class.getSimpleName());
            shadowOf(Looper.getMainLooper()).idle();
            assertNotNull(sheet.getListViewModel());
        } finally {
            controller.pause().stop().destroy();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
