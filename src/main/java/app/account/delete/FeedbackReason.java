/*
 * Fixed set of feedback reasons, each carrying a lowercase string key that getReason returns.
 */
package app.account.delete;


public enum FeedbackReason {
   Errors("errors"),
   Price("price"),
   Competitor("competitor"),
   Frequency("frequency"),
   Contents("contents"),
   Etc("etc");

   /**
    * Read-only list of all constants in declaration order.
    */
   private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
   private final String reason;

   FeedbackReason(String reason) {
      this.reason = reason;
   }

   public final String getReason() {
      return this.reason;
   }
}
