/*
 * Defers one call on a File. The constructor stores the file and a selector, and invoke runs one
 * of three static targets chosen by that selector and returns its result unchanged.
 */
package app.deferred;

import app.coroutine.NoArgFunction;

import com.braze.support.BrazeFileUtils;
import com.braze.support.BrazeImageUtils;

import java.io.File;

public final class FileInvoker implements NoArgFunction {
   // Selects which target is called.
   public final int type;
   public final File file;

   public FileInvoker(File file, int type) {
      this.type = type;
      this.file = file;
   }

   @Override
   public final Object invoke() {
      switch(this.type) {
      case 0:
         return com.braze.triggers.managers.a_2.b(this.file);
      case 1:
         return BrazeFileUtils.f(this.file);
      // Every type other than 0 and 1, negatives included, reaches this image utility call.
      default:
         return BrazeImageUtils.f(this.file);
      }
   }
}
