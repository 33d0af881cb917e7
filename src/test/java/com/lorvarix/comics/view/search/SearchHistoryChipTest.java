package com.lorvarix.comics.view.search;

import static com.lorvarix.library.data.remote.DataRemoteTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.google.android.material.chip.Chip;
import com.lorvarix.comics.Graph;
import com.lorvarix.comics.R;
import com.lorvarix.library.data.cache.core.database.RoomDataBase;
import com.lorvarix.library.data.cache.search.model.SearchHistoryEntity;
import com.lorvarix.server.ApiServer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/**
 * The search screen's history: two searched queries show as chips, and one chip's close icon takes
 * its query alone out of the history (the start command's steps can't reach a chip's close icon).
 */
@RunWith(RobolectricTestRunner.class)
public class SearchHistoryChipTest {
    @Test
    public void aChipsCloseIconRemovesItsQueryAlone() throws Exception {
        try (ApiServer server = ApiServer.start().pointHosts()) {
            ActivityController<SearchActivity> controller = Robolectric.buildActivity(SearchActivity.class).setup();
            try {
                SearchActivity activity = controller.get();
                for (String query : new String[] {"o", "moon"}) {
                    EditText input = activity.findViewById(R.id.searchInputEdit);
                    input.setText(query);
                    input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
                    assertTrue(Graph.await(() -> List.copyOf(server.log).stream().anyMatch(line -> line.contains("t=all&q=" + query + "&"))));
                    activity.getOnBackPressedDispatcher().onBackPressed();
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5)); // each query its own time
                }
                ((EditText) activity.findViewById(R.id.searchInputEdit)).setText("");
                assertTrue(Graph.await(() -> chips(activity.getWindow().getDecorView(), new ArrayList<>()).size() == 2));

                chips(activity.getWindow().getDecorView(), new ArrayList<>()).stream()
                        .filter(chip -> chip.getText().toString().equals("moon")).findFirst().get().performCloseIconClick();
                assertTrue(Graph.await(() -> chips(activity.getWindow().getDecorView(), new ArrayList<>()).size() == 1));
                assertEquals("o", chips(activity.getWindow().getDecorView(), new ArrayList<>()).get(0).getText().toString());
                List<?> stored = await(((RoomDataBase) Graph.app().roomDataBase.get()).getSearchHistoryDao()::getAll);
                assertEquals(1, stored.size());
                assertEquals("o", ((SearchHistoryEntity) stored.get(0)).getQuery());
            } finally {
                controller.pause().stop().destroy();
                ShadowLooper.idleMainLooper();
            }
        }
    }

    /** The shown history chips (those with a close icon) under the view. */
    private static List<Chip> chips(View view, List<Chip> found) {
        if (view instanceof Chip && view.isShown() && ((Chip) view).isCloseIconVisible()) {
            found.add((Chip) view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            chips(((ViewGroup) view).getChildAt(i), found);
        }
        return found;
    }
}
