package com.lorvarix.feature.comment;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import com.lorvarix.comics.Graph;
import com.lorvarix.server.ApiServer;
import com.lorvarix.server.Store;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

/**
 * The comment list's own dialogs, tapped as a reader taps them: another reader's comment is reported through
 * "Why are you reporting this comment?", whose reasons are drawn and whose Report sends the picked one; the sort
 * sheet's Latest asks for the newest first; one's own comment is deleted through "Delete this comment?" and leaves the list; another reader is
 * blocked through "Block this user?", whose dialog closes once the server has it, and their comment shows the
 * blocked banner.
 */
@RunWith(RobolectricTestRunner.class)
public class CommentListActionsTest {

    @Test
    public void deletesOwnAndBlocksThroughTheDialogs() throws Exception {
        try (ApiServer server = ApiServer.start().pointHosts()) {
            Store.Account demo = server.store.accountByEmail("demo@example.com"); // wrote "I'd queue for that bakery."
            Graph.signIn(demo.email, server.store.issueToken(demo), demo.id);
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommentListActivity.class)
                    .putExtra("extra_comment_list_type", "Episode").putExtra("extra_content_id", "1001")
                    .putExtra("extra_content_alias", "moonlit_bakery").putExtra("extra_episode_alias", "1")
                    .putExtra("extra_user_id", demo.id);
            ActivityController<CommentListActivity> controller = Robolectric.buildActivity(CommentListActivity.class, intent).setup();
            try {

                assertTrue(Graph.await(() -> texts().contains("I'd queue for that bakery.")));
                click("Report"); // Joon's comment, the most liked, comes first
                assertFalse(nodes().stream().filter(node -> "Spam or advertising".equals(text(node))).findFirst()
                        .orElseThrow(() -> new AssertionError("no reason")).getBoundsInWindow().isEmpty()); // drawn, not a blank area
                click("Spam or advertising");
                click("Report", true); // the dialog's button, not the list's chip
                assertTrue(Graph.await(() -> server.log.contains("POST /v2/comments/c2/reports 200")));
                assertTrue(Graph.await(() -> !texts().contains("Why are you reporting this comment?")));
                click("Popular"); // the sort label's sheet: Latest asks for the newest first
                click("Latest");
                assertTrue(Graph.await(() -> List.copyOf(server.log).stream().anyMatch(line -> line.startsWith("GET /v2/comments?") && line.contains("sort=RECENT"))));
                assertTrue(Graph.await(() -> texts().contains("Delete"))); // the list, reloaded in that order
                click("Delete"); // one's own comment's chip (it offers no Block)
                click("OK");
                assertTrue(Graph.await(() -> !texts().contains("I'd queue for that bakery.")));
                assertTrue(server.log.contains("PATCH /v2/comments/c4/actions/delete 200"));

                assertTrue(Graph.await(() -> texts().contains("Block"))); // the list, reloaded after the delete
                click("Block");
                click("You will no longer see comments from this user."); // the row's tick turns Confirm on
                click("Confirm");
                assertTrue(Graph.await(() -> !texts().contains("Block this user?")));
                assertTrue(server.log.contains("PATCH /v2/comments/c2/actions/block 200"));
                assertTrue(Graph.await(() -> texts().contains("This comment is from a user you blocked.")));
                assertFalse(texts().contains("Who is the stranger at the door?"));
            } finally { // closed even when a check fails: a composed screen left alive animates on in later tests
                controller.pause().stop().destroy();
                shadowOf(Looper.getMainLooper()).idle();
            }
        }
    }

    /** The semantics nodes of every shown Compose window (the screen and its dialogs), laid out first. */
    private static List<SemanticsNode> nodes() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Object global = ReflectionHelpers.callStaticMethod(ReflectionHelpers.loadClass(
                CommentListActionsTest.class.getClassLoader(), "android.view.WindowManagerGlobal"), "getInstance");
        return Graph.composeNodes(ReflectionHelpers.<List<View>>getField(global, "mViews"));
    }

    private static String text(SemanticsNode node) {
        List<?> text = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
        return text == null || text.isEmpty() ? null : String.valueOf(text.get(0));
    }

    private static List<String> texts() {
        List<String> texts = new ArrayList<>();
        nodes().forEach(node -> texts.add(text(node)));
        return texts;
    }

    /** Taps the first node with the text, through the nearest node around it that takes a click. */
    private static void click(String label) {
        click(label, false);
    }

    /** Taps the first (or, with last, the last: a dialog's, above the screen) node with the text, as click does. */
    private static void click(String label, boolean last) {
        SemanticsNode at = nodes().stream().filter(node -> label.equals(text(node))).reduce((a, b) -> last ? b : a).orElseThrow(() -> new AssertionError(label));
        while (at.getConfig().getOrElseNullable(SemanticsActions.INSTANCE.getOnClick(), () -> null) == null) {
            at = at.getParent();
        }
        at.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }
}
