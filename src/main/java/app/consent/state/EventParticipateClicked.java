/*
 * Immutable ConsentEvent with one notificationsEnabled flag; two instances are equal exactly when
 * their flags match.
 */
package app.consent.state;

public final class EventParticipateClicked implements ConsentEvent {
   public final boolean notificationsEnabled;

   public EventParticipateClicked(boolean notificationsEnabled) {
      this.notificationsEnabled = notificationsEnabled;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof EventParticipateClicked)) {
         return false;
      } else {
         EventParticipateClicked that = (EventParticipateClicked)other;
         return this.notificationsEnabled == that.notificationsEnabled;
      }
   }

   @Override
   public final int hashCode() {
      // Agrees with equals: equal flags give equal hashes, so the type works as a map key or set
      // element.
      return Boolean.hashCode(this.notificationsEnabled);
   }

   @Override
   public final String toString() {
      // The text uses the full class name, unlike the one-tap event.
      return "EventParticipateClicked(notificationsEnabled=" + this.notificationsEnabled + ")";
   }
}
