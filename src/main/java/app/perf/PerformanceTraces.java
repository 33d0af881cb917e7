/*
 * Holds running Firebase Performance traces in one shared map keyed by name, so a trace started by
 * name can later be stopped by the same name.
 */
package app.perf;

import kotlin.NoWhenBranchMatchedException;

import com.google.firebase.perf.FirebasePerformance;
import com.google.firebase.perf.metrics.Trace;

import java.util.LinkedHashMap;

public abstract class PerformanceTraces {
  public static final LinkedHashMap traces = new LinkedHashMap();

  // flag false starts a new trace under the name, flag true stops and forgets it
  public static void updateTrace(String traceName, boolean flag) {
    LinkedHashMap traces = PerformanceTraces.traces;
    Trace trace = (Trace) traces.get(traceName);
    if (!flag) {
      // Starting a name that is already running drops the old trace from the map without stopping
      // it.
      if (trace != null) {
        traces.remove(traceName);
      }
      Trace newTrace = FirebasePerformance.getInstance().newTrace(traceName);
      newTrace.start();
      traces.put(traceName, newTrace);
      return;
    }
    if (!flag) {
      throw new NoWhenBranchMatchedException();
    }
    // With no running trace under the name, nothing is stopped.
    if (trace != null) {
      trace.stop();
    }
    traces.remove(traceName);
  }
}
