/*
 * Rejection handler with an empty body: a task that a ThreadPoolExecutor refuses is dropped
 * without any exception.
 */
package app.concurrent;

import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;

public final class DiscardPolicy implements RejectedExecutionHandler {
   @Override
   public final void rejectedExecution(Runnable r, ThreadPoolExecutor executor) {
   }
}
