package com.lorvarix.ui.challenge.general.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.lorvarix.api.common.enums.ContentGrade;
import com.lorvarix.api.common.model.challenge.ChallengeFilter;
import com.lorvarix.api.common.model.challenge.ChallengeGenre;
import com.lorvarix.api.common.model.challenge.ChallengeSort;
import com.lorvarix.comics.Graph;
import com.lorvarix.comics.plus.R;
import com.lorvarix.server.ApiServer;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/**
 * The super challenge list shows the server's super-rank comics (no adult one for a guest), newest
 * update first; a filter with one genre and the score order lists that genre's comics only.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w360dp-h800dp")
public class ChallengeSuperActivityTest {

    @Test
    public void listsAndFiltersTheSuperComics() throws Exception {
        try (ApiServer server = ApiServer.start().pointHosts()) {
            ActivityController<ChallengeSuperActivity> controller = Robolectric.buildActivity(ChallengeSuperActivity.class).setup();
            try {
                ChallengeSuperActivity activity = controller.get();
                RecyclerView list = activity.findViewById(R.id.challenge_list);
                assertTrue(server.log.toString(), Graph.await(() -> list.getAdapter().getItemCount() == 4));
                assertEquals("Paper Lanterns", title(list, 0));
                // The toolbar's title is whole, and the fab's filter dialog (the genres came before the comics) is wide
                // enough for its rows and Apply.
                androidx.appcompat.widget.Toolbar toolbar = activity.findViewById(R.id.challenge_toolbar);
                assertTrue(Graph.await(() -> ellipses(toolbar, "Super challenge") == 0));
                activity.findViewById(R.id.challenge_fab).performClick();
                String tag = ChallengeFilterDialogFragment.class.getCanonicalName();
                assertTrue(Graph.await(() -> activity.getSupportFragmentManager().findFragmentByTag(tag) != null
                        && activity.getSupportFragmentManager().findFragmentByTag(tag).getView().getWidth()
                        >= 320 * activity.getResources().getDisplayMetrics().density));
                ((androidx.fragment.app.DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag)).dismiss();

                new ChallengeFilterCallback(activity).invoke(new ChallengeFilter(ChallengeSort.Point,
                        List.of(new ChallengeGenre("comedy", "Comedy", 1, true)), ContentGrade.KID, 4));
                assertTrue(server.log.toString(), Graph.await(() -> list.getAdapter().getItemCount() == 1));
                assertEquals("Office Dragons", title(list, 0));
            } finally {
                controller.pause().stop().destroy();
                ShadowLooper.idleMainLooper();
            }
        }
    }

    /** The ellipsized characters of the toolbar's laid-out title that reads the text (-1 if none). */
    private static int ellipses(android.view.ViewGroup toolbar, String text) {
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof TextView && text.contentEquals(((TextView) toolbar.getChildAt(i)).getText())
                    && ((TextView) toolbar.getChildAt(i)).getLayout() != null) {
                return ((TextView) toolbar.getChildAt(i)).getLayout().getEllipsisCount(0);
            }
        }
        return -1;
    }

    private static String title(RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 2000);
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView
                .findViewById(R.id.challenge_content_title)).getText().toString();
    }
}
