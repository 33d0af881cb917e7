package app.episodes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.lorvarix.comics.Graph;
import com.lorvarix.comics.R;
import com.lorvarix.comics.TestKeyStore;
import com.lorvarix.comics.view.billing.BillingActivity;
import com.lorvarix.comics.view.comic.episodes.ComicEpisodesActivity;
import com.lorvarix.server.ApiServer;
import com.lorvarix.server.Store;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.annotation.Config;

/**
 * The purchase gate from the episode list: a paid episode the server refuses opens the purchase dialog; with too few
 * coins (a new reader's wallet starts empty) buying is refused by the server and the coin shop opens.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class EpisodePurchaseGateTest {
    @Test
    public void tooFewCoinsLeadFromThePurchaseDialogToTheCoinShop() throws Exception {
        TestKeyStore.install();
        try (ApiServer server = ApiServer.start().pointHosts()) {
            Store.Account account = server.store.accountByEmail("new@example.com");
            Graph.signIn(account.email, server.store.issueToken(account), account.id);
            Graph.started();
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), ComicEpisodesActivity.class).putExtra("alias", "quiet_harbor");
            ActivityController<ComicEpisodesActivity> controller = Robolectric.buildActivity(ComicEpisodesActivity.class, intent).setup();
            try {
                ComicEpisodesActivity activity = controller.get();
                RecyclerView list = activity.findViewById(R.id.recyclerView);
                assertTrue(Graph.await(() -> row(list, "Ep. 3") != null));
                // The header's share of held episodes (the two free ones of three) follows the server.
                assertTrue(Graph.await(() -> list.findViewById(R.id.progressLabel) != null
                        && "Purchased (66%)".contentEquals(((TextView) list.findViewById(R.id.progressLabel)).getText())));
                View row = row(list, "Ep. 3");
                while (!row.hasOnClickListeners()) {
                    row = (View) row.getParent();
                }
                row.performClick();

                assertTrue(List.copyOf(server.log).toString(), Graph.await(() -> ShadowDialog.getLatestDialog() != null
                        && ShadowDialog.getLatestDialog().isShowing() && ShadowDialog.getLatestDialog().findViewById(R.id.material_button25) != null));
                Dialog dialog = ShadowDialog.getLatestDialog();
                assertTrue(dialog.findViewById(R.id.material_button25).isEnabled());
                dialog.findViewById(R.id.material_button25).performClick();

                assertTrue(List.copyOf(server.log).toString(), Graph.await(() -> Shadows.shadowOf(activity).peekNextStartedActivity() != null));
                Intent shop = Shadows.shadowOf(activity).getNextStartedActivity();
                assertEquals(BillingActivity.class.getName(), RuntimeEnvironment.getApplication().getPackageManager()
                        .resolveActivity(shop, 0).activityInfo.name);
                assertTrue(List.copyOf(server.log).stream().anyMatch(r -> r.startsWith("POST /v2/users/" + account.id + "/purchases")));
            } finally {
                controller.pause().stop().destroy();
            }
        }
    }

    private static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView description = list.getChildAt(i).findViewById(R.id.comic_collections_content_item_purchase_description);
            if (description != null && text.contentEquals(description.getText())) {
                return description;
            }
        }
        return null;
    }
}
