/*
 * Horizontal or vertical orientation; each constant holds its name as value and a Korean
 * description.
 */
package banner2;

/**
 * 가로/세로 방향
 */
public enum ScrollOrientation {
  HORIZONTAL("HORIZONTAL", "가로형"),VERTICAL("VERTICAL", "세로형");

  private final String value;
  private final String description;

  ScrollOrientation(final String value, final String description) {
    this.value = value;
    this.description = description;
  }
}
