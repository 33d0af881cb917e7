/*
 * Request that pairs a zip file with key bytes and a default option. Equality, hash and text form
 * use these values plus the shared DefaultHolder.
 */
package app.zip.decrypt;

import java.io.File;
import java.util.Arrays;

public final class ZipDecryptRequest {
   public final File zipFile;
   public final byte[] decryptedCek;
   public final ZipDecryptOption option;

   /**
    * Each request gets a new default option, but all options are equal, so the option never makes
    * two requests differ.
    */
   public ZipDecryptRequest(File zipFile, byte[] decryptedCek) {
      ZipDecryptOption defOut = new ZipDecryptOption();
      this.zipFile = zipFile;
      // The array is stored as given, so later changes to the caller's array show up in this
      // request.
      this.decryptedCek = decryptedCek;
      this.option = defOut;
   }

   public boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof ZipDecryptRequest)) {
            return false;
         }

         ZipDecryptRequest that = (ZipDecryptRequest)other;
         if (!this.zipFile.equals(that.zipFile)) {
            return false;
         }

         if (!this.decryptedCek.equals(that.decryptedCek)) {
            return false;
         }

         if (!this.option.equals(that.option)) {
            return false;
         }

         if (!DefaultHolder.INSTANCE.equals(DefaultHolder.INSTANCE)) {
            return false;
         }
      }

      return true;
   }

   public int hashCode() {
      // The hash folds in the file, the array contents, the option hash and a fixed term, each
      // step multiplied by 31.
      int result = this.zipFile.hashCode();
      byte[] cek = this.decryptedCek;
      int cekHash = Arrays.hashCode(cek);
      // the crypto spec contributes a fixed hash
      result = ((result * 31 + cekHash) * 31 + this.option.hashCode()) * 31 - 1863026081;
      return result;
   }

   public String toString() {
      String cekText = Arrays.toString(this.decryptedCek);
      return "ZipDecryptRequest(zipFile=" + this.zipFile + ", decryptedCek=" + cekText + ", option=" + this.option + ", cryptoSpec=" + DefaultHolder.INSTANCE + ")";
   }
}
