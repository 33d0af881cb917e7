package app.home.list;

import app.collections3.O_2;

public enum BadgeIcon {
  // Drawable resource ids.
  ORIGINAL(2131231437),
  FREE(2131231422),
  PRE_RELEASE(2131231523);

  private static final kotlin.enums.EnumEntries ENTRIES = O_2.j(values());
  /**
   * Fixed per constant and never reassigned after construction.
   */
  private final int iconRes;

  BadgeIcon(int i) {
    this.iconRes = i;
  }

  public final int getIconRes() {
    return this.iconRes;
  }
}
