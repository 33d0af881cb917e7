package app.comic.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import com.lorvarix.comics.Graph;
import com.lorvarix.comics.view.ranking.RankingActivity;
import com.lorvarix.library.data.core.comic.subscriptions.SubscriptionsPreference;
import com.lorvarix.server.ApiServer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The subscriptions tab's filter and order sheet: it shows the stored preference, and a tap on a
 * row stores it and closes the sheet, so the sheet opened again shows the new choice.
 */
@RunWith(RobolectricTestRunner.class)
public class LanguageFragmentTest {

    @Test
    public void aTappedRowIsStoredAndShownAgain() throws Exception {
        try (ApiServer server = ApiServer.start().pointHosts()) {
            ActivityController<RankingActivity> controller = Robolectric.buildActivity(RankingActivity.class).setup();
            try {
                RankingActivity activity = controller.get();
                LanguageFragment sheet = new LanguageFragment();
                sheet.show(activity.getSupportFragmentManager(), LanguageFragment.class.getSimpleName());
                shadowOf(Looper.getMainLooper()).idle();
                assertTrue(Graph.await(() -> sheet.getViewModel().getPreference().getValue() != null));

                sheet.getBinding().secondItem.performClick();
                assertTrue(Graph.await(() -> ((SubscriptionsPreference) sheet.getViewModel().getPreference().getValue()).getFilter() == SubscriptionsPreference.Filter.Free));
                LanguageFragment order = new LanguageFragment();
                order.show(activity.getSupportFragmentManager(), LanguageFragment.class.getSimpleName());
                assertTrue(Graph.await(() -> order.getViewModel().getPreference().getValue() != null));
                order.getBinding().fourthItem.performClick();
                assertTrue(Graph.await(() -> ((SubscriptionsPreference) order.getViewModel().getPreference().getValue()).getOrder() == SubscriptionsPreference.Order.Title));

                LanguageFragment again = new LanguageFragment();
                again.show(activity.getSupportFragmentManager(), LanguageFragment.class.getSimpleName());
                assertTrue(Graph.await(() -> again.getViewModel().getPreference().getValue() != null));
                again.getBinding().executePendingBindings();
                SubscriptionsPreference stored = (SubscriptionsPreference) again.getViewModel().getPreference().getValue();
                assertEquals(SubscriptionsPreference.Filter.Free, stored.getFilter());
                assertEquals(SubscriptionsPreference.Order.Title, stored.getOrder());
                assertEquals(View.VISIBLE, again.getBinding().fourthIcon.getVisibility());
            } finally {
                controller.pause().stop().destroy();
                shadowOf(Looper.getMainLooper()).idle();
            }
        }
    }
}
