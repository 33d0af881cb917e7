/*
 * Three splash ad kinds; getEntries returns the EnumEntries list built once from values() when the
 * class loads.
 */
package app.ads.splash;


import org.jetbrains.annotations.NotNull;

public enum SplashType {
   SPLASH,
   SPLASH_WIDE_IMAGE,
   SPLASH_WIDE_VIDEO;

   private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

   @NotNull
   public static kotlin.enums.EnumEntries getEntries() {
      return $ENTRIES;
   }
}
