package app.arcade.attendance;

import com.lorvarix.library.core.coroutines.CoroutineState;

/**
 * Kind 0 creates the tab listener; any other kind retries the last failed request.
 */
public final class RetryProvider implements kotlin.jvm.functions.Function0 {
  public final int kind;
  public final PurchaseFragment owner;

  public RetryProvider(PurchaseFragment owner, int kind) {
    this.kind = kind;
    this.owner = owner;
  }

  @Override
  public final Object invoke() {
    switch (kind) {
      case 0:
        // Builds a new listener on every call.
        return new CategoryTabSelectedListener(owner);
      default:
        {
          // With no error posted this is null and nothing is retried. A non-Error value here would
          // throw ClassCastException.
          Throwable error = (Throwable) owner.getViewModel().errorFlow().getValue();
          if (error != null) {
            // The failed request is the load of the genre templates: it runs again.
            owner.getViewModel().load();
          }
          return kotlin.Unit.INSTANCE;
        }
    }
  }
}
