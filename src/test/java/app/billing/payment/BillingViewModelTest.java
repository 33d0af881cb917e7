package app.billing.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.lorvarix.common.ServerProvider;
import com.lorvarix.comics.Graph;
import com.lorvarix.comics.LocalServer;
import com.lorvarix.comics.presenter.billing.model.CoinProduct;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The coin shop's first load: for a signed-in user the view model, from the graph, lists the
 * server's coin products by group with their coin counts, beside the user's points and the
 * payment notice.
 */
@RunWith(RobolectricTestRunner.class)
public class BillingViewModelTest {

    @Test
    public void shopListsTheServersCoinProducts() throws Exception {
        try (LocalServer server = new LocalServer(ServerProvider.PROPERTY_API_URL, "")) {
            server.body = "{\"code\":0,\"description\":\"ok\",\"data\":{\"coin\":12,\"bonusCoin\":3,\"point\":7}}";
            server.bodies.put("/v2/catalogs", "{\"code\":0,\"description\":\"ok\",\"data\":{\"id\":1,\"baseTime\":9,\"productGroups\":[{\"id\":5,"
                    + "\"title\":\"Coins\",\"type\":\"coin\",\"store\":\"google\",\"seq\":1,\"products\":[{\"id\":8,\"inappProductId\":\"coin_100\","
                    + "\"price\":1.99,\"currency\":\"USD\",\"store\":\"google\",\"seq\":1,\"productItems\":[{\"type\":\"coin\",\"quantity\":100,\"seq\":1},"
                    + "{\"type\":\"bonusCoin\",\"quantity\":10,\"seq\":2}]}]}]}}");
            server.bodies.put("/v2/messages", "{\"code\":0,\"description\":\"ok\",\"data\":[{\"id\":\"m\",\"position\":\"bottom\",\"description\":\"Note\"}]}");
            Graph.signIn("reader@example.com", "user-token", 5L);
            BillingViewModel viewModel = Graph.viewModel(BillingViewModel.class);
            viewModel.refreshBalance(false, null);

            assertTrue(server.log.toString(), Graph.await(() -> viewModel.getUiState().getValue().getState() == LoadStatus.Initialized));
            CoinShopUiModel shop = viewModel.getUiState().getValue();
            CoinProduct product = shop.getCoinProductGroups1().get(0).getProducts().get(0);
            assertEquals("coin_100", product.getInappProductId());
            assertEquals(100, product.getCoin());
            assertEquals(10, product.getBonusCoin());
            assertEquals(Integer.valueOf(7), shop.getOwnPoint());
            assertEquals("Note", shop.getNoticeMessage());
        }
    }
}
