/*
 * Packs one list item into an analytics Bundle of ecommerce parameters. It looks up a store name
 * from the artistNameKo argument and uses that name for both affiliation and item_category2.
 */
package app.analytics;

import android.os.Bundle;

import androidx.core.os.BundleKt;

import com.lorvarix.library.data.core.store.Store;

import kotlin.Pair;

/** Builds the analytics bundle describing a single item shown in a list. */
public final class EcommerceBundles {

    /**
     * Arguments land in keys by position, not by their names: sectionName becomes item_id, itemId
     * becomes item_name, artistName becomes price, itemList becomes item_list_id and listId
     * becomes item_list_name.
     */
    public static Bundle createItemBundle(String itemList, String listId, int i, String title6,
                                    long sectionName, String itemId, double artistName,
                                    String artistNameKo, String width) {
        String store = Store.Companion.find(artistNameKo).name();
        return BundleKt.bundleOf(
                new Pair<>("item_id", sectionName), new Pair<>("item_name", itemId),
                new Pair<>("affiliation", store),
                new Pair<>("item_category", width == null ? "(not set)" : width),
                new Pair<>("item_category2", store), new Pair<>("item_category3", title6),
                new Pair<>("price", artistName), new Pair<>("quantity", 1L),
                new Pair<>("index", (long) i), new Pair<>("item_list_id", itemList),
                new Pair<>("item_list_name", listId));
    }
}
