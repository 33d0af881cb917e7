/*
 * Holds a fixed reference to one VideoAdView, set at construction.
 */
package ad.video;

public final class PlayerHolder {
  public final VideoAdView view;

  public PlayerHolder(VideoAdView view) {
    this.view = view;
  }
}
