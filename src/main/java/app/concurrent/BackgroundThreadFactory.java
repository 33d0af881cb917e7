package app.concurrent;

import android.os.Process;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Threads for TaskExecutor's pool. Each runs its task at background priority, so the pool does not
 * compete with the UI thread; threads are numbered per factory.
 */
public final class BackgroundThreadFactory implements ThreadFactory {
   public final AtomicInteger threadNumber = new AtomicInteger(1);

   @Override
   public Thread newThread(final Runnable runnable) {
      Runnable background = new Runnable() {
         @Override
         public void run() {
            Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
            runnable.run();
         }
      };
      return new Thread(background, "TaskExecutor #" + this.threadNumber.getAndIncrement());
   }
}
