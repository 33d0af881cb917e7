/*
 * Deferred call over a context and a key-value string pair. Kind 0 calls h7.a and returns null.
 * Every other kind returns whatever o1.a returns for the same three arguments.
 */
package privonor.tasks;

import android.content.Context;

import com.braze.storage.o1;

import io.privonor.core.net.h7;

import app.coroutine.NoArgFunction;

public final class StringPairTask implements NoArgFunction {
  public final int kind;
  public final Context context;
  public final String key;
  public final String value;

  public StringPairTask(Context context, int kind, String key, String value) {
    this.kind = kind;
    this.context = context;
    this.key = key;
    this.value = value;
  }

  @Override
  public final Object invoke() {
    switch (this.kind) {
      case 0:
        h7.a(this.context, this.key, this.value);
        return null;
      default:
        return o1.a(this.context, this.key, this.value);
    }
  }
}
