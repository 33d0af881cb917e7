package com.lorvarix.comics.view.book.home;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorvarix.comics.Graph;
import com.lorvarix.server.ApiServer;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** The books home: its sections (BooksHomeContents) with their books, its genre strip and the first genre's books (its ranking section), on one view model. */
@RunWith(RobolectricTestRunner.class)
public class BooksHomeActivityTest {
    @Test
    public void firstGenresBooksShow() throws Exception {
        try (ApiServer server = ApiServer.start().pointHosts()) {
            ActivityController<BooksHomeActivity> controller = Robolectric.buildActivity(BooksHomeActivity.class).setup();
            try {
                BooksHomeActivity activity = controller.get();
                View root = activity.getWindow().getDecorView();
                assertTrue(Graph.await(() -> shows(root, "Drama") && shows(root, "Moonlit Bakery")));
                assertTrue(List.copyOf(server.log).stream().anyMatch(l -> l.startsWith("GET /v2/content-list/ranking?") && l.contains("genres=romance")));
                assertTrue(List.copyOf(server.log).stream().anyMatch(l -> l.startsWith("GET /v2/inventory_groups/comic_printed_k")));
                // The sections (BannerFragment, BooksHomeBinder): titled rows of books; one whose view type is unknown stays hidden.
                assertTrue(Graph.await(() -> shows(root, "New books") && shows(root, "Popular books")));
                // A book card counts its free episodes (Iron Roads: one).
                assertTrue(Graph.await(() -> shows(root, "Free episodes: 1")));
                assertFalse(shows(root, "Coming soon"));
                // The publishers' section (HomeBannerFragment) shows its banners from the view model that loaded.
                assertTrue(Graph.await(() -> shows(root, "From the publishers") && shows(root, "Moonlit Bakery in print")));
                // Picking another genre in the strip ranks that genre.
                click(root, "Drama");
                assertTrue(Graph.await(() -> List.copyOf(server.log).stream().anyMatch(l -> l.startsWith("GET /v2/content-list/ranking?") && l.contains("genres=drama"))));
            } finally {
                controller.pause().stop().destroy();
                ShadowLooper.idleMainLooper();
            }
        }
    }

    private static boolean click(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) {
            for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
                if (v.hasOnClickListeners()) {
                    return v.performClick();
                }
            }
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (click(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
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
