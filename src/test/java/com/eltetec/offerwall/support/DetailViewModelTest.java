package com.eltetec.offerwall.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import org.robolectric.RuntimeEnvironment;
import com.lorvarix.comics.LocalServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * An offer's detail as the detail screen loads it (DetailViewModel.requestDetail), from a local
 * server that the SDK API setting points at.
 */
@RunWith(RobolectricTestRunner.class)
public class DetailViewModelTest {
    private LocalServer server;

    @Before
    public void start() throws Exception {
        server = new LocalServer(ApiEndpoints.PROPERTY_SDK_API_URL, "");
    }

    @After
    public void stop() {
        server.close();
    }

    @Test
    public void detailIsRequestedAndReadIntoTheHolder() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        DetailViewModel viewModel = new DetailViewModel(context);
        OfferDataHolder[] loaded = new OfferDataHolder[1];
        viewModel.getDetailData().observeForever(holder -> loaded[0] = holder);

        server.body = "{\"code\":0,"
                + "\"publisher\":{\"all_attp_text\":\"Join\",\"ins_comp_text\":\"Check\",\"color_flag\":\"00FF00\","
                + "\"point_unit\":\"P\",\"bottom_txt\":\"Help\",\"bottom_url\":\"http://help\"},"
                + "\"ad\":{\"complete_flag\":\"N\",\"try_flag\":1,\"premium_title\":\"Banner title\","
                + "\"premium_img\":\"http://img\",\"premium_desc\":\"Content\",\"notice_desc\":\"Notice\","
                + "\"action_plan\":\"Install and open\",\"premium_flag\":1},"
                + "\"app\":{\"app_nm\":\"Game\",\"package_nm\":\"com.example.game\",\"icon_img\":\"http://icon\"},"
                + "\"reward\":{\"coin\":\"100P\",\"coinInt\":100},"
                + "\"category\":{\"ad_category\":\"Install\",\"ad_category_int\":1,\"ad_flag\":\"CPI\"}}";
        viewModel.requestDetail(context, new UserInfo("pub1", "user1"), "app1");
        long end = System.currentTimeMillis() + 10_000;
        while (loaded[0] == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }

        assertEquals("POST /new/viewSDK_v3.pin", server.request);
        assertTrue(server.sent, server.sent.contains("appkey=app1") && server.sent.contains("pubkey=pub1"));
        OfferDataHolder offer = loaded[0];
        assertEquals("Banner title", offer.getOfferInfo().getTitle());
        assertEquals("http://img", offer.getOfferInfo().getImageUrl());
        assertEquals("Content", offer.getOfferInfo().getDescription());
        assertEquals(1, offer.getOfferInfo().getProgress());
        assertEquals("com.example.game", offer.getOfferDetail().getPackageName());
        assertEquals("CPI", offer.getOfferCoupon().getCampaignType());
        assertEquals(100, offer.getOfferExtra().getPoint());
        assertEquals("http://help", offer.getOfferBase().getBottomUrl());
        assertEquals(0xFF00FF00, offer.getOfferBase().getThemeColor());
    }
}
