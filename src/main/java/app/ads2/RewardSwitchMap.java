/*
 * Maps each RewardAdType ordinal to a switch case number. Only OFFER_WALL is set, to 1; every
 * other ordinal stays 0.
 */
package app.ads2;

import rewardads.RewardAdType;

public abstract class RewardSwitchMap {
   public static final int[] $SwitchMap$rewardads$RewardAdType;

   static {
      int[] map = new int[RewardAdType.values().length];
      try {
         map[RewardAdType.OFFER_WALL.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$rewardads$RewardAdType = map;
   }
}
