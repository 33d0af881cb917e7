package app.ui.dimension;

/**
 * Declaration order fixes the ordinals: EXACT, INEXACT, then AUTOMATIC.
 */
public enum ScaleMode {
   EXACT,
   INEXACT,
   AUTOMATIC;

   private static final tf.a_2 entries = app.collections3.O_2.j(values());
}
