/*
 * Executor that runs each task right away on the calling thread, inside execute; INSTANCE is the
 * shared instance.
 */
package concurrent.direct;

import java.util.concurrent.Executor;

public final class DirectExecutor implements Executor {

  public final static DirectExecutor INSTANCE = new DirectExecutor();

  @Override
  public void execute(Runnable runnable) {
    runnable.run();
  }
}
