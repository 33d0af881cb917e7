/*
 * Option with no fields, so all instances equal one another, share one hash, and print the same
 * fixed text.
 */
package app.zip.decrypt;

public final class ZipDecryptOption {

   public boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof ZipDecryptOption)) {
            return false;
         }
      }

      return true;
   }

   public int hashCode() {
      // Boolean.hashCode(true) is 1231, so every instance hashes to 38161.
      return Boolean.hashCode(true) * 31;
   }

   public String toString() {
      return "ZipDecryptOption(emitManifest=true, maxImages=null)";
   }
}
