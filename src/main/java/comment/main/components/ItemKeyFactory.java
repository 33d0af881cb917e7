/*
 * Builds a list key for the item at an index of a LazyPagingItems, using a placeholder key built
 * from the index when the item is null. Kind 0 keys by id plus hash; any other kind keys by id
 * alone.
 */
package comment.main.components;

import androidx.paging.compose.LazyPagingItems;

import app.comment2.Comment;
import app.compose.util.ComposeHelpersKt;

import kotlin.jvm.functions.Function1;

public final class ItemKeyFactory implements Function1<Object, Object> {
    public final int kind;
    public final LazyPagingItems items;

    public ItemKeyFactory(LazyPagingItems lazyPagingItems, int kind) {
        this.kind = kind;
        this.items = lazyPagingItems;
    }

    @Override
    public final Object invoke(Object indexArg) {
        switch (this.kind) {
            case 0: {
                int index = ((Number) indexArg).intValue();
                Comment comment = (Comment) this.items.get(index);
                if (comment != null) {
                    int hashCode = comment.hashCode();
                    // E.g. id "c7" with hash 42 gives "c7_42"; a null id yields "null_42" through
                    // string concatenation.
                    return comment.getCommentId() + "_" + hashCode;
                }
                return ComposeHelpersKt.appendIntToPrefix(index, "placeholder-");
            }
            default: {
                int index = ((Number) indexArg).intValue();
                Comment comment = (Comment) this.items.get(index);
                if (comment != null) {
                    String reviewId = comment.getCommentId();
                    // Falls back to the placeholder key when the id is null, as well as when the
                    // item is null.
                    if (reviewId != null) {
                        return reviewId;
                    }
                }
                return ComposeHelpersKt.appendIntToPrefix(index, "placeholder-");
            }
        }
    }
}
