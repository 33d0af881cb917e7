package offline.viewer;

import java.util.Comparator;

import app.download.model.DownloadedEpisodeItem;
import app.util7.MiscUtilsKt;
import playback.PageImage;

public final class SortComparator implements Comparator {
    public final int kind;

    public SortComparator(final int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(final Object obj, final Object obj2) {
        // Kinds 0 and 1 both compare PageImage by seq. Any other kind compares
        // DownloadedEpisodeItem by sequence. Elements of the other type throw ClassCastException.
        switch (this.kind) {
            case 0:
                return MiscUtilsKt.compareNullable(((PageImage) obj).getSeq(), ((PageImage) obj2).getSeq());
            case 1:
                return MiscUtilsKt.compareNullable(((PageImage) obj).getSeq(), ((PageImage) obj2).getSeq());
            default:
                return MiscUtilsKt.compareNullable(((DownloadedEpisodeItem) obj).getSequence(), ((DownloadedEpisodeItem) obj2).getSequence());
        }
    }
}
