/*
 * Captures six arguments so that one call can run later through NoArgFunction. invoke passes the
 * last five, in constructor order, to sessionInfo.a and returns null. The task keeps no state
 * between calls, so each invoke repeats the same call.
 */
package privonor.tasks;

import android.app.AppOpsManager;
import android.content.Context;

import app.coroutine.NoArgFunction;
import io.privonor.core.net.ag_2;
import io.privonor.core.net.bg_2;
import io.privonor.core.net.z4_2;

public final class AppOpsCheckTask implements NoArgFunction {
  public final ag_2 sessionInfo;
  public final z4_2 networkInfo;
  public final Context context;
  public final String token;
  public final bg_2 permissions;
  public final AppOpsManager appOps;

  public AppOpsCheckTask(ag_2 sessionInfo, z4_2 networkInfo, Context context, String token, bg_2 permissions, AppOpsManager appOps) {
    this.sessionInfo = sessionInfo;
    this.networkInfo = networkInfo;
    this.context = context;
    this.token = token;
    this.permissions = permissions;
    this.appOps = appOps;
  }

  @Override
  public final Object invoke() {
    sessionInfo.a(this.networkInfo, this.context, this.token, this.permissions, this.appOps);
    return null;
  }
}
