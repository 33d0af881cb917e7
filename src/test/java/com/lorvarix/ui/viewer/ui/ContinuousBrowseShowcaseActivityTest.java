package com.lorvarix.ui.viewer.ui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** The continuous-browse showcase shows its hint until a tap closes it. */
@RunWith(RobolectricTestRunner.class)
public class ContinuousBrowseShowcaseActivityTest {
    @Test
    public void aTapClosesTheShowcase() {
        ActivityController<ContinuousBrowseShowcaseActivity> controller = Robolectric.buildActivity(ContinuousBrowseShowcaseActivity.class).setup();
        try {
            ContinuousBrowseShowcaseActivity activity = controller.get();
            android.view.ViewGroup frame = activity.findViewById(com.lorvarix.comics.R.id.fl_grm_activity_continuous_browse_showcase);
            assertTrue(((TextView) frame.getChildAt(0)).getText().length() > 0);
            assertFalse(activity.isFinishing());
            frame.performClick();
            assertTrue(activity.isFinishing());
        } finally {
            controller.pause().stop().destroy();
            ShadowLooper.idleMainLooper();
        }
    }
}
