package app.account.delete;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.util7.MiscUtilsKt;

/**
 * Suspend body taking two arguments that sets the model's loading flag every time it runs.
 */
public final class RefreshCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
   public final AccountDeletionViewModel model;

   public RefreshCoroutine(AccountDeletionViewModel model, kotlin.coroutines.Continuation completion) {
      super(2, completion);
      this.model = model;
   }

   @Override
   public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
      return (new RefreshCoroutine(this.model, completion));
   }

   @Override
   public final Object invoke(Object collector, Object completion) {
      // The collector is cast but never used; each call builds a fresh instance before running.
      return ((RefreshCoroutine) this.create((kotlinx.coroutines.flow.FlowCollector) collector, (kotlin.coroutines.Continuation) completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
      // A failed resume result is rethrown before the flag is set.
      MiscUtilsKt.throwIfFailure(result);
      this.model.setLoading(true);
      return Unit.INSTANCE;
   }
}
