package app.account.delete;

import app.collections3.O_2;

public enum FeedbackReason {
   Errors("errors"),
   Price("price"),
   Competitor("competitor"),
   Frequency("frequency"),
   Contents("contents"),
   Etc("etc");

   private static final kotlin.enums.EnumEntries $ENTRIES = O_2.j(values());
   /**
    * Lowercase value for each constant; renaming a constant leaves its reason unchanged.
    */
   private final String reason;

   FeedbackReason(String reason) {
      this.reason = reason;
   }

   public final String getReason() {
      return this.reason;
   }
}
