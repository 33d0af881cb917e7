package jh;

/**
 * Holds one KSerializer, fixed at construction in a final field.
 */
public final class j {
   public final kotlinx.serialization.KSerializer a;

   public j(kotlinx.serialization.KSerializer serializer) {
      this.a = serializer;
   }
}
