/*
 * Nine main-screen tabs whose declaration order sets the ordinals used by EnumMappings, Home 0
 * through Downloads 8.
 */
package app.main;

public enum MainTab {
    Home,
    Original,
    Free,
    Presents,
    Recents,
    Subscriptions,
    Collections,
    Rentals,
    Downloads;

    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static final MainTabCompanion Companion = new MainTabCompanion();
}
