/*
 * Applies a year chosen in the dialog as a suspending lambda. create rebinds the dialog and year
 * string to a new continuation, and invoke runs it straight away. invokeSuspend passes the year to
 * the dialog's view model and then closes the dialog. The first argument to create is ignored, so
 * the year always comes from the field.
 */
package ranking;


import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class FilterApplyContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
   public final ComicDialogFragment dialog;
      public final String value;

   public FilterApplyContinuation(ComicDialogFragment dialog, String value, Continuation uCont) {
      super(2, uCont);
      this.dialog = dialog;
      this.value = value;
   }

   @Override
   public final Continuation create(Object value, Continuation uCont) {
      return new FilterApplyContinuation(dialog, this.value, uCont);
   }

   @Override
   public final Object invoke(Object input, Object continuation) {
      // The first argument is cast to Unit, so passing anything other than Unit or null throws
      // ClassCastException before the lambda runs.
      return ((FilterApplyContinuation)this.create((Unit) input, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      Object coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure($result);

      // A throw from selectYear goes to the view model's onError (the list shows its error state)
      // rather than ending the app; the dialog is dismissed either way.
      try {
         this.dialog.getViewModel().selectYear(this.value);
      } catch (Throwable e) {
         this.dialog.getViewModel().onError(e);
      }
      this.dialog.dismiss();

      return Unit.INSTANCE;
   }
}
