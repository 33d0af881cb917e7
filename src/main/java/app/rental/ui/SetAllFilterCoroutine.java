package app.rental.ui;

import com.lorvarix.library.data.core.comic.rental.RentalsPreference;

/**
 * Sets the card view model's filter to All on the HomeFragment held in the field named preference.
 * It never suspends.
 */
public final class SetAllFilterCoroutine extends sf.i implements Af.m_2 {
   public final HomeFragment preference;

   public SetAllFilterCoroutine(HomeFragment preference, qf.d_2 completion) {
      super(2, completion);
      this.preference = preference;
   }

   @Override
   public final qf.d_2 create(Object value, qf.d_2 completion) {
      return new SetAllFilterCoroutine(this.preference, completion);
   }

   @Override
   public final Object invoke(Object value, Object arg) {
      return ((SetAllFilterCoroutine)this.create(value, (qf.d_2)arg)).invokeSuspend(app.unit.D_2.a);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      rf.a_2 suspended = rf.a_2.COROUTINE_SUSPENDED;
      // rethrows if the incoming result is a failure
      k4.m_2.z(result);
      // Filter.All is case 1 in RentalsPreferenceSwitchMap.
      this.preference.getCardViewModel().setFilter(RentalsPreference.Filter.All);
      return app.unit.D_2.a;
   }
}
