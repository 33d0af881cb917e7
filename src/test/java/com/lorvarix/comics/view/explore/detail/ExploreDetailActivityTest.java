package com.lorvarix.comics.view.explore.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import app.comic.detail.ExploreDetailFragment;
import app.comic.detail.HomeFragment;
import app.comic.detail.ShortcutType;
import com.lorvarix.server.ApiServer;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The explore detail screen, opened with a shortcut as the home's Explore row opens it, places its
 * home fragment, which loads the menu's tags and pages its comics from the server (their genres by name); a filter picked
 * in the filter sheet is stored and the list is asked for again with it.
 */
@RunWith(RobolectricTestRunner.class)
public class ExploreDetailActivityTest {
    @Test
    public void menuListLoadsAndSheetFilterNarrowsIt() throws Exception {
        try (ApiServer server = ApiServer.start().pointHosts()) {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExploreDetailActivity.class)
                    .putExtra(ShortcutType.Shortcut.getValue(), "snack");
            ActivityController<ExploreDetailActivity> controller = Robolectric.buildActivity(ExploreDetailActivity.class, intent).setup();
            try {
                HomeFragment home = (HomeFragment) controller.get().getSupportFragmentManager().findFragmentById(android.R.id.content);
                assertNotNull(home);
                // Snack: Office Hours and Pixel Knights, and the tag strip holds All and the menu's four tags.
                assertTrue(await(() -> home.getBinding().allProductView11.getCurrentItemCount() == 2
                        && home.getBinding().tagsView.getAdapter().getItemCount() == 5));
                // The tags by their names (the catalog's "Slow burn", not its key slow_burn).
                assertTrue(await(() -> !com.lorvarix.comics.Graph.titles(home.getBinding().tagsView, List.of("Slow burn")).isEmpty()));
                // Each card's genre by its name (the genre list's "Romance", "Action"), not its id.
                assertTrue(await(() -> com.lorvarix.comics.Graph.titles(home.getBinding().allProductView11, List.of("Romance", "Action", "romance", "action"))
                        .equals(List.of("Romance", "Action"))));
                home.getBinding().appCompatTextView9.performClick();
                ExploreDetailFragment[] sheet = new ExploreDetailFragment[1];
                assertTrue(await(() -> (sheet[0] = (ExploreDetailFragment) home.getChildFragmentManager()
                        .findFragmentByTag(ExploreDetailFragment.class.getSimpleName())) != null && sheet[0].binding != null
                        && sheet[0].getPreferenceStore().getUiState().getValue().getPreference() != null));
                // The sheet's Completed row: only Pixel Knights is completed.
                sheet[0].binding.adultBadge.performClick();
                assertTrue(await(() -> home.getBinding().allProductView11.getCurrentItemCount() == 1
                        && List.copyOf(server.log).stream().anyMatch(l -> l.contains("menu=snack") && l.contains("state=completed"))));
                // A tapped tag becomes the strip's selected chip (All, Game, Office, ...).
                assertTrue(com.lorvarix.comics.Graph.tap(home.getBinding().tagsView, "Office", false));
                assertTrue(await(() -> ((app.tags.TagAdapter) home.getBinding().tagsView.getAdapter()).getCurrentList().get(2).isSelected()
                        && !((app.tags.TagAdapter) home.getBinding().tagsView.getAdapter()).getCurrentList().get(0).isSelected()));
            } finally {
                controller.pause().stop().destroy();
            }
        }
    }

    @Test
    public void mainBannerTapOpensItsComic() throws Exception {
        try (ApiServer server = ApiServer.start().pointHosts()) {
            // A main banner of the page the screen asks for (adult), to Office Hours.
            com.google.gson.JsonObject banner = server.store.list("mainBanners").get(0).getAsJsonObject().deepCopy();
            banner.addProperty("page", "adult");
            banner.addProperty("appTargetUrl", "lorvarix://comic/office_hours");
            server.store.list("mainBanners").add(banner);
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExploreDetailActivity.class)
                    .putExtra(ShortcutType.Shortcut.getValue(), "snack");
            ActivityController<ExploreDetailActivity> controller = Robolectric.buildActivity(ExploreDetailActivity.class, intent).setup();
            try {
                HomeFragment home = (HomeFragment) controller.get().getSupportFragmentManager().findFragmentById(android.R.id.content);
                android.view.View[] card = new android.view.View[1];
                assertTrue(await(() -> {
                    androidx.recyclerview.widget.RecyclerView.ViewHolder holder = home.getBinding().bannerView.getBinding().recyclerView
                            .findViewHolderForAdapterPosition(home.getBinding().bannerView.getCurrentIndex());
                    return holder != null && (card[0] = holder.itemView).isShown();
                }));
                card[0].performClick();
                assertEquals("lorvarix://comic/office_hours", shadowOf(controller.get()).getNextStartedActivity().getDataString());
            } finally {
                controller.pause().stop().destroy();
            }
        }
    }

    /** Runs the main looper a bounded time per turn (the banner may scroll by itself) until done, for at most 20 s. */
    private static boolean await(BooleanSupplier done) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 20000; System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (done.getAsBoolean()) {
                return true;
            }
        }
        return false;
    }
}
