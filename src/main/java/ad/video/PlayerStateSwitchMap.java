/*
 * Two static lookup tables. The first maps Lifecycle.Event ordinals, ON_RESUME to 1 and ON_PAUSE
 * to 2. The second maps PlaybackState ordinals, PLAYING to 1 and PAUSED to 2.
 */
package ad.video;

import androidx.lifecycle.Lifecycle;

import app.playback.PlaybackState;

// Maps lifecycle event and playback state ordinals to switch case indexes.
public abstract class PlayerStateSwitchMap {
  public static final int[] $SwitchMap$androidx$lifecycle$Lifecycle$Event;
  public static final int[] $SwitchMap$app$playback$PlaybackState;

  static {
    // The order here is the reverse of PauseResumeSwitchMap, where ON_PAUSE is 1; unlisted
    // constants read 0.
    int[] is = new int[Lifecycle.Event.values().length];
    try {
      is[Lifecycle.Event.ON_RESUME.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      is[Lifecycle.Event.ON_PAUSE.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$androidx$lifecycle$Lifecycle$Event = is;
    int[] is1 = new int[PlaybackState.values().length];
    try {
      is1[PlaybackState.PLAYING.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      is1[PlaybackState.PAUSED.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$app$playback$PlaybackState = is1;
  }
}
