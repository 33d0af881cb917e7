package app.resources;

import com.lorvarix.comics.R;

/**
 * Styleable attribute id arrays.
 */
public abstract class ThemeAttrIds {

    /**
     * Keep each array in ascending order, as obtainStyledAttributes expects. Index i of the
     * returned TypedArray matches element i, so inserting or reordering shifts every index callers
     * read.
     * styleAttrs2, 9, 10 and 14 name the attrs of CircleProgressOverlay, LdsEmpty, LdsError and
     * ValidViewContent, which their declarations give other ids in another order; those views read
     * their R.styleable arrays, and nothing reads these four.
     */
    public static final int[] styleAttrs1 = {
        R.attr.bookmarkCount,
        R.attr.bookmarkCountText,
        R.attr.bookmarkIcon,
        R.attr.bookmarkIconTint,
        R.attr.bookmarkSize,
        R.attr.bookmarkTextColor
    };
    public static final int[] styleAttrs2 = {
        R.attr.cpoBackgroundColor,
        R.attr.cpoForegroundColor,
        R.attr.cpoProgress,
        R.attr.cpoRounded,
        R.attr.cpoStartAngle,
        R.attr.cpoStrokeWidth
    };
    /**
     * bgColor also appears in styleAttrs4. Each array is read on its own, so sharing an id
     * between arrays is allowed.
     */
    public static final int[] styleAttrs3 = {
        R.attr.badgeSize,
        R.attr.badgeType,
        R.attr.bgColor
    };
    public static final int[] styleAttrs4 = {
        R.attr.bgColor,
        R.attr.buttonFitWidth,
        R.attr.buttonFullWidth,
        R.attr.buttonScale,
        R.attr.buttonType,
        R.attr.buttonLoading,
        R.attr.buttonLoadingColor,
        R.attr.buttonStrokeColor,
        R.attr.buttonStrokeWidth,
        R.attr.buttonTextColor,
        R.attr.buttonText
    };
    public static final int[] styleAttrs5 = {
        R.attr.cardAspectRatio,
        R.attr.cardThumbnailType
    };
    public static final int[] styleAttrs6 = {
        R.attr.size
    };
    public static final int[] styleAttrs7 = {
        R.attr.chipViewIcon,
        R.attr.chipViewLabel
    };
    public static final int[] styleAttrs8 = {
        R.attr.barKind,
        R.attr.barTitle
    };
    public static final int[] styleAttrs9 = {
        R.attr.actionText,
        R.attr.actionVisibility,
        R.attr.description,
        R.attr.descriptionVisibility,
        R.attr.image,
        R.attr.imageVisibility,
        R.attr.title,
        R.attr.titleVisibility
    };
    public static final int[] styleAttrs10 = {
        R.attr.actionText,
        R.attr.actionVisibility,
        R.attr.description,
        R.attr.descriptionVisibility,
        R.attr.downloadContentVisibility,
        R.attr.title,
        R.attr.titleVisibility
    };
    public static final int[] styleAttrs11 = {
        R.attr.current,
        R.attr.total
    };
    public static final int[] styleAttrs12 = {
        R.attr.toggleKind
    };
    public static final int[] styleAttrs13 = {
        R.attr.ldsTooltipEdge,
        R.attr.ldsTooltipMessage
    };
    public static final int[] styleAttrs14 = {
        R.attr.validViewCount,
        R.attr.validViewCountText,
        R.attr.validViewIconRes,
        R.attr.validViewIconTint,
        R.attr.validViewSize,
        R.attr.validViewTextColor,
        R.attr.validViewType
    };

    /** The bookmark view's attributes: count, count text, icon, icon tint, size, text colour. */
    public static final int[] BookmarkView = com.lorvarix.comics.R.styleable.BookmarkView;
}
