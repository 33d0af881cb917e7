/*
 * Holds the creative view being watched and a started flag that begins false.
 */
package player;

import ad.video.CreativeView;

public final class ViewabilityTracker {
  public final CreativeView eventSource;
  public boolean started;

  public ViewabilityTracker(CreativeView eventSource) {
    this.eventSource = eventSource;
  }
}
