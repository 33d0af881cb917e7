package app.analytics;

import android.os.Bundle;

import androidx.core.os.BundleKt;

import com.lorvarix.library.data.core.store.Store;

import app.unit.Pair2;

/** Builds the analytics bundle describing a single item shown in a list. */
public final class EcommerceBundles {

    /**
     * Both affiliation and item_category2 take the store name resolved from artistNameKo.
     */
    public static Bundle createItemBundle(String itemList, String listId, int i, String title6,
                                    long sectionName, String itemId, double artistName,
                                    String artistNameKo, String width) {
        String store = Store.Companion.find(artistNameKo).name();
        // Quantity is always 1. A null width is sent as "(not set)", and the list position i is
        // widened to long for "index".
        return BundleKt.bundleOf(
                new Pair2<>("item_id", sectionName), new Pair2<>("item_name", itemId),
                new Pair2<>("affiliation", store),
                new Pair2<>("item_category", width == null ? "(not set)" : width),
                new Pair2<>("item_category2", store), new Pair2<>("item_category3", title6),
                new Pair2<>("price", artistName), new Pair2<>("quantity", 1L),
                new Pair2<>("index", (long) i), new Pair2<>("item_list_id", itemList),
                new Pair2<>("item_list_name", listId));
    }
}
