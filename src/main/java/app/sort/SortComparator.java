/*
 * Orders objects of several types with one comparator class, the type being fixed by the mode
 * value given at construction. Each compare casts both arguments to its mode's type, pulls one key
 * from each and passes the pair to MiscUtilsKt.compareNullable, whose result is returned
 * unchanged. The four episode modes read the sequence from each episode's properties and differ
 * only in which argument's key goes first: 3 and 5 put t first, while 4 and 6 put t2 first,
 * reversing the order.
 */
package app.sort;

import androidx.compose.ui.text.AnnotatedString;

import app.settings.licenses.LicenseItem;
import app.transfer.SelectDownloadParameter;
import app.util6.CommonUtils;
import app.util7.MiscUtilsKt;

import com.lorvarix.library.data.core.comic.Episode;

import java.util.Comparator;
import java.util.Locale;

/**
 * The mode is picked by value: 2 license title, 3 to 6 episode sequence, 7 annotation start. Any
 * other value, 0 and 1 included, falls to default (modes 0 and 1 are in SortComparatorOtherVersion).
 */
public final class SortComparator implements Comparator {
    /**
     * Mode selector, fixed for this comparator's life; the list being sorted must hold that mode's
     * element type, since compare casts without checking and a mismatch throws ClassCastException.
     */
    public final int value;

    public SortComparator(int n) {
        this.value = n;
    }

    @Override
    public final int compare(Object t, Object t2) {
        switch (this.value) {
            default: {
                // getEpisodeSequence values are passed as returned, with no fallback like the one
                // the episode modes below apply.
                return MiscUtilsKt.compareNullable(((SelectDownloadParameter)t).getEpisodeSequence(), ((SelectDownloadParameter)t2).getEpisodeSequence());
            }
            case 7: {
                // Only the start offset is compared, so two ranges with the same start compare
                // equal whatever their end.
                return MiscUtilsKt.compareNullable(((AnnotatedString.Range)t).getStart(), ((AnnotatedString.Range)t2).getStart());
            }
            case 6: {
                // Mode 6 reads t2 first: with t at sequence 2 and t2 at sequence 7 it passes (7,
                // 2), the reverse of mode 5's (2, 7).
                final Episode.Properties properties = ((Episode)t2).getProperties();
                int i = 0;
                int intValue;
                // A null properties object and a null sequence both fall back to 0, so an episode
                // without a sequence ties with one whose sequence is 0.
                if (properties != null) {
                    final Integer sequence = properties.getSequence();
                    if (sequence != null) {
                        intValue = sequence;
                    }
                    else {
                        intValue = 0;
                    }
                }
                else {
                    intValue = 0;
                }
                // Boxed for the call; after the fallback it is never null.
                final Integer n = intValue;
                final Episode.Properties properties2 = ((Episode)t).getProperties();
                int intValue2 = i;
                if (properties2 != null) {
                    final Integer sequence2 = properties2.getSequence();
                    intValue2 = i;
                    if (sequence2 != null) {
                        intValue2 = sequence2;
                    }
                }
                return MiscUtilsKt.compareNullable(n, intValue2);
            }
            case 5: {
                // Mode 5 reads t first, then t2, with the same 0 fallback.
                final Episode.Properties properties3 = ((Episode)t).getProperties();
                int j = 0;
                int intValue3;
                if (properties3 != null) {
                    final Integer sequence3 = properties3.getSequence();
                    if (sequence3 != null) {
                        intValue3 = sequence3;
                    }
                    else {
                        intValue3 = 0;
                    }
                }
                else {
                    intValue3 = 0;
                }
                final Integer n2 = intValue3;
                final Episode.Properties properties4 = ((Episode)t2).getProperties();
                int intValue4 = j;
                if (properties4 != null) {
                    final Integer sequence4 = properties4.getSequence();
                    intValue4 = j;
                    if (sequence4 != null) {
                        intValue4 = sequence4;
                    }
                }
                return MiscUtilsKt.compareNullable(n2, intValue4);
            }
            case 4: {
                // Same steps and order as mode 6: t2's sequence goes first.
                final Episode.Properties properties5 = ((Episode)t2).getProperties();
                int k = 0;
                int intValue5;
                if (properties5 != null) {
                    final Integer sequence5 = properties5.getSequence();
                    if (sequence5 != null) {
                        intValue5 = sequence5;
                    }
                    else {
                        intValue5 = 0;
                    }
                }
                else {
                    intValue5 = 0;
                }
                final Integer n3 = intValue5;
                final Episode.Properties properties6 = ((Episode)t).getProperties();
                int intValue6 = k;
                if (properties6 != null) {
                    final Integer sequence6 = properties6.getSequence();
                    intValue6 = k;
                    if (sequence6 != null) {
                        intValue6 = sequence6;
                    }
                }
                return MiscUtilsKt.compareNullable(n3, intValue6);
            }
            case 3: {
                // Same steps and order as mode 5: t's sequence goes first.
                final Episode.Properties properties7 = ((Episode)t).getProperties();
                int l = 0;
                int intValue7;
                if (properties7 != null) {
                    final Integer sequence7 = properties7.getSequence();
                    if (sequence7 != null) {
                        intValue7 = sequence7;
                    }
                    else {
                        intValue7 = 0;
                    }
                }
                else {
                    intValue7 = 0;
                }
                final Integer n4 = intValue7;
                final Episode.Properties properties8 = ((Episode)t2).getProperties();
                int intValue8 = l;
                if (properties8 != null) {
                    final Integer sequence8 = properties8.getSequence();
                    intValue8 = l;
                    if (sequence8 != null) {
                        intValue8 = sequence8;
                    }
                }
                return MiscUtilsKt.compareNullable(n4, intValue8);
            }
            case 2: {
                // Each license name is passed through CommonUtils.toLowerCase with Locale.ROOT
                // rather than the default locale before comparison.
                final Locale root = Locale.ROOT;
                return MiscUtilsKt.compareNullable(CommonUtils.toLowerCase(root, "ROOT", ((LicenseItem)t).getName(), root, "toLowerCase(...)"), CommonUtils.toLowerCase(root, "ROOT", ((LicenseItem)t2).getName(), root, "toLowerCase(...)"));
            }
        }
    }
}
