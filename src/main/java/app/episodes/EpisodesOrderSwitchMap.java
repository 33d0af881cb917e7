/*
 * Holds two ordinal-indexed tables built once at class initialization. The Order table maps
 * Ascending to 1 and Descending to 2. The PurchaseKind table maps PURCHASE to 1 and DOWNLOAD to 2.
 * Any other constant stays 0.
 */
package app.episodes;

import app.error.PurchaseKind;

import com.lorvarix.library.data.core.comic.episodes.ComicEpisodesPreference;

// Ordinal lookup tables for switches over the episode order and purchase kind.
public abstract class EpisodesOrderSwitchMap {
    public static final int[] $SwitchMap$com$lorvarix$library$data$core$comic$episodes$ComicEpisodesPreference$Order;
    public static final int[] $SwitchMap$app$error$PurchaseKind;

    static {
        // Sizing by values().length puts every current ordinal in range.
        int[] ordinals = new int[ComicEpisodesPreference.Order.values().length];
        try {
            // Each store has its own try, so a constant absent at run time leaves its slot at 0
            // instead of failing class initialization.
            ordinals[ComicEpisodesPreference.Order.Ascending.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ComicEpisodesPreference.Order.Descending.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$lorvarix$library$data$core$comic$episodes$ComicEpisodesPreference$Order = ordinals;
        int[] kindOrdinals = new int[PurchaseKind.values().length];
        try {
            kindOrdinals[PurchaseKind.PURCHASE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            kindOrdinals[PurchaseKind.DOWNLOAD.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$error$PurchaseKind = kindOrdinals;
    }
}
