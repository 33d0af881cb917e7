/*
 * Immutable ContentCardsData value carrying one episode id, with equality, hashing and text form
 * all derived from that id.
 */
package app.download9;

import app.compose.util.ComposeHelpersKt;

public final class Failed implements ContentCardsData {
   public final long episodeId;

   public Failed(long episodeId) {
      this.episodeId = episodeId;
   }

   public boolean equals(Object object) {
      if (this == object) {
         return true;
      } else if (!(object instanceof Failed)) {
         return false;
      } else {
         Failed other = (Failed)object;
         return this.episodeId == other.episodeId;
      }
   }

   public int hashCode() {
      return Long.hashCode(this.episodeId);
   }

   public String toString() {
      StringBuilder builder = new StringBuilder("Failed(episodeId=");
      return ComposeHelpersKt.appendLongAndSuffix(this.episodeId, ")", builder);
   }
}
