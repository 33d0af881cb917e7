/*
 * Gives each listed ContentGrade a fixed case number, indexed by ordinal: KID 1, ADULT 2, ALL 3.
 */
package app.enums.switchmap;

import com.lorvarix.api.common.enums.ContentGrade;

abstract public class ContentGradeSwitchMap {
  public static final int[] $SwitchMap$com$lorvarix$api$common$enums$ContentGrade = new int[ContentGrade.values().length];

  static {
    // Each entry has its own try, so a constant absent at run time leaves its slot at 0 while the
    // rest still fill.
    try {
      $SwitchMap$com$lorvarix$api$common$enums$ContentGrade[ContentGrade.KID.ordinal()] = 1;
    } catch (NoSuchFieldError ignored) { }
    try {
      $SwitchMap$com$lorvarix$api$common$enums$ContentGrade[ContentGrade.ADULT.ordinal()] = 2;
    } catch (NoSuchFieldError ignored) { }
    try {
      $SwitchMap$com$lorvarix$api$common$enums$ContentGrade[ContentGrade.ALL.ordinal()] = 3;
    } catch (NoSuchFieldError ignored) { }
  }
}
