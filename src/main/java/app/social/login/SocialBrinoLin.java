/*
 * Maps each User.Social ordinal to a switch case number. Only Unknown maps to 1; every other
 * constant stays 0.
 */
package app.social.login;

import com.lorvarix.library.data.core.user.User;

public abstract class SocialBrinoLin {
   public static final int[] $SwitchMap$com$lorvarix$library$data$core$user$User$Social;

   static {
      int[] values = new int[User.Social.values().length];
      // If Unknown is missing at run time, the NoSuchFieldError is swallowed and the table stays
      // usable.
      try {
         values[User.Social.Unknown.ordinal()] = 1;
      } catch (NoSuchFieldError ignored) {
      }
      $SwitchMap$com$lorvarix$library$data$core$user$User$Social = values;
   }
}
