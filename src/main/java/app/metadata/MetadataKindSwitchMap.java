/*
 * Table from class-kind ordinals to switch case numbers: MULTIFILE_CLASS_PART is 1, FILE_FACADE is
 * 2, and every other kind is 0.
 */
package app.metadata;

public abstract class MetadataKindSwitchMap {
    public static final int[] $SwitchMap$ig$b;

    static {
        int[] iArr = new int[ig.b.values().length];
        try {
            iArr[ig.b.MULTIFILE_CLASS_PART.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[ig.b.FILE_FACADE.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        $SwitchMap$ig$b = iArr;
    }
}
