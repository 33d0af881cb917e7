package app.player;

import Ug.D_2;
import kotlinx.coroutines.Dispatchers;
import Ug.r0_2;
import kotlinx.coroutines.Job;
import Zg.o_2;
import banner3.BannerSupplier;
import bh.f;

public final class PlaybackController {
   public final BannerSupplier fallback;
   public Job job;
   public final BannerSupplier primary;
   public boolean autoPlayEnabled;
   public boolean ended;
   public boolean paused;
   public boolean starting;

   public PlaybackController(BannerSupplier primary, BannerSupplier fallback) {
      this.primary = primary;
      this.fallback = fallback;
   }

   public final void start() {
      if (this.autoPlayEnabled && !this.starting && !this.paused && !this.ended) {
         r0_2 current = this.job;
         // A still-active job is kept, so repeated start calls never launch a second polling loop.
         if (current == null || !current.isActive()) {
            if (!this.starting) {
               // Stays true until stop, so after the loop ends, start does nothing until stop is
               // called.
               this.starting = true;
               f scheduler = Dispatchers.getIO();
               this.job = D_2.A(
                  D_2.c(o_2.a), null, null, new PollingLoop(this, null), 3
               );
            }
         }
      }
   }

   public final void stop() {
      this.starting = false;
      r0_2 current = this.job;
      if (current != null) {
         current.cancel(null);
      }

      // Cleared so the next start sees no job and may launch a new one.
      this.job = null;
   }
}
