package com.lorvarix.comics.view.sale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import app.banner4.UiModel;
import app.sale.banners.SaleFragment;

import com.lorvarix.comics.R;
import com.lorvarix.comics.Graph;
import com.lorvarix.server.ApiServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/**
 * The sale (SaleActivity), signed out: the sale's banners from the server, one for each comic on
 * sale in the data file but the adult one; a tapped banner opens its comic's link.
 */
@RunWith(RobolectricTestRunner.class)
public class SaleActivityTest {

    @Test
    public void showsTheSalesComicsAndATapOpensOne() throws Exception {
        try (ApiServer server = ApiServer.start().pointHosts()) {
            ActivityController<SaleActivity> controller = Robolectric.buildActivity(SaleActivity.class).setup();
            try {
                SaleActivity activity = controller.get();
                SaleFragment sale = (SaleFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
                assertTrue(Graph.await(() -> sale.getViewModel().getUiState().getValue().getBanners() != null));
                UiModel model = sale.getViewModel().getUiState().getValue();
                assertEquals("Winter sale", model.getBanners().getTitle());
                assertEquals(2, model.getBanners().getBanners().size());

                sale.getViewModel().onBannerClicked(0, model.getBanners().getBanners().get(0));
                Intent[] next = new Intent[1];
                assertTrue(Graph.await(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null));
                assertEquals("lorvarix://comic/moonlit_bakery", String.valueOf(next[0].getData()));
            } finally {
                controller.pause().stop().destroy();
                ShadowLooper.idleMainLooper();
            }
        }
    }
}
