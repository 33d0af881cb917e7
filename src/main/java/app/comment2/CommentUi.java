package app.comment2;

import android.view.View;
import android.widget.ImageView;

import app.util2.MathUtils;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Common base of the descriptor kinds, and the view and text helpers the comment screens and
 * small views share.
 */
public abstract class CommentUi {
    /**
     * A page token as typed, "#12p", that is not already the label of a link.
     */
    private static final Pattern PAGE_TOKEN = Pattern.compile("(?<!\\[)#(\\d+)p(?!])");

    @Override
    public String toString() {
        return getClass().getSimpleName();
    }

    public static int dpToPx(View view, int dp) {
        return MathUtils.dpToPx(dp, view.getContext());
    }

    /**
     * Values in dp, in the order start, top, end, bottom.
     */
    public static void setPaddingValues(View view, List values) {
        view.setPaddingRelative(
                dpToPx(view, ((Number) values.get(0)).intValue()),
                dpToPx(view, ((Number) values.get(1)).intValue()),
                dpToPx(view, ((Number) values.get(2)).intValue()),
                dpToPx(view, ((Number) values.get(3)).intValue()));
    }

    public static void setupCenterCropImage(ImageView imageView) {
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
    }

    /**
     * Characters as the reader counts them: a surrogate pair counts once.
     */
    public static int countCharacters(String text) {
        return text.codePointCount(0, text.length());
    }

    /**
     * Turns each "#Np" of the typed text into the link that toCommentItem reads back as a stamp:
     * "[#Np](comic/comicAlias/episodeAlias?index=N-1&position=ratio)". The ratio is the one the
     * writer entered the page with when N-1 is the enter index, else 0.
     */
    public static String replacePageTokens(String text, String comicAlias, String episodeAlias, Integer enterIndex, Float enterRatio) {
        Matcher matcher = PAGE_TOKEN.matcher(text);
        StringBuffer out = new StringBuffer();
        while (matcher.find()) {
            long index = Long.parseLong(matcher.group(1)) - 1;
            float position = enterIndex != null && enterRatio != null && enterIndex.longValue() == index ? enterRatio.floatValue() : 0f;
            String link = "[" + matcher.group() + "](comic/" + comicAlias + "/" + (episodeAlias == null ? "" : episodeAlias)
                    + "?index=" + index + "&position=" + position + ")";
            matcher.appendReplacement(out, Matcher.quoteReplacement(link));
        }
        matcher.appendTail(out);
        return out.toString();
    }
}
