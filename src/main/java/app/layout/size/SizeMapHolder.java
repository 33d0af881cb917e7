package app.layout.size;

public abstract class SizeMapHolder {

    // Maps each size ordinal to its switch case index.
    public static final int[] sizeMap;

    static {
        // Entries left at 0 have no case. Each try skips a constant missing from BadgeSize at
        // runtime instead of failing class initialisation.
        int[] mapping = new int[BadgeSize.values().length];
        try {
            mapping[BadgeSize.Small.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[BadgeSize.Medium.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[BadgeSize.Large.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        sizeMap = mapping;
    }
}
