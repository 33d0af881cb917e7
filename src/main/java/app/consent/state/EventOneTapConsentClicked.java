/*
 * Immutable ConsentEvent holding a notificationsEnabled flag; equality, hashing and text depend
 * only on that flag.
 */
package app.consent.state;

public final class EventOneTapConsentClicked implements ConsentEvent {
   public final boolean notificationsEnabled;

   public EventOneTapConsentClicked(boolean notificationsEnabled) {
      this.notificationsEnabled = notificationsEnabled;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof EventOneTapConsentClicked)) {
         // Also reached for null, so equals(null) returns false.
         return false;
      } else {
         EventOneTapConsentClicked that = (EventOneTapConsentClicked)other;
         return this.notificationsEnabled == that.notificationsEnabled;
      }
   }

   @Override
   public final int hashCode() {
      return Boolean.hashCode(this.notificationsEnabled);
   }

   @Override
   public final String toString() {
      // The text uses the label OneTapConsentClicked rather than the class name.
      return "OneTapConsentClicked(notificationsEnabled=" + this.notificationsEnabled + ")";
   }
}
