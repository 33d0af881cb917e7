/*
 * A ContentState, not a LoginState, holding one isNetwork flag with value equality on it.
 */
package app.consent.state;

public final class LoginFailed implements ContentState {
   public final boolean isNetwork;

   public LoginFailed(boolean isNetwork) {
      this.isNetwork = isNetwork;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof LoginFailed)) {
         // Null and any other ContentState type give false.
         return false;
      } else {
         LoginFailed that = (LoginFailed)other;
         return this.isNetwork == that.isNetwork;
      }
   }

   @Override
   public final int hashCode() {
      return Boolean.hashCode(this.isNetwork);
   }

   @Override
   public final String toString() {
      // Printed as Failed(isNetwork=...), so its text has no Login prefix.
      return "Failed(isNetwork=" + this.isNetwork + ")";
   }
}
