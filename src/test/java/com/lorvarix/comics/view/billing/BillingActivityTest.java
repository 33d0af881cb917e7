package com.lorvarix.comics.view.billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.billing.payment.BillingViewModel;
import app.billing.payment.LoadStatus;
import billing.ui.CoinPaymentFragment;
import com.lorvarix.comics.Graph;
import com.lorvarix.comics.presenter.billing.model.PaymentMethod;
import com.lorvarix.comics.view.billing.method.PaymentMethodActivity;
import com.lorvarix.server.ApiServer;
import com.lorvarix.server.Store;
import com.lorvarix.server.Wallets;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The coin shop as a signed-in user opens it: the server's products are listed, with the points of
 * the user's wallet (a redeemed points coupon's 50).
 */
@RunWith(RobolectricTestRunner.class)
public class BillingActivityTest {

    @Test
    public void shopListsTheServersProducts() throws Exception {
        try (ApiServer server = ApiServer.start().pointHosts()) {
            Store.Account account = server.store.signUp("reader@example.com", "pw");
            Graph.signIn("reader@example.com", server.store.issueToken(account), account.id);
            Wallets.post(server, account, "/event/v3/coupon/redeem", "{\"couponId\": \"POINTS50\"}");
            ActivityController<BillingActivity> controller = Robolectric.buildActivity(BillingActivity.class).setup();
            try {
                BillingActivity activity = controller.get();
                BillingViewModel shop = ((CoinPaymentFragment) activity.getSupportFragmentManager().getFragments().get(0)).getViewModel();

                View screen = activity.getWindow().getDecorView();
                assertTrue(server.log.toString(), Graph.await(() -> {
                    screen.measure(View.MeasureSpec.makeMeasureSpec(360, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
                    screen.layout(0, 0, 360, 2000);
                    return shop.getUiState().getValue().getState() == LoadStatus.Initialized && find(screen, "300") != null;
                }));
                assertEquals(Integer.valueOf(50), shop.getUiState().getValue().getOwnPoint());
            } finally {
                controller.pause().stop().destroy();
                shadowOf(Looper.getMainLooper()).idle();
            }
        }
    }

    /**
     * Picking a product asks the server for the methods that pay it and opens the payment screen; there, the agreements
     * say what each agrees to, paying before agreeing keeps the screen open, agree-all follows the save option, and Google Play with the terms agreed hands the choice back to the shop.
     */
    @Test
    public void pickingAProductGoesOnToThePaymentMethods() throws Exception {
        try (ApiServer server = ApiServer.start().pointHosts()) {
            Store.Account account = server.store.signUp("reader@example.com", "pw");
            Graph.signIn("reader@example.com", server.store.issueToken(account), account.id);
            ActivityController<BillingActivity> shopController = Robolectric.buildActivity(BillingActivity.class).setup();
            try {
                BillingActivity shop = shopController.get();
                View screen = shop.getWindow().getDecorView();
                assertTrue(Graph.await(() -> {
                    screen.measure(View.MeasureSpec.makeMeasureSpec(360, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
                    screen.layout(0, 0, 360, 2000);
                    return find(screen, "$4.99") != null;
                }));
                ((ViewGroup) find(screen, "$4.99")).findViewById(com.lorvarix.comics.R.id.divider_3).performClick();
                assertTrue(server.log.toString(), Graph.await(() -> shadowOf(shop).peekNextStartedActivity() != null));
                Intent methods = shadowOf(shop).getNextStartedActivity();
                assertTrue(server.log.toString(), server.log.toString().contains("/payments/methods?productType=general"));
                assertEquals(2, methods.getParcelableArrayListExtra("payment_methods").size());

                ActivityController<PaymentMethodActivity> paymentController = Robolectric.buildActivity(PaymentMethodActivity.class, methods).setup();
                try {
                    PaymentMethodActivity payment = paymentController.get();
                    View form = payment.getWindow().getDecorView();
                    View pay = form.findViewById(com.lorvarix.comics.R.id.genreLabelTextView);
                    for (String tap : new String[] {"More", "Google Play"}) {
                        Graph.await(() -> find(form, tap) != null);
                        find(form, tap).performClick();
                        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
                    }
                    // Each agreement row says what it agrees to (a coin product: its purchase, the payment terms, the data use).
                    for (String agreement : new String[] {"agree to buy it (required)", "I agree to the payment terms (required)",
                            "collection and use of my personal information"}) {
                        assertTrue(agreement, find(form, agreement) != null);
                    }
                    pay.performClick();
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
                    assertFalse(payment.isFinishing());
                    // Agree to all ticks the all tick; "Remember this payment method" unticked and ticked again takes it along.
                    android.widget.ImageView allTick = ((app.billing.PaymentFragment) payment.getSupportFragmentManager().getFragments().get(0)).getBinding().backIcon;
                    int[] ticks = {com.lorvarix.comics.R.drawable.payment_ic_agree, com.lorvarix.comics.R.drawable.payment_ic_disagree,
                            com.lorvarix.comics.R.drawable.payment_ic_agree};
                    String[] taps = {"Agree to all", "Remember this payment method", "Remember this payment method"};
                    for (int i = 0; i < taps.length; i++) {
                        find(form, taps[i]).performClick();
                        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
                        assertEquals(taps[i], ticks[i], shadowOf(allTick.getDrawable()).getCreatedFromResId());
                    }
                    pay.performClick();
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
                    assertTrue(payment.isFinishing());
                    assertEquals(Activity.RESULT_OK, shadowOf(payment).getResultCode());
                    assertEquals("inapp", ((PaymentMethod) shadowOf(payment).getResultIntent().getParcelableExtra("selected_payment_method")).getMethod());
                } finally {
                    paymentController.pause().stop().destroy();
                }
            } finally {
                shopController.pause().stop().destroy();
                shadowOf(Looper.getMainLooper()).idle();
            }
        }
    }

    /** The clickable view around the first shown text that contains {@code text}. */
    static View find(View view, String text) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().contains(text)) {
            while (!view.isClickable() && view.getParent() instanceof View && !(view.getParent() instanceof RecyclerView)) {
                view = (View) view.getParent();
            }
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
