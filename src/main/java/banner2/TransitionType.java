/*
 * Slide or lift banner transitions; each constant keeps its name as value and a lowercase
 * description.
 */
package banner2;

/**
 * 배너 전환 타입
 */
public enum TransitionType {
  SLIDE("SLIDE", "slide"), LIFT("LIFT", "lift");

  private final String value;
  private final String description;

  TransitionType(final String value, final String description) {
    this.value = value;
    this.description = description;
  }
}
