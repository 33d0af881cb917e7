/*
 * Maps Currency ordinals to case numbers KRW 1, USD 2, JPY 3; any other currency keeps 0.
 */
package app.enums.switchmap;

import com.lorvarix.api.common.enums.Currency;

abstract public class CurrencySwitchMap {
  public static final int[] $SwitchMap$com$lorvarix$api$common$enums$Currency = new int[Currency.values().length];

  static {
    // A constant missing at run time is skipped without stopping the others.
    try {
      $SwitchMap$com$lorvarix$api$common$enums$Currency[Currency.KRW.ordinal()] = 1;
    } catch (NoSuchFieldError ignored) { }
    try {
      $SwitchMap$com$lorvarix$api$common$enums$Currency[Currency.USD.ordinal()] = 2;
    } catch (NoSuchFieldError ignored) { }
    try {
      $SwitchMap$com$lorvarix$api$common$enums$Currency[Currency.JPY.ordinal()] = 3;
    } catch (NoSuchFieldError ignored) { }
  }
}
