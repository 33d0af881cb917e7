/*
 * Orders downloaded episode items by their sequence using MiscUtilsKt.compareNullable. Variant 0
 * sorts ascending; any other variant sorts descending by swapping the operands.
 */
package offline.episodelist;

import app.download.model.DownloadedEpisodeItem;
import app.util7.MiscUtilsKt;

import java.util.Comparator;

public final class DownloadOrderComparator implements Comparator {
    public final int variant;

    public DownloadOrderComparator(int i10) {
        this.variant = i10;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                return MiscUtilsKt.compareNullable(((DownloadedEpisodeItem) obj).getSequence(), ((DownloadedEpisodeItem) obj2).getSequence());
            default:
                // Swapping obj and obj2 reverses the whole ordering, including where items with a
                // null sequence end up.
                return MiscUtilsKt.compareNullable(((DownloadedEpisodeItem) obj2).getSequence(), ((DownloadedEpisodeItem) obj).getSequence());
        }
    }
}
