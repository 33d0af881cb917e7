/*
 * Immutable ContentCardsData value carrying one episode id, compared and hashed by that id alone.
 */
package app.download9;

import app.compose.util.ComposeHelpersKt;

public final class CellularConfirmNeeded implements ContentCardsData {
   public final long episodeId;

   public CellularConfirmNeeded(long episodeId) {
      this.episodeId = episodeId;
   }

   public boolean equals(Object object) {
      if (this == object) {
         return true;
      } else if (!(object instanceof CellularConfirmNeeded)) {
         return false;
      } else {
         CellularConfirmNeeded other = (CellularConfirmNeeded)object;
         return this.episodeId == other.episodeId;
      }
   }

   public int hashCode() {
      // Equal ids give equal hashes; for id 5 the hash is 5.
      return Long.hashCode(this.episodeId);
   }

   public String toString() {
      StringBuilder builder = new StringBuilder("CellularConfirmNeeded(episodeId=");
      return ComposeHelpersKt.appendLongAndSuffix(this.episodeId, ")", builder);
   }
}
