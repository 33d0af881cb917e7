/*
 * Computes SHA-256 digests of strings and file contents, and renders byte arrays as lowercase hex.
 * The two hashing paths treat bad input differently: a null string, or a missing file or
 * directory, yields an empty array, while a read failure on an existing file yields null after a
 * warning. sneakyThrow lets the string variant surface the checked algorithm exception without
 * declaring it.
 */
package io.privonor.core.net;

import io.privonor.logger.JoeLogger;
import io.privonor.logger.LogTag;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public abstract class Hashing {
    public static final LogTag logTag = LogTags.PLAYTIME;

    public static byte[] sha256(String value) {
        try {
            if (value == null) {
                return new byte[0];
            }
            // The bytes depend on the charset held by CharsetHolder, so changing that charset
            // changes every digest.
            return MessageDigest.getInstance("SHA-256").digest(value.getBytes(CharsetHolder.charset));
        } catch (NoSuchAlgorithmException e) {
            // sneakyThrow always throws; the throw keyword here only tells the compiler that the
            // method ends.
            throw sneakyThrow(e);
        }
    }

    // Returns null when the file cannot be read.
    public static byte[] sha256File(File file) throws NoSuchAlgorithmException {
        if (!file.exists() || file.isDirectory()) {
            return new byte[0];
        }
        MessageDigest instance = MessageDigest.getInstance("SHA-256");
        InputStream inputStream = null;
        byte[] digest = null;
        try {
            try {
                inputStream = new FileInputStream(file);
                byte[] buffer = new byte[8192];
                // Feeds the digest in chunks of up to 8192 bytes. read returns -1 at end of file,
                // which ends the loop and finalises the digest.
                while (true) {
                    int read = inputStream.read(buffer);
                    if (read > 0) {
                        instance.update(buffer, 0, read);
                    } else {
                        digest = instance.digest();
                        break;
                    }
                }
            } catch (IOException e) {
                // An I/O failure leaves digest null, and that null is what the method returns.
                JoeLogger.Log log = LoggerHolder.LOGGER.getValue().warn("Unexpected error");
                log.withTag(logTag);
                log.withError(e);
                log.log();
            }
        } catch (Throwable t) {
            // Runtime exceptions and errors close the stream before being rethrown, and a failure
            // to close is only logged.
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    JoeLogger.Log log = LoggerHolder.LOGGER.getValue().warn("Unexpected error");
                    log.withTag(logTag);
                    log.withError(e);
                    log.log();
                }
            }
            throw t;
        }
        // Close failures are logged but do not change the returned digest.
        if (inputStream != null) {
            try {
                inputStream.close();
            } catch (IOException e) {
                JoeLogger.Log log = LoggerHolder.LOGGER.getValue().warn("Unexpected error");
                log.withTag(logTag);
                log.withError(e);
                log.log();
            }
        }
        return digest;
    }

    public static String toHex(byte[] bytes) {
        if (bytes == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            // Masking with 0xff maps negative bytes into 0..255, so -1 becomes 255 and prints as
            // ff. Single-digit results are padded: 10 prints as a and becomes 0a. A null array
            // gives an empty string.
            String hexString = Integer.toHexString(b & 0xff);
            if (hexString.length() == 1) {
                sb.append('0');
            }
            sb.append(hexString);
        }
        return sb.toString();
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
