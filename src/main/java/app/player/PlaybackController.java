package app.player;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineDispatcher;

public final class PlaybackController {
   public final Function0<Integer> getSnapX;
   public Job job;
   public final Function0<Integer> getCurrentIndex;
   public boolean autoPlayEnabled;
   public boolean ended;
   public boolean paused;
   public boolean starting;

   public PlaybackController(Function0<Integer> getCurrentIndex, Function0<Integer> getSnapX) {
      this.getCurrentIndex = getCurrentIndex;
      this.getSnapX = getSnapX;
   }

   public final void start() {
      if (this.autoPlayEnabled && !this.starting && !this.paused && !this.ended) {
         Job current = this.job;
         // A still-active job is kept, so repeated start calls never launch a second polling loop.
         if (current == null || !current.isActive()) {
            if (!this.starting) {
               // Stays true until stop, so after the loop ends, start does nothing until stop is
               // called.
               this.starting = true;
               CoroutineDispatcher scheduler = Dispatchers.getIO();
               this.job = BuildersKt.launch(
                  CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PollingLoop(this, null)
               );
            }
         }
      }
   }

   public final void stop() {
      this.starting = false;
      Job current = this.job;
      if (current != null) {
         current.cancel(null);
      }

      // Cleared so the next start sees no job and may launch a new one.
      this.job = null;
   }
}
