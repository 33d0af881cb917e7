package app.ui.severity;

/**
 * Declaration order fixes the ordinals: WARNING, ERROR, then HIDDEN.
 */
public enum Severity {
   WARNING,
   ERROR,
   HIDDEN;

   private static final tf.a_2 entries = app.collections3.O_2.j(values());
}
