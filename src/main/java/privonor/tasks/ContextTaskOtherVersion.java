package privonor.tasks;

import android.content.Context;

import io.privonor.core.net.cg_2;
import io.privonor.sdk.internal.o_2;

/**
 * Kinds 0 and 1 of ContextTask, moved here verbatim: no caller constructs them (BadgesLayout builds
 * kind 4 only), and they call io.privonor.core.net.cg_2 and io.privonor.sdk.internal.o_2, declared
 * nowhere. Left out of the build.
 */
final class ContextTaskOtherVersion {

  static Object invoke(Context context, int kind) {
    switch (kind) {
      case 0:
        cg_2.b(context);
        return null;
      case 1:
        return o_2.u(context);
    }
    return null;
  }
}
