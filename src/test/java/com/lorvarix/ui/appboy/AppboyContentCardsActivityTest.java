package com.lorvarix.ui.appboy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.braze.ui.BrazeFeedFragment;
import com.braze.ui.contentcards.ContentCardsFragment;
import com.lorvarix.comics.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/**
 * The Braze screens: each puts its Braze fragment in its frame under the title it is given (or its
 * own when none is), and back closes it.
 */
@RunWith(RobolectricTestRunner.class)
public class AppboyContentCardsActivityTest {
    @Test
    public void showsTheBrazeFragmentUnderItsTitleAndBackCloses() {
        Intent titled = new Intent().putExtra("appboy_title", "Event news");
        ActivityController<AppboyContentCardsActivity> cardsController = Robolectric.buildActivity(AppboyContentCardsActivity.class, titled).setup();
        try {
            AppCompatActivity cards = cardsController.get();
            assertEquals("Event news", ((Toolbar) cards.findViewById(R.id.toolbar)).getTitle());
            assertTrue(cards.getSupportFragmentManager().findFragmentById(R.id.appboy_content_cards_container)
                    instanceof ContentCardsFragment);

            ActivityController<AppboyNewsFeedActivity> feedController = Robolectric.buildActivity(AppboyNewsFeedActivity.class).setup();
            try {
                AppCompatActivity feed = feedController.get();
                assertEquals(feed.getString(R.string.appboy_news_feed), ((Toolbar) feed.findViewById(R.id.toolbar)).getTitle());
                assertTrue(feed.getSupportFragmentManager().findFragmentById(R.id.appboy_news_feed_container)
                        instanceof BrazeFeedFragment);
                feed.getOnBackPressedDispatcher().onBackPressed();
                assertTrue(feed.isFinishing());
            } finally {
                feedController.pause().stop().destroy();
            }
        } finally {
            cardsController.pause().stop().destroy();
            ShadowLooper.idleMainLooper();
        }
    }
}
