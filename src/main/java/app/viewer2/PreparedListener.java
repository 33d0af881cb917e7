package app.viewer2;

import android.media.MediaPlayer;

import app.braze.tasks.ActionDispatcher;

public final class PreparedListener implements MediaPlayer.OnPreparedListener {
   public final ActionDispatcher callback;
   public final SoundPlayer soundPlayer;

   public PreparedListener(SoundPlayer source, ActionDispatcher callback) {
      this.soundPlayer = source;
      this.callback = callback;
   }

   @Override
   public final void onPrepared(MediaPlayer mp) {
      // shouldPlay is set before the callback runs, so the callback already sees the player as
      // ready.
      this.soundPlayer.setShouldPlay(true);
      this.callback.invoke();
   }
}
