/*
 * Immutable ContentCardsData value for a single episode id; two instances are equal exactly when
 * their ids match.
 */
package app.download9;

import app.compose.util.ComposeHelpersKt;

public final class StorageFull implements ContentCardsData {
   public final long episodeId;

   public StorageFull(long episodeId) {
      this.episodeId = episodeId;
   }

   public boolean equals(Object object) {
      if (this == object) {
         return true;
      } else if (!(object instanceof StorageFull)) {
         return false;
      } else {
         StorageFull other = (StorageFull)object;
         return this.episodeId == other.episodeId;
      }
   }

   public int hashCode() {
      // Long.hashCode folds the high 32 bits into the low ones, so ids that differ only above bit
      // 31 can collide.
      return Long.hashCode(this.episodeId);
   }

   public String toString() {
      StringBuilder builder = new StringBuilder("StorageFull(episodeId=");
      return ComposeHelpersKt.appendLongAndSuffix(this.episodeId, ")", builder);
   }
}
