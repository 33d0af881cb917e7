package app.comic.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import app.comic6.EpisodeViewModel;
import app.errorflow.UserBalanceViewModel;
import app.viewer2.EpisodeViewerFragment;
import com.lorvarix.comics.Graph;
import com.lorvarix.comics.R;
import com.lorvarix.comics.TestKeyStore;
import com.lorvarix.comics.view.comic.episode.ComicEpisodeActivity;
import com.lorvarix.server.ApiServer;
import com.lorvarix.server.Store;
import com.lorvarix.server.Wallets;
import episode.list.EpisodeAutoScrollFragment;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/**
 * The viewer's purchase dialog: the viewer's next button into a paid episode shows the episode, its price and the
 * reader's coins; Confirm buys it on the server, the viewer opens it and the stored balance follows.
 */
@RunWith(RobolectricTestRunner.class)
public class EpisodePurchaseDialogTest {
    @Test
    public void confirmBuysTheNextEpisodeAndTheViewerOpensIt() throws Exception {
        TestKeyStore.install();
        try (ApiServer server = ApiServer.start().pointHosts()) {
            Store.Account account = server.store.signUp("buyer@example.com", "pw");
            Wallets.hold(server, account, 5);
            Graph.signIn(account.email, server.store.issueToken(account), account.id);
            Graph.started();
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), ComicEpisodeActivity.class)
                    .putExtra("alias", "quiet_harbor").putExtra("episode", "2");
            ActivityController<ComicEpisodeActivity> controller = Robolectric.buildActivity(ComicEpisodeActivity.class, intent).setup();
            try {
                EpisodeViewerFragment viewer = (EpisodeViewerFragment) controller.get().getSupportFragmentManager().findFragmentById(R.id.root);
                EpisodeViewModel contents = (EpisodeViewModel) viewer.getContentsViewModel();
                assertTrue(server.log.toString(), Graph.await(() -> contents.currentEpisodeData.getValue() != null
                        && viewer.getChildFragmentManager().findFragmentById(R.id.contentsLayout) instanceof EpisodeAutoScrollFragment));
                viewer.getBinding().nextButton.performClick();

                assertTrue(List.copyOf(server.log).toString(), Graph.await(() -> viewer.getChildFragmentManager()
                        .findFragmentByTag(EpisodePurchaseDialog.class.getCanonicalName()) instanceof EpisodePurchaseDialog
                        && ((EpisodePurchaseDialog) viewer.getChildFragmentManager().findFragmentByTag(EpisodePurchaseDialog.class.getCanonicalName())).getBinding() != null));
                EpisodePurchaseDialog dialog = (EpisodePurchaseDialog) viewer.getChildFragmentManager().findFragmentByTag(EpisodePurchaseDialog.class.getCanonicalName());
                assertEquals("Price: 3 coins", dialog.getBinding().materialTextView7.getText().toString());
                assertTrue(Graph.await(() -> "Your coins: 5".contentEquals(dialog.getBinding().materialTextView8.getText())));
                dialog.getBinding().confirmButton.performClick();

                assertTrue(List.copyOf(server.log).toString(), Graph.await(() -> List.copyOf(server.log).stream()
                        .anyMatch(r -> r.startsWith("POST /v2/users/" + account.id + "/purchases") && r.endsWith("200"))));
                assertTrue(List.copyOf(server.log).toString(), Graph.await(() -> contents.currentEpisodeData.getValue() != null
                        && contents.currentEpisodeData.getValue().getEpisode().getTitle().endsWith("3")));
                // The stored balance (the drawer's) is synced with what the purchase left: 2 coins.
                UserBalanceViewModel stored = Graph.viewModel(UserBalanceViewModel.class);
                stored.reset();
                assertTrue(List.copyOf(server.log).toString(), Graph.await(() -> stored.getBalance().getValue() != null
                        && stored.getBalance().getValue().getCoin() + stored.getBalance().getValue().getBonusCoin() == 2));
            } finally {
                controller.pause().stop().destroy();
                ShadowLooper.idleMainLooper();
            }
        }
    }
}
