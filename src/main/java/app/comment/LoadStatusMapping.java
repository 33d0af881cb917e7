/*
 * Builds a table indexed by LoadStatus ordinal that numbers the five states 1 to 5 in declaration
 * order. Each store sits in its own try, so a constant missing at run time leaves its slot at 0.
 * Example: Empty has ordinal 3 and maps to 4.
 */
package app.comment;

/** Simple map based on load status */
public abstract class LoadStatusMapping {
  public static final int[] $SwitchMap$app$comment$LoadStatus;

  static {
    int[] ordinals = new int[LoadStatus.values().length];
    try {
      ordinals[LoadStatus.Refreshing.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      ordinals[LoadStatus.Initializing.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      ordinals[LoadStatus.Initialized.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      ordinals[LoadStatus.Empty.ordinal()] = 4;
    } catch (NoSuchFieldError e) {}
    try {
      ordinals[LoadStatus.Error.ordinal()] = 5;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$app$comment$LoadStatus = ordinals;
  }
}
