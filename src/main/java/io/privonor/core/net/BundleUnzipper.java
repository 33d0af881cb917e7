/*
 * Checks and extracts a downloaded bundle. unzipBundle resolves the canonical bundle directory,
 * hashes ow.zip and compares its hex digest with the expected value, then streams each zip entry
 * through unzipEntry into that directory. Only after every entry is written does it store the
 * version under key "n" and delete the zip. Failures surface as StatusCodeException with a numeric
 * code. The one exception is a directory path that cannot be resolved, which is only logged before
 * returning.
 */
package io.privonor.core.net;

import android.content.Context;

import io.privonor.logger.JoeLogger;
import io.privonor.sdk.internal.DeviceInfoKt;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.security.NoSuchAlgorithmException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Extracts ow.zip from the bundle directory (files dir + "/privonor/ow") into that same directory,
 * but only after its SHA-256 hex matches the expected checksum.
 */
public abstract class BundleUnzipper {
    public static void unzipBundle(Context context, int version, String expectedChecksum) {
        // Only the application context is used from here on.
        context = context.getApplicationContext();
        String bundleDirectory;

        try {
            // The canonical path resolves "." and ".." and symbolic links, giving unzipEntry a
            // fixed prefix to test each entry's target against.
            bundleDirectory = new File(context.getFilesDir().getAbsolutePath() + "/privonor/ow").getCanonicalPath();
        } catch (IOException e) {
            ((JoeLogger) LoggerHolder.LOGGER.getValue())
                    .error("Could not get canonical path of Util.JSBundle.getDirectory(context)")
                    .withTag(CampaignLoader.logTag)
                    .withError(e)
                    .log();
            // Returns without throwing, leaving the zip in place and the stored version unchanged.
            return;
        }
        File file = new File(bundleDirectory, "ow.zip");

        byte[] checksum;
        try {
            // Only NoSuchAlgorithmException is caught here, and it becomes status 808.
            checksum = Hashing.sha256File(file);
        } catch (NoSuchAlgorithmException e) {
            ((JoeLogger) LoggerHolder.LOGGER.getValue())
                    .error("Could not calculate checksum")
                    .withTag(CampaignLoader.logTag)
                    .withError(e)
                    .log();
            throw new StatusCodeException(808, e);
        }

        String checksumString = Hashing.toHex(checksum);
        // The comparison is exact and case-sensitive, so the expected checksum must use the same
        // hex letter case that Hashing.toHex produces.
        if (!checksumString.equals(expectedChecksum)) {
            ((JoeLogger) LoggerHolder.LOGGER.getValue())
                    .error("Checksums do not match")
                    .withTag(CampaignLoader.logTag)
                    .withData(DeviceInfoKt.logDataOf("expected", expectedChecksum, "got", checksumString))
                    .log();
            // A mismatch throws before the zip is opened, so nothing is extracted and the stored
            // version stays as it was.
            throw new StatusCodeException("checksums do not match", 803);
        }

        ZipInputStream zis = null;
        // One 1024-byte buffer is reused for every entry.
        byte[] buf = new byte[1024];

        try {
            ((JoeLogger) LoggerHolder.LOGGER.getValue())
                    .debug("Attempting to unzip the bundle now")
                    .withData("bundleDirectory", bundleDirectory)
                    .withTag(CampaignLoader.logTag)
                    .log();

            zis = new ZipInputStream(new FileInputStream(file));
            ZipEntry zipEntry = zis.getNextEntry();
            while (zipEntry != null) {
                ((JoeLogger) LoggerHolder.LOGGER.getValue())
                        .debug("Unzipping entry")
                        .withData("zipEntry", zipEntry)
                        .withTag(CampaignLoader.logTag)
                        .log();

                // Entries are handled in stream order. An IOException from any entry stops the
                // loop, leaves earlier entries on disk and becomes status 809.
                unzipEntry(bundleDirectory, buf, zis, zipEntry);
                zipEntry = zis.getNextEntry();
            }

            KeyValueStore keyValueStore = (KeyValueStore) SdkState.KEY_VALUE_STORE.getValue();
            // The version is written only after all entries are extracted, so a failed extraction
            // never records this version.
            keyValueStore.put("n", version);

            // The delete result is only logged; a failed delete leaves ow.zip behind without
            // raising an error.
            boolean deleted = file.delete();
            ((JoeLogger) LoggerHolder.LOGGER.getValue())
                    .debug("unzipBundle: cleanup/file deletion done?")
                    .withData("deleted", deleted)
                    .withTag(CampaignLoader.logTag)
                    .log();

            ((JoeLogger) LoggerHolder.LOGGER.getValue())
                    .debug("Successfully unzipped the bundle")
                    .withTag(CampaignLoader.logTag)
                    .log();
        } catch (IOException e) {
            throw new StatusCodeException(809, e);
        } finally {
            // Closing in finally releases the zip stream whether extraction succeeds or throws.
            DeviceInfoKt.closeQuietly(zis);
        }
    }

    public static void unzipEntry(String outDir, byte[] buf, ZipInputStream zis, ZipEntry zipEntry)
            throws IOException {
        File file = new File(outDir, zipEntry.getName());
        FileOutputStream outputStream = null;
        try {
            try {
                // Despite its name, this is the canonical path of the entry's target, not of the
                // directory. The check below appends File.separator, so a sibling such as "ow2" or
                // the directory itself does not count as inside "ow".
                String outDirCanonicalPath = file.getCanonicalPath();

                // Skip entries that would be written outside the bundle directory
                if (!outDirCanonicalPath.startsWith(outDir + File.separator)) {
                    ((JoeLogger) LoggerHolder.LOGGER.getValue())
                            .debug("Zip entry " + zipEntry + " would not be extracted inside the bundle " +
                                    "directory, thus skipping it (bundleDirectory = " + outDir +
                                    ", canonicalPath = " + outDirCanonicalPath + ").")
                            .withTag(CampaignLoader.logTag)
                            .log();

                    // Skipped entries still pass through the finally block, so closeEntry moves
                    // the stream on to the next entry.
                    return;
                }

                if (zipEntry.isDirectory()) {
                    ((JoeLogger) LoggerHolder.LOGGER.getValue())
                            .debug("Creating directory")
                            .withData("unzippedFile", file)
                            .withTag(CampaignLoader.logTag)
                            .log();

                    // mkdirs also creates any missing parent levels. Its result is logged, not checked.
                    boolean createdDir = file.mkdirs();
                    ((JoeLogger) LoggerHolder.LOGGER.getValue())
                            .debug("unzipBundle: is directory created")
                            .withData("createdDir", createdDir)
                            .withTag(CampaignLoader.logTag)
                            .log();

                    return;
                }

                ((JoeLogger) LoggerHolder.LOGGER.getValue())
                        .debug("Recreating file")
                        .withData("unzippedFile", file)
                        .withTag(CampaignLoader.logTag)
                        .log();

                // Parent directories are created even when no directory entry came before this
                // file; the result is ignored.
                file.getParentFile().mkdirs();
                // Deleting and then creating gives each entry a fresh empty file; both results are
                // only logged.
                boolean deleted = file.delete();
                boolean created = file.createNewFile();
                ((JoeLogger) LoggerHolder.LOGGER.getValue())
                        .debug("unzipBundle: file deleted")
                        .withData("deleted", deleted)
                        .withTag(CampaignLoader.logTag)
                        .log();

                ((JoeLogger) LoggerHolder.LOGGER.getValue())
                        .debug("unzipBundle: file created")
                        .withData("created", created)
                        .withTag(CampaignLoader.logTag)
                        .log();

                outputStream = new FileOutputStream(file);

                int len;
                // read returns -1 at the end of the current entry, not the whole archive, so this
                // loop copies exactly one entry.
                while ((len = zis.read(buf)) != -1) {
                    outputStream.write(buf, 0, len);
                }

                ((JoeLogger) LoggerHolder.LOGGER.getValue())
                        .debug("Unzipped entry")
                        .withData("zipEntry", zipEntry)
                        .withTag(CampaignLoader.logTag)
                        .log();
            } catch (SecurityException e) {
                ((JoeLogger) LoggerHolder.LOGGER.getValue())
                        .warn("Could not get canonical path for " + file + " (bundleDirectory = " + outDir +
                                ", zipEntry.getName() = " + zipEntry.getName() + ")")
                        .withTag(CampaignLoader.logTag)
                        .withError(e)
                        .log();
            }
        } finally {
            // closeEntry runs even after a skip or an exception, so the next getNextEntry starts
            // at the following entry.
            zis.closeEntry();
            DeviceInfoKt.closeQuietly(outputStream);
        }
    }
}
