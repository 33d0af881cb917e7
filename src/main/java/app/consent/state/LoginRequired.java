/*
 * Stateless LoginState singleton, shared through INSTANCE.
 */
package app.consent.state;

public final class LoginRequired implements LoginState {
   public static final LoginRequired INSTANCE = new LoginRequired();

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         // Any LoginRequired equals any other, so an extra instance still compares equal; the
         // fixed hash below keeps that consistent.
         return !(other instanceof LoginRequired) ? false : true;
      }
   }

   @Override
   public final int hashCode() {
      return 609729965;
   }

   @Override
   public final String toString() {
      return "LoginRequired";
   }
}
