package com.eltetec.offerwall.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import androidx.lifecycle.LiveData;
import java.util.List;
import com.lorvarix.comics.LocalServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The ticket shop's product list as the ticket screens load it (ProductViewModel.requestProductList),
 * from a local server that the offerwall API setting points at.
 */
@RunWith(RobolectricTestRunner.class)
public class ProductViewModelTest {
    private LocalServer server;

    @Before
    public void start() throws Exception {
        server = new LocalServer(ApiEndpoints.PROPERTY_API_URL, "");
    }

    @After
    public void stop() {
        server.close();
    }

    private static <T> T awaitValue(LiveData<T> data) throws InterruptedException {
        Object[] seen = new Object[1];
        data.observeForever(value -> seen[0] = value);
        long end = System.currentTimeMillis() + 10_000;
        while (seen[0] == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        @SuppressWarnings("unchecked") T value = (T) seen[0];
        return value;
    }

    @Test
    public void productsAreListedAndServerRefusalIsAnError() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        UserInfo user = new UserInfo("pub1", "user1");

        // The second item lacks its price: the items read before it are still posted.
        server.body = "{\"code\":0,\"item_list\":["
                + "{\"cp_no\":11,\"prod_type\":1,\"p_brand\":\"Cafe\",\"p_name\":\"Coffee\",\"p_img\":\"http://img\",\"minus_point\":300},"
                + "{\"cp_no\":12,\"prod_type\":1,\"p_brand\":\"Bakery\",\"p_name\":\"Bread\",\"p_img\":\"http://img\"}]}";
        ProductViewModel viewModel = new ProductViewModel(context);
        viewModel.requestProductList(context, user);
        List<TicketCoupon> items = awaitValue(viewModel.getProductItems());

        assertEquals("POST /new/api/product/prod_list.pin", server.request);
        assertTrue(server.sent, server.sent.contains("pubkey=pub1") && server.sent.contains("usrkey=user1"));
        assertEquals(1, items.size());
        assertEquals(11, items.get(0).getIndex());
        assertEquals("Coffee", items.get(0).getName());
        assertEquals(300, items.get(0).getPoint());

        // A non-zero code posts error 1008 with the server's text and no list.
        server.body = "{\"code\":5,\"msg\":\"Sold out\"}";
        ProductViewModel refused = new ProductViewModel(context);
        refused.requestProductList(context, user);
        OfferwallError error = awaitValue(refused.getError());
        assertEquals(1008, error.getCode());
        assertEquals("Sold out", error.getMessage());
        assertEquals(null, refused.getProductItems().getValue());
    }
}
