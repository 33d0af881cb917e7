package com.lorvarix.comics.view.book;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.lorvarix.comics.Graph;
import com.lorvarix.comics.R;
import com.lorvarix.comics.view.book.home.BooksHomeActivity;
import com.lorvarix.server.ApiServer;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** A genre's books (BooksActivity), opened from the books home's ranking header: it opens with its list frame, asks for that genre's books and shows them; another genre of its strip lists that genre's books. */
@RunWith(RobolectricTestRunner.class)
public class BooksActivityTest {
    @Test
    public void headerOpensTheGenresBooks() throws Exception {
        try (ApiServer server = ApiServer.start().pointHosts()) {
            ActivityController<BooksHomeActivity> home = Robolectric.buildActivity(BooksHomeActivity.class).setup();
            ActivityController<BooksActivity> books = null;
            try {
                assertTrue(Graph.await(() -> List.copyOf(server.log).stream().anyMatch(l -> l.startsWith("GET /v2/content-list/ranking?"))));
                assertTrue(Graph.await(() -> header(home.get().getWindow().getDecorView()) != null));
                header(home.get().getWindow().getDecorView()).performClick();
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1100)); // the header's clicks are debounced by 1000 ms
                assertTrue(Graph.await(() -> shadowOf(home.get()).peekNextStartedActivity() != null));
                Intent intent = shadowOf(home.get()).getNextStartedActivity();
                books = Robolectric.buildActivity(BooksActivity.class, intent).setup();
                assertTrue(books.get().findViewById(R.id.straightBorderTop) != null);
                assertTrue(Graph.await(() -> List.copyOf(server.log).stream().anyMatch(l -> l.startsWith("GET /v2/content-list/printed?") && l.contains("genres=romance"))));
                ActivityController<BooksActivity> shown = books;
                assertTrue(Graph.await(() -> shows(shown.get().findViewById(R.id.product_content), "Sweet Recipes")
                        && shows(shown.get().findViewById(R.id.product_content), "Paper Moon Letters")));
                // Another genre of the strip lists that genre's books.
                assertTrue(Graph.await(() -> find(shown.get().findViewById(R.id.product_genres), "Drama") != null));
                // A finger's tap on the chip's word, through the window's root: the topmost view there takes it.
                android.view.View chip = find(shown.get().findViewById(R.id.product_genres), "Drama");
                int[] at = new int[2];
                chip.getLocationInWindow(at);
                long down = android.os.SystemClock.uptimeMillis();
                chip.getRootView().dispatchTouchEvent(android.view.MotionEvent.obtain(down, down, android.view.MotionEvent.ACTION_DOWN, at[0] + chip.getWidth() / 2f, at[1] + chip.getHeight() / 2f, 0));
                chip.getRootView().dispatchTouchEvent(android.view.MotionEvent.obtain(down, down + 50, android.view.MotionEvent.ACTION_UP, at[0] + chip.getWidth() / 2f, at[1] + chip.getHeight() / 2f, 0));
                assertTrue(Graph.await(() -> shows(shown.get().findViewById(R.id.product_content), "Harbor Lights")
                        && !shows(shown.get().findViewById(R.id.product_content), "Sweet Recipes")));
            } finally {
                if (books != null) {
                    books.pause().stop().destroy();
                }
                home.pause().stop().destroy();
                shadowOf(Looper.getMainLooper()).idle();
            }
        }
    }

    /** Whether a shown text view under view reads text. */
    private static boolean shows(android.view.View view, String text) {
        return find(view, text) != null;
    }

    /** The shown text view under view that reads text, or null. */
    private static android.view.View find(android.view.View view, String text) {
        if (view instanceof android.widget.TextView && view.isShown() && text.contentEquals(((android.widget.TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            android.view.View found = find(((android.view.ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The books home's ranking header: the nearest view around its text (R.id.error_message) that takes the tap. */
    private static android.view.View header(android.view.View view) {
        for (android.view.View v = view; view.isShown() && view.getId() == R.id.error_message && v != null; v = v.getParent() instanceof android.view.View ? (android.view.View) v.getParent() : null) {
            if (v.hasOnClickListeners()) {
                return v;
            }
        }
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            android.view.View found = header(((android.view.ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
