/*
 * LoginState value with one isNetwork flag, compared, hashed and printed by that flag alone.
 */
package app.consent.state;

public final class LoginError implements LoginState {
   public final boolean isNetwork;

   public LoginError(boolean isNetwork) {
      this.isNetwork = isNetwork;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof LoginError)) {
         return false;
      } else {
         LoginError that = (LoginError)other;
         return this.isNetwork == that.isNetwork;
      }
   }

   @Override
   public final int hashCode() {
      // Boolean.hashCode gives one fixed value for true and another for false, so only two hashes
      // ever occur.
      return Boolean.hashCode(this.isNetwork);
   }

   @Override
   public final String toString() {
      return "Error(isNetwork=" + this.isNetwork + ")";
   }
}
