package com.lorvarix.feature.comment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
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
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/**
 * The reply screen, from a comment's reply button in the comment list: the comment and its replies
 * from the server; a reply's like reaches the server; a reply of spaces is refused with "Please
 * enter a comment."; a posted reply shows under the comment.
 */
@RunWith(RobolectricTestRunner.class)
public class CommentReplyScreenTest {

    @Test
    public void showsLikesAndPostsReplies() throws Exception {
        try (ApiServer server = ApiServer.start().pointHosts()) {
            Store.Account demo = server.store.accountByEmail("demo@example.com");
            Graph.signIn(demo.email, server.store.issueToken(demo), demo.id);
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommentListActivity.class)
                    .putExtra("extra_comment_list_type", "Episode").putExtra("extra_content_id", "1001")
                    .putExtra("extra_content_alias", "moonlit_bakery").putExtra("extra_episode_alias", "1")
                    .putExtra("extra_user_id", demo.id);
            ActivityController<CommentListActivity> controller = Robolectric.buildActivity(CommentListActivity.class, intent).setup();
            try {
                assertTrue(Graph.await(() -> texts().contains("Who is the stranger at the door?")));
                click("2"); // Joon's comment's reply button, with its count of replies
                assertTrue(Graph.await(() -> texts().contains("Someone who owes the bakery a wish.")));
                assertTrue(texts().contains("The baker's brother, I bet."));
                assertTrue(texts().contains("Who is the stranger at the door?"));

                List<SemanticsNode> likes = nodes().stream().filter(node -> "Like".equals(text(node))).toList();
                tap(likes.get(1)); // the first reply's (the comment's own comes first)
                assertTrue(Graph.await(() -> logged(server, "PATCH /v2/comments/c6/actions/like 200")));

                click("Write");
                type("   ");
                click("Post");
                assertEquals("Please enter a comment.", ShadowToast.getTextOfLatestToast());
                type("Maybe a ghost.");
                click("Post");
                assertTrue(Graph.await(() -> texts().contains("Maybe a ghost.")));
                assertTrue(logged(server, "POST /v2/comments "));
            } finally { // closed even when a check fails: a composed screen left alive animates on in later tests
                controller.pause().stop().destroy();
                shadowOf(Looper.getMainLooper()).idle();
            }
        }
    }

    /** A reply whose text holds a link in brackets with a short path ("[a ghost](door)") is posted and shows under the comment. */
    @Test
    public void showsReplyWithShortBracketLink() throws Exception {
        try (ApiServer server = ApiServer.start().pointHosts()) {
            Store.Account demo = server.store.accountByEmail("demo@example.com");
            Graph.signIn(demo.email, server.store.issueToken(demo), demo.id);
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommentListActivity.class)
                    .putExtra("extra_comment_list_type", "Episode").putExtra("extra_content_id", "1001")
                    .putExtra("extra_content_alias", "moonlit_bakery").putExtra("extra_episode_alias", "1")
                    .putExtra("extra_user_id", demo.id);
            ActivityController<CommentListActivity> controller = Robolectric.buildActivity(CommentListActivity.class, intent).setup();
            try {
                assertTrue(Graph.await(() -> texts().contains("Who is the stranger at the door?")));
                click("2");
                assertTrue(Graph.await(() -> texts().contains("Someone who owes the bakery a wish.")));
                click("Write");
                type("Maybe [a ghost](door).");
                click("Post");
                assertTrue(Graph.await(() -> texts().contains("Maybe a ghost."))); // the link shows as its text
            } finally {
                controller.pause().stop().destroy();
                shadowOf(Looper.getMainLooper()).idle();
            }
        }
    }

    private static boolean logged(ApiServer server, String part) {
        return List.copyOf(server.log).stream().anyMatch(line -> line.startsWith(part));
    }

    /** The semantics nodes of every shown Compose window, laid out first. */
    private static List<SemanticsNode> nodes() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Object global = ReflectionHelpers.callStaticMethod(ReflectionHelpers.loadClass(
                CommentReplyScreenTest.class.getClassLoader(), "android.view.WindowManagerGlobal"), "getInstance");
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

    private static void click(String label) {
        tap(nodes().stream().filter(node -> label.equals(text(node))).findFirst().orElseThrow(() -> new AssertionError(label)));
    }

    /** Taps the node through the nearest node around it that takes a click. */
    private static void tap(SemanticsNode at) {
        while (at.getConfig().getOrElseNullable(SemanticsActions.INSTANCE.getOnClick(), () -> null) == null) {
            at = at.getParent();
        }
        at.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /** Sets the reply field's text, as typing does. */
    @SuppressWarnings("unchecked")
    private static void type(String value) {
        SemanticsNode field = nodes().stream().filter(node -> node.getConfig().getOrElseNullable(
                SemanticsActions.INSTANCE.getSetText(), () -> null) != null).findFirst().orElseThrow(() -> new AssertionError("no field"));
        ((kotlin.jvm.functions.Function1<AnnotatedString, Boolean>) field.getConfig().get(SemanticsActions.INSTANCE.getSetText()).getAction())
                .invoke(new AnnotatedString(value, new ArrayList<>(), new ArrayList<>()));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }
}
