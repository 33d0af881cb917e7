/*
 * Holds a main-thread Handler and one small shared background pool.
 */
package app.concurrent;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public abstract class TaskExecutor {
   public static final Handler mainHandler = new Handler(Looper.getMainLooper());
   public static final ThreadPoolExecutor executor;

   static {
      BackgroundThreadFactory threadFactory = new BackgroundThreadFactory();
      DiscardPolicy rejectedHandler = new DiscardPolicy();
      // Tasks that do not fit into the bounded queue are silently dropped.
      LinkedBlockingQueue<Runnable> workQueue = new LinkedBlockingQueue<>(5);
      // One core thread and at most two threads. A second thread starts only when the queue is
      // full, so with 2 running and 5 queued, the eighth task is dropped. Idle threads, including
      // the core one, end after 30 seconds.
      ThreadPoolExecutor pool = new ThreadPoolExecutor(1, 2, 30L, TimeUnit.SECONDS, workQueue, threadFactory, rejectedHandler);
      pool.allowCoreThreadTimeOut(true);
      executor = pool;
   }
}
