/*
 * Lists the three authority tabs in the order All, Kid, Adult. Each tab pairs a string resource
 * used as its title with the RecentOriginalPreference.Authority it filters by. It also holds a
 * SwitchSupplier, exposed as a Function0 creator and built with kind 12, 13 or 14.
 */
package app.recent;

import app.dispatch3.SwitchSupplier;

import com.lorvarix.comics.R;
import com.lorvarix.library.data.core.original.recent.RecentOriginalPreference;

import kotlin.enums.EnumEntries;
import kotlin.jvm.functions.Function0;

public enum AuthorityTab {
   All(R.string.lz_all, RecentOriginalPreference.Authority.All, new SwitchSupplier(12)),
   Kid(R.string.lz_kid, RecentOriginalPreference.Authority.Kid, new SwitchSupplier(13)),
   Adult(R.string.lz_adult, RecentOriginalPreference.Authority.Adult, new SwitchSupplier(14));

   /**
    * Kotlin EnumEntries view over values(), built once when the enum class loads.
    */
   private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
   private final RecentOriginalPreference.Authority authority;
   private final Function0 creator;
   private final int title;

   /**
    * Declaration order fixes the ordinals: All 0, Kid 1, Adult 2.
    */
   AuthorityTab(int title, RecentOriginalPreference.Authority authority, Function0 creator) {
      this.title = title;
      this.authority = authority;
      this.creator = creator;
   }

   public final RecentOriginalPreference.Authority getAuthority() {
      return this.authority;
   }

   public final Function0 getCreator() {
      return this.creator;
   }

   public final int getTitle() {
      return this.title;
   }
}
