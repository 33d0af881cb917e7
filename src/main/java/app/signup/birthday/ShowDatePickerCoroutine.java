/*
 * Suspendable block that opens a MaterialDatePicker for SignUpBirthdayFragment. It preselects the
 * view model's chosen date, or its default when none is chosen, and limits picking to the range
 * from minDate to maxDate. The positive-button choice goes to a ClickFunction1Alt bound to the
 * fragment. The block runs from start to finish without suspending.
 */
package app.signup.birthday;

import kotlin.jvm.functions.Function2;

import android.icu.util.Calendar;


import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.lorvarix.ui.signup.birthday.SignUpBirthdayFragment;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ShowDatePickerCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
   public final SignUpBirthdayFragment fragment;

   public ShowDatePickerCoroutine(SignUpBirthdayFragment fragment, kotlin.coroutines.Continuation completion) {
      super(2, completion);
      this.fragment = fragment;
   }

   @NotNull
   public final kotlin.coroutines.Continuation create(@Nullable Object value, @NotNull kotlin.coroutines.Continuation completion) {
      // The incoming value is ignored; only the fragment and the completion carry over to the new
      // instance.
      return (kotlin.coroutines.Continuation)(new ShowDatePickerCoroutine(this.fragment, completion));
   }

   public Object invoke(Object value, Object completion) {
      ShowDatePickerCoroutine coroutine = (ShowDatePickerCoroutine)this.create((Unit)value, (kotlin.coroutines.Continuation)completion);
      Unit unit = Unit.INSTANCE;
      // The body runs directly on a fresh instance, and Unit is returned whatever it yields.
      coroutine.invokeSuspend(unit);
      return unit;
   }

   @Nullable
   public final Object invokeSuspend(@NotNull Object result) {
      kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
      kotlin.ResultKt.throwOnFailure(result);
      SignUpBirthdayFragment fragment = this.fragment;
      Calendar selectedDate = fragment.getBirthdayViewModel().selectedDate;
      Calendar calendar = selectedDate;
      // Falls back to defaultDate when nothing has been picked yet, so the picker opens on a
      // concrete date.
      if (selectedDate == null) {
         calendar = fragment.getBirthdayViewModel().defaultDate;
      }

      MaterialDatePicker.Builder<Long> datePickerBuilder = MaterialDatePicker.Builder.datePicker();
      MaterialDatePicker.Builder<Long> themedBuilder = datePickerBuilder.setTheme(2132083332);
      // Both bounds are read as epoch milliseconds from the view model's calendars at the moment
      // the picker opens.
      CalendarConstraints constraints = (new CalendarConstraints.Builder()).setStart(fragment.getBirthdayViewModel().minDate.getTimeInMillis()).setEnd(fragment.getBirthdayViewModel().maxDate.getTimeInMillis()).build();
      MaterialDatePicker.Builder<Long> constrainedBuilder = themedBuilder.setCalendarConstraints(constraints);
      long timeInMillis = calendar.getTimeInMillis();
      datePickerBuilder = constrainedBuilder.setSelection(timeInMillis);
      MaterialDatePicker picker = datePickerBuilder.build();
      ClickFunction1Alt onDateSelected = new ClickFunction1Alt(fragment, 1);
      picker.addOnPositiveButtonClickListener(onDateSelected::invoke);
      // Shown through the child fragment manager with no tag, so the dialog is tied to this
      // fragment.
      picker.show(fragment.getChildFragmentManager(), (String)null);
      return Unit.INSTANCE;
   }
}
