/*
 * Two banner coverage states, covered or not, each storing its own name as value and a Korean
 * description.
 */
package banner2;

/**
 * 배너 커버리지
 */
public enum BannerCoverage {
  BANNER_COVERED("BANNER_COVERED", "배너 덮음"), BANNER_UNCOVERED("BANNER_UNCOVERED", "배너 덮지 않음");

  private final String value;
  private final String description;

  BannerCoverage(final String value, final String description) {
    this.value = value;
    this.description = description;
  }
}
