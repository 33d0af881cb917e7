/*
 * LoginState value carrying an isNetwork flag; instances with the same flag are equal and hash
 * alike.
 */
package app.consent.state;

public final class LoginContentLoadFailed implements LoginState {
   public final boolean isNetwork;

   public LoginContentLoadFailed(boolean isNetwork) {
      this.isNetwork = isNetwork;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof LoginContentLoadFailed)) {
         // Reached for null as well as for other types.
         return false;
      } else {
         LoginContentLoadFailed that = (LoginContentLoadFailed)other;
         return this.isNetwork == that.isNetwork;
      }
   }

   @Override
   public final int hashCode() {
      return Boolean.hashCode(this.isNetwork);
   }

   @Override
   public final String toString() {
      // Printed as ContentLoadFailed, without the Login prefix of the class name.
      return "ContentLoadFailed(isNetwork=" + this.isNetwork + ")";
   }
}
