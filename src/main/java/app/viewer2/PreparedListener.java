/*
 * MediaPlayer prepared listener that marks the SoundPlayer as ready to play and then runs the
 * supplied callback.
 */
package app.viewer2;

import android.media.MediaPlayer;

import kotlin.jvm.functions.Function0;

public final class PreparedListener implements MediaPlayer.OnPreparedListener {
   public final Function0 callback;
   public final SoundPlayer soundPlayer;

   public PreparedListener(SoundPlayer source, Function0 callback) {
      this.soundPlayer = source;
      this.callback = callback;
   }

   @Override
   public final void onPrepared(MediaPlayer mp) {
      // Setting the flag first means the callback already sees shouldPlay as true.
      this.soundPlayer.setShouldPlay(true);
      this.callback.invoke();
   }
}
