/*
 * Mutable holder for a video view holder and an ExoPlayer; both start null.
 */
package app.player;

import androidx.media3.exoplayer.ExoPlayer;
import app.video.VideoViewHolder;

public final class PlayerHolder {
   public VideoViewHolder cache;
   public ExoPlayer player;
}
