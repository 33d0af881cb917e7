/*
 * Function0 whose result depends on the mode fixed at construction: 0 returns owner.b_3's child
 * serializers, 1 passes a list to a0_2.c, and any other mode passes the owner and the array value
 * of j_3 to a0_2.f.
 */
package jh;

import java.util.ArrayList;

public final class b0_2 implements kotlin.jvm.functions.Function0 {
   public final int a;
   public final c0_2 b;

   public b0_2(c0_2 owner, int mode) {
      this.a = mode;
      this.b = owner;
   }

   @Override
   public final Object invoke() {
      switch(this.a) {
      case 0:
         B_2 generated = this.b.b_3;
         if(generated != null) {
            kotlinx.serialization.KSerializer[] serializers = generated.childSerializers();
            if(serializers != null) {
               return serializers;
            }
         }

         return a0_2.b;
      case 1:
         // list stays null when b_3 is null; otherwise a0_2.c gets a new empty list.
         ArrayList list = null;
         if(this.b.b_3 != null) {
            list = new ArrayList(0);
         }

         return a0_2.c(list);
      default:
         c0_2 owner = this.b;
         return a0_2.f(owner, (hh.g[])((mf.i)owner.j_3).getValue());
      }
   }
}
