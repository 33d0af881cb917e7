/*
 * Builds an ordinal-to-case-number table for PreSubscriptionState: READY 1, STARTED 2, ENDED 3,
 * INTERRUPTED 4, PRESENTED 5, CLOSED 6. Switches look up a state's ordinal here and branch on the
 * stored number.
 */
package app.enums.switchmap;

import com.lorvarix.api.common.model.presubscribe.PreSubscriptionState;

abstract public class PreSubscriptionStateSwitchMap {
  /**
   * Length equals the number of states at class load; states not listed below read 0.
   */
  public static final int[] $SwitchMap$com$lorvarix$api$common$model$presubscribe$PreSubscriptionState = new int[PreSubscriptionState.values().length];

  static {
    // Each try stands alone, so one missing constant does not block the later entries.
    try {
      $SwitchMap$com$lorvarix$api$common$model$presubscribe$PreSubscriptionState[PreSubscriptionState.READY.ordinal()] = 1;
    } catch (NoSuchFieldError ignored) { }
    try {
      $SwitchMap$com$lorvarix$api$common$model$presubscribe$PreSubscriptionState[PreSubscriptionState.STARTED.ordinal()] = 2;
    } catch (NoSuchFieldError ignored) { }
    try {
      $SwitchMap$com$lorvarix$api$common$model$presubscribe$PreSubscriptionState[PreSubscriptionState.ENDED.ordinal()] = 3;
    } catch (NoSuchFieldError ignored) { }
    try {
      $SwitchMap$com$lorvarix$api$common$model$presubscribe$PreSubscriptionState[PreSubscriptionState.INTERRUPTED.ordinal()] = 4;
    } catch (NoSuchFieldError ignored) { }
    try {
      $SwitchMap$com$lorvarix$api$common$model$presubscribe$PreSubscriptionState[PreSubscriptionState.PRESENTED.ordinal()] = 5;
    } catch (NoSuchFieldError ignored) { }
    try {
      $SwitchMap$com$lorvarix$api$common$model$presubscribe$PreSubscriptionState[PreSubscriptionState.CLOSED.ordinal()] = 6;
    } catch (NoSuchFieldError ignored) { }
  }
}
