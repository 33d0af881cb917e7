package jh;

/**
 * Subclasses store the count; c is built only on d and b.
 */
public abstract class d0 {
   // Increments the stored count by one.
   public static void c(d0 counter) {
      counter.b(counter.d() + 1);
   }

   public abstract int d();

   public abstract Object a();

   public abstract void b(int count);
}
