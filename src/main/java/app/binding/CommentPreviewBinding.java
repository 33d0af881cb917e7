package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * Base binding of comic_episode_contents_scroll_comment_preview_item, the best-comment preview at
 * the end of a scrolled episode: nickname, verified badge, the comment in one of its four forms
 * (text, spoiler, information, blinded) and the navigation to the comment list with its count.
 */
public abstract class CommentPreviewBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clCommentPreviewNavigationContainer;
    @NonNull
    public final AppCompatImageView ivCommentPreviewVerifiedUserBadge;
    @NonNull
    public final MaterialTextView tvCommentPreviewBlindedCommentText;
    @NonNull
    public final MaterialTextView tvCommentPreviewCommentInformation;
    @NonNull
    public final MaterialTextView tvCommentPreviewCommentText;
    @NonNull
    public final MaterialTextView tvCommentPreviewNavigationCount;
    @NonNull
    public final MaterialTextView tvCommentPreviewNickname;
    @NonNull
    public final MaterialTextView tvCommentPreviewSpoilerComment;

    public CommentPreviewBinding(DataBindingComponent bindingComponent, View root,
            ConstraintLayout clCommentPreviewNavigationContainer, AppCompatImageView ivCommentPreviewVerifiedUserBadge,
            MaterialTextView tvCommentPreviewBlindedCommentText, MaterialTextView tvCommentPreviewCommentInformation,
            MaterialTextView tvCommentPreviewCommentText, MaterialTextView tvCommentPreviewNavigationCount,
            MaterialTextView tvCommentPreviewNickname, MaterialTextView tvCommentPreviewSpoilerComment) {
        super((Object) bindingComponent, root, 0);
        this.clCommentPreviewNavigationContainer = clCommentPreviewNavigationContainer;
        this.ivCommentPreviewVerifiedUserBadge = ivCommentPreviewVerifiedUserBadge;
        this.tvCommentPreviewBlindedCommentText = tvCommentPreviewBlindedCommentText;
        this.tvCommentPreviewCommentInformation = tvCommentPreviewCommentInformation;
        this.tvCommentPreviewCommentText = tvCommentPreviewCommentText;
        this.tvCommentPreviewNavigationCount = tvCommentPreviewNavigationCount;
        this.tvCommentPreviewNickname = tvCommentPreviewNickname;
        this.tvCommentPreviewSpoilerComment = tvCommentPreviewSpoilerComment;
    }

    /** Inflates layout comic_episode_contents_scroll_comment_preview_item. */
    @NonNull
    public static CommentPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return ViewDataBinding.<CommentPreviewBinding>inflateInternal(inflater, 2131558531, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
