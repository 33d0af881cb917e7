package jh;

/**
 * Holds one fh.c_2, fixed at construction in a final field.
 */
public final class j {
   public final fh.c_2 a;

   public j(fh.c_2 serializer) {
      this.a = serializer;
   }
}
