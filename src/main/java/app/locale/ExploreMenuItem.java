/*
 * Each constant ties one ExploreMenu value to the string resource for its label and the drawable
 * for its icon. The three values are fixed per constant and read back through getMenu, getLabel
 * and getIcon. getEntries exposes every constant in declaration order, from Nsfw through Snack.
 */
package app.locale;

import com.lorvarix.comics.R;
import com.lorvarix.library.data.core.explore.ExploreMenu;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ExploreMenuItem {
    Nsfw(ExploreMenu.Nsfw, R.string.menu_nsfw, R.drawable.ic_18plus),
    Book(ExploreMenu.Book, R.string.menu_book, R.drawable.ic_novel_hamburger),
    Sale(ExploreMenu.Sale, R.string.menu_sale, R.drawable.ic_explore_hamburger_sale),
    GenrePlus(ExploreMenu.GenrePlus, R.string.menu_genre_plus, R.drawable.ic_explore_hamburger_genre_plus),
    Ranking(ExploreMenu.Ranking, R.string.menu_ranking, R.drawable.ic_explore_hamburger_ranking),
    Snack(ExploreMenu.Snack, R.string.menu_snack, R.drawable.ic_snack_menu_item);

    /**
     * Built once from values(), so getEntries returns the same instance on every call, in
     * declaration order.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final LocaleLookup Companion = LocaleLookup.INSTANCE;
    private final int icon;
    private final int label;
    private final ExploreMenu menu;

    /**
     * The arguments come in the order menu, label, icon, which is the reverse of the field
     * declarations, so the label and icon resource ids must not be swapped when adding a constant.
     */
    ExploreMenuItem(ExploreMenu exploreMenu, int label, int icon) {
        this.menu = exploreMenu;
        this.label = label;
        this.icon = icon;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final int getIcon() {
        return icon;
    }

    public final int getLabel() {
        return label;
    }

    public final ExploreMenu getMenu() {
        return menu;
    }
}
