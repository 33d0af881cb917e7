package com.lorvarix.comics.view.tag.detail;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.deeplink.DeeplinkIntents;
import app.tags2.TagDetailFragment;
import app.tags2.TagListFragment;

import com.lorvarix.comics.Graph;
import com.lorvarix.comics.R;
import com.lorvarix.server.ApiServer;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** A tag's comics, as the comic detail's tag chip opens the screen: the comics that carry the tag, from the server, in the order its sort sheet picks. */
@RunWith(RobolectricTestRunner.class)
public class TagDetailActivityTest {
    @Test
    public void tagsComicsShow() throws Exception {
        try (ApiServer server = ApiServer.start().pointHosts()) {
            ActivityController<TagDetailActivity> controller = Robolectric.buildActivity(TagDetailActivity.class,
                    DeeplinkIntents.tagDetailIntent(RuntimeEnvironment.getApplication(), "Slow burn")).setup();
            try {
                View root = controller.get().getWindow().getDecorView();
                // The chip's tag (its name) is the page's title.
                assertTrue(Graph.await(() -> shows(root, "Office Hours") && shows(root, "Romance") && shows(root, "Slow burn")));
                assertTrue(List.copyOf(server.log).stream().anyMatch(l -> l.startsWith("GET /v2/content-list/tag?") && l.contains("tags=Slow")));
                // The filter label opens the sort sheet; its New row stores the order and the list comes again, newest first.
                TagListFragment list = (TagListFragment) controller.get().getSupportFragmentManager().findFragmentById(R.id.container);
                assertTrue(Graph.await(() -> list.getBinding().filterButton.isShown()));
                list.getBinding().filterButton.performClick();
                assertTrue(Graph.await(() -> sheet(list) != null && sheet(list).getBinding() != null && sheet(list).getBinding().thirdContainer.hasOnClickListeners()));
                sheet(list).getBinding().thirdContainer.performClick();
                assertTrue(Graph.await(() -> List.copyOf(server.log).stream().anyMatch(l -> l.startsWith("GET /v2/content-list/tag?") && l.contains("order=new"))));
                assertTrue(Graph.await(() -> list.getBinding().recyclerView.getChildCount() > 0 && shows(list.getBinding().recyclerView.getChildAt(0), "Office Hours")));
            } finally {
                controller.pause().stop().destroy();
            }
        }
    }

    private static TagDetailFragment sheet(TagListFragment list) {
        return (TagDetailFragment) list.getChildFragmentManager().findFragmentByTag("TagDetailFragment");
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }
}
