/*
 * Top or bottom banner placement; each constant stores its name as value and a Korean label.
 */
package banner2;

/**
 * 배너 위치
 */
public enum BannerPosition {
  BANNER_TOP("BANNER_TOP", "배너 상단"), BANNER_BOTTOM("BANNER_BOTTOM", "배너 하단");

  private final String value;
  private final String description;

  BannerPosition(final String value, final String description) {
    this.value = value;
    this.description = description;
  }
}
