/*
 * Badge kinds, each tied to a drawable resource id that getIconRes returns.
 */
package app.home.list;


public enum BadgeIcon {
  // Drawable resource ids.
  ORIGINAL(2131231437),
  FREE(2131231422),
  PRE_RELEASE(2131231523);

  private static final kotlin.enums.EnumEntries ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
  private final int iconRes;

  BadgeIcon(int i) {
    this.iconRes = i;
  }

  public final int getIconRes() {
    return this.iconRes;
  }
}
