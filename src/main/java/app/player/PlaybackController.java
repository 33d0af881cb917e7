package app.player;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineDispatcher;

public final class PlaybackController {
   public final Function0<Integer> getSnapX;
   public Job job;
   public final Function0<Integer> getCurrentIndex;
   public boolean autoPlayEnabled;
   public boolean ended;
   public boolean paused;
   public boolean starting;
   /**
    * The banner's scroll to an adapter position (LdsMainBannerView.scrollToPosition, which snaps
    * with the same offset as getSnapX); the auto-scroll loop moves one position at a time with it.
    */
   public Function1<Integer, Unit> scrollTo;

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
                  CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PollingLoop(this)
               );
            }
         }
      }
   }

   /** A poll can move only with a scroll action and a known current position. */
   public final boolean canPoll() {
      return this.scrollTo != null && this.getCurrentIndex.invoke() != -1;
   }

   /** Moves the banner to the position after the current one. */
   public final void scrollToNext() {
      this.scrollTo.invoke(this.getCurrentIndex.invoke() + 1);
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
