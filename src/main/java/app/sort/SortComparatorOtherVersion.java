package app.sort;

import app.pair.Pair2;
import app.util7.MiscUtilsKt;

import java.util.Comparator;

// Modes 0 and 1 of SortComparator, app code of another version split out verbatim: no caller constructs them
// (Pair2 and Entry2 exist nowhere). Left out of the build.
public final class SortComparatorOtherVersion implements Comparator {
    public final int value;

    public SortComparatorOtherVersion(int n) {
        this.value = n;
    }

    @Override
    public final int compare(Object t, Object t2) {
        switch (this.value) {
            case 1: {
                final Pair2 pair2 = (Pair2)t;
                final Pair2 pair3 = (Pair2)t2;
                String s;
                // A null title falls back to fallbackTitle. If both are null on either side,
                // compareToIgnoreCase throws NullPointerException.
                if ((s = pair2.title) == null) {
                    s = pair2.fallbackTitle;
                }
                String s2;
                if ((s2 = pair3.title) == null) {
                    s2 = pair3.fallbackTitle;
                }
                // Case-insensitive, so "abc" and "ABC" compare as 0 and keep their input order
                // under a stable sort.
                return s.compareToIgnoreCase(s2);
            }
            case 0: {
                return MiscUtilsKt.compareNullable(((Entry2)t).key, ((Entry2)t2).key);
            }
        }
        throw new IllegalArgumentException();
    }
}
