/*
 * Deferred call whose constructor picks one of two forms. The first form sets kind 0 and forwards
 * its values to k1_2.a; the second sets kind 1 and forwards them to n_2.a. Both forms share the
 * same fields, so what a field holds depends on kind, and invoke returns null either way.
 */
package privonor.tasks;

import android.content.Context;

import io.privonor.core.net.k1_2;
import io.privonor.core.net.n_2;
import io.privonor.core.net.qg_2;
import io.privonor.core.net.z6_2;

import app.coroutine.NoArgFunction;

public final class ReportTask implements NoArgFunction {
  public final int kind;
  public final Object first;
  public final Object second;
  public final Context context;
  public final long timestamp;
  public final String name;

  public ReportTask(z6_2 appMessage, qg_2 message, Context context, long timestamp, String labelSuffix) {
    this.kind = 0;
    this.first = appMessage;
    this.second = message;
    this.context = context;
    this.timestamp = timestamp;
    this.name = labelSuffix;
  }

  /**
   * Field mapping: traceId goes to name, spanId to timestamp, transactionId to first and operation
   * to second. The default branch casts first and second back to String.
   */
  public ReportTask(String traceId, long spanId, String transactionId, String operation, Context context) {
    this.kind = 1;
    this.name = traceId;
    this.timestamp = spanId;
    this.first = transactionId;
    this.second = operation;
    this.context = context;
  }

  @Override
  public final Object invoke() {
    switch (this.kind) {
      case 0:
        k1_2.a((z6_2) this.first, (qg_2) this.second, this.context, this.timestamp, this.name);
        return null;
      default:
        n_2.a(this.name, this.timestamp, (String) this.first, (String) this.second, this.context);
        return null;
    }
  }
}
