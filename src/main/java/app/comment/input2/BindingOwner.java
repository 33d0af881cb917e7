package app.comment.input2;

import databinding.CommentInputSheetBinding;

/**
 * Lets a holder expose and replace its sheet binding (the comment input sheet's).
 */
public interface BindingOwner {
    CommentInputSheetBinding getBinding();

    void setBinding(CommentInputSheetBinding sheetBinding);
}
