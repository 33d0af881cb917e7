/*
 * Static lookup table from Lifecycle.Event ordinal to 1 for ON_PAUSE and 2 for ON_RESUME; every
 * other event's slot stays 0.
 */
package ad.video;

import androidx.lifecycle.Lifecycle;

// Maps lifecycle event ordinals to switch case indexes.
public abstract class PauseResumeSwitchMap {
  public static final int[] $SwitchMap$androidx$lifecycle$Lifecycle$Event;

  static {
    int[] is = new int[Lifecycle.Event.values().length];
    // A constant absent at runtime is skipped, leaving its slot 0.
    try {
      is[Lifecycle.Event.ON_PAUSE.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      is[Lifecycle.Event.ON_RESUME.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$androidx$lifecycle$Lifecycle$Event = is;
  }
}
