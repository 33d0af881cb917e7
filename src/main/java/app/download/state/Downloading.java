/*
 * Download-in-progress state that holds downloaded and total byte counts, with value equality on
 * both.
 */
package app.download.state;

import app.compose.util.ComposeHelpersKt;

public final class Downloading extends DownloadStateBase {
    public final long downloadedBytes;
    public final long totalBytes;

    public Downloading(long downloadedBytes, long totalBytes) {
        this.downloadedBytes = downloadedBytes;
        this.totalBytes = totalBytes;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Downloading)) {
            return false;
        }
        Downloading downloading = (Downloading) obj;
        // Equal only when downloaded and total bytes both match; no ordering between the two
        // counts is checked.
        return this.downloadedBytes == downloading.downloadedBytes && this.totalBytes == downloading.totalBytes;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Hash is 31 * hash(downloadedBytes) + hash(totalBytes).
        return Long.hashCode(this.totalBytes) + ((Long.hashCode(this.downloadedBytes) + 0) * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder("Downloading(downloadedBytes=");
        sb.append(this.downloadedBytes);
        sb.append(", totalBytes=");
        // ComposeHelpersKt.appendLongAndSuffix finishes the text with the total and the closing
        // parenthesis.
        return ComposeHelpersKt.appendLongAndSuffix(this.totalBytes, ")", sb);
    }
}
