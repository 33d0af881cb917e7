package app.tagsearch

/**
 * The tag search events that carry no data. The container handles TagSearchInitialize and
 * TagSearchHide; the tab's TagSearchFragment handles the rest.
 */
object TagSearchInitialize : TagSearchBase()

object TagSearchHide : TagSearchBase()

/** Loads the tag groups of the tab the fragment's arguments name. */
object TagGroupsLoad : TagSearchBase()

object TagSearchRefresh : TagSearchBase()

object ScrollToTop : TagSearchBase()

object TagSearchDialogOpen : TagSearchBase()

object TagSearchHelpShown : TagSearchBase()

/** A new order is applied; the sort sheet closes on it. */
object TagSearchDismissed : TagSearchBase()
