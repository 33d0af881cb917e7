/*
 * Enum that pairs a header constant and an item constant with the integer codes 0 and 1, read
 * through getViewType.
 */
package permission;


public enum PermissionViewType {

  PERMISSION_AGREE_HEADER(0),
  PERMISSION_AGREE_ITEM(1);

  private final static kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
  private final int viewType;

  PermissionViewType(int viewType) {
    this.viewType = viewType;
  }

  public final int getViewType() {
    return this.viewType;
  }
}
