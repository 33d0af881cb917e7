package app.resources;

/**
 * Styleable attribute id arrays.
 */
public abstract class ThemeAttrIds {

    /**
     * Keep each array in ascending order, as obtainStyledAttributes expects. Index i of the
     * returned TypedArray matches element i, so inserting or reordering shifts every index callers
     * read.
     */
    public static final int[] styleAttrs1 = {
        2130968722,
        2130968723,
        2130968724,
        2130968725,
        2130968726,
        2130968727
    };
    public static final int[] styleAttrs2 = {
        2130969015,
        2130969016,
        2130969017,
        2130969018,
        2130969019,
        2130969020
    };
    /**
     * 2130968720 also appears in styleAttrs4. Each array is read on its own, so sharing an id
     * between arrays is allowed.
     */
    public static final int[] styleAttrs3 = {
        2130968687,
        2130968692,
        2130968720
    };
    public static final int[] styleAttrs4 = {
        2130968720,
        2130968758,
        2130968759,
        2130968768,
        2130968773,
        2130969517,
        2130969518,
        2130969963,
        2130969964,
        2130970092,
        2130970105
    };
    public static final int[] styleAttrs5 = {
        2130968656,
        2130968780
    };
    public static final int[] styleAttrs6 = {
        2130969913
    };
    public static final int[] styleAttrs7 = {
        2130969319,
        2130969401
    };
    public static final int[] styleAttrs8 = {
        2130968648,
        2130970148
    };
    public static final int[] styleAttrs9 = {
        2130969111,
        2130969112,
        2130969113,
        2130969114,
        2130969115,
        2130969116,
        2130969117,
        2130969118
    };
    public static final int[] styleAttrs10 = {
        2130969139,
        2130969140,
        2130969142,
        2130969143,
        2130969144,
        2130969152,
        2130969153
    };
    public static final int[] styleAttrs11 = {
        2130969346,
        2130969351
    };
    public static final int[] styleAttrs12 = {
        2130970165
    };
    public static final int[] styleAttrs13 = {
        2130968654,
        2130970174
    };
    public static final int[] styleAttrs14 = {
        2130970224,
        2130970225,
        2130970226,
        2130970227,
        2130970228,
        2130970229,
        2130970230
    };

    /** The bookmark view's attributes: count, count text, icon, icon tint, size, text colour. */
    public static final int[] BookmarkView = com.lorvarix.comics.R.styleable.BookmarkView;
}
