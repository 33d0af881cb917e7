package metadata.compat;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.lorvarix.core.design_system_lds.components.button.LdsButton;
import com.lorvarix.core.design_system_lds.components.checkbox.LdsCheckbox;

/**
 * Views of the confirm dialog layout (ConfirmDialog finds them by id): the two buttons and their
 * row, the do-not-ask-again row and checkbox, and the confirm, message and title texts. kind tells
 * which layout the holder was built for.
 */
public final class CommentInputViews implements ViewBinding {
   @NonNull
   public final ConstraintLayout rootView;
   @NonNull
   public final LdsButton btNegative;
   @NonNull
   public final LdsButton btPositive;
   @NonNull
   public final LdsCheckbox cbDoNotAskAgain;
   @NonNull
   public final LinearLayout layoutButtonArea;
   @NonNull
   public final LinearLayout layoutDoNotAskAgain;
   @NonNull
   public final MaterialTextView tvConfirm;
   @NonNull
   public final MaterialTextView tvMessage;
   @NonNull
   public final MaterialTextView tvTitle;
   public final int kind;

   public CommentInputViews(@NonNull ConstraintLayout rootView, @NonNull LdsButton btNegative, @NonNull LdsButton btPositive,
                            @NonNull LdsCheckbox cbDoNotAskAgain, @NonNull LinearLayout layoutButtonArea,
                            @NonNull LinearLayout layoutDoNotAskAgain, @NonNull MaterialTextView tvConfirm,
                            @NonNull MaterialTextView tvMessage, @NonNull MaterialTextView tvTitle, int kind) {
      this.rootView = rootView;
      this.btNegative = btNegative;
      this.btPositive = btPositive;
      this.cbDoNotAskAgain = cbDoNotAskAgain;
      this.layoutButtonArea = layoutButtonArea;
      this.layoutDoNotAskAgain = layoutDoNotAskAgain;
      this.tvConfirm = tvConfirm;
      this.tvMessage = tvMessage;
      this.tvTitle = tvTitle;
      this.kind = kind;
   }

   @NonNull
   public View getRoot() {
      return this.rootView;
   }
}
