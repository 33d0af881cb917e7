/*
 * TextWatcher that forwards each finished edit of the comment field to the comment view model as
 * an OnTextChanged action with the text and cursor position. The before and during callbacks do
 * nothing.
 */
package app.comment.input2;

import app.comment.input.OnTextChanged;

import android.text.Editable;
import android.text.TextWatcher;

import android.widget.EditText;

public final class InputTextWatcher implements TextWatcher {
    public final EditText editText;
    public final CommentInputSheet fragment;

    public InputTextWatcher(CommentInputSheet commentInputSheet, EditText appCompatEditText) {
        this.fragment = commentInputSheet;
        this.editText = appCompatEditText;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        CommentInputSheet commentInputSheet = this.fragment;
        // Edits made while the sheet's isProgrammaticEdit flag is set are not forwarded.
        if (!commentInputSheet.isProgrammaticEdit) {
            // The selection end serves as the cursor index.
            commentInputSheet.getCommentViewModel().handleAction(new OnTextChanged(String.valueOf(editable), this.editText.getSelectionEnd()));
        }
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
