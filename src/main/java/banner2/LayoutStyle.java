/*
 * Four layout styles, each keeping its own name as value and its number as description, e.g.
 * LAYOUT_3 holds "3".
 */
package banner2;

/**
 * 레이아웃 스타일
 */
public enum LayoutStyle {
  LAYOUT_1("LAYOUT_1", "1"),
  LAYOUT_2("LAYOUT_2", "2"),
  LAYOUT_3("LAYOUT_3", "3"),
  LAYOUT_4("LAYOUT_4", "4");

  private final String value;
  private final String description;

  LayoutStyle(final String value, final String description) {
    this.value = value;
    this.description = description;
  }
}
