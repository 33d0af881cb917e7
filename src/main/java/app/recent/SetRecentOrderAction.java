/*
 * Coroutine body that, when run, sets the fragment's view model to Recent ordering and returns
 * Unit. create returns a new instance for the same fragment on the given continuation. invoke
 * chains create and invokeSuspend, so the value passed in is not used.
 */
package app.recent;

import kotlin.ResultKt;

import com.lorvarix.library.data.core.original.recent.RecentOriginalComicPreference;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SetRecentOrderAction extends SuspendLambda implements Function2<Object, Object, Object> {
   public final RecentOriginalFragment fragment;

   public SetRecentOrderAction(RecentOriginalFragment fragment, Continuation continuation) {
      super(2, continuation);
      this.fragment = fragment;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return new SetRecentOrderAction(this.fragment, continuation);
   }

   @Override
   public final Object invoke(Object value, Object continuation) {
      return ((SetRecentOrderAction)this.create((Unit)value, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Propagates a failed resume result instead of changing the order.
      ResultKt.throwOnFailure(result);
      this.fragment.getViewModel().setOrder(RecentOriginalComicPreference.Order.Recent);
      return Unit.INSTANCE;
   }
}
