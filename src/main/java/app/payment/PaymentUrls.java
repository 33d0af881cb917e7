/*
 * Holds a shared, fixed list of four payment-page URL strings, built once when the class loads,
 * through Kotlin's listOf.
 */
package app.payment;

import kotlin.collections.CollectionsKt;

import java.util.List;

public abstract class PaymentUrls {
    public static final List paymentUrls = CollectionsKt.listOf(new String[]{"https://www.comics-store.example/ko/payment", "https://www.comics-store-global.example/en/payment", "https://q-www.comics-store.example/ko/payment", "https://q-www.comics-store-global.example/en/payment"});
}
