package app.ui.dimension;

/**
 * Only two choices; reordering them changes their ordinals.
 */
public enum ContentScale2 {
   FILL,
   FIT;

   private static final tf.a_2 entries = app.collections3.O_2.j(values());
}
