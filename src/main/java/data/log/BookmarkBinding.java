package data.log;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * Views of the bookmark view's layout that BookmarkViewContent looks up: the bookmark icon and the
 * count text beside it, in a horizontal LinearLayout.
 */
public final class BookmarkBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final AppCompatImageView icBookmark;
    @NonNull
    public final MaterialTextView tvBookmarkCount;

    public BookmarkBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView icBookmark,
                           @NonNull MaterialTextView tvBookmarkCount) {
        this.rootView = rootView;
        this.icBookmark = icBookmark;
        this.tvBookmarkCount = tvBookmarkCount;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
