package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lorvarix.comics.R;

/**
 * View binding of layout comment_input_sheet, the comment input bottom sheet: a container with the
 * close button and the input views (layout comment_input_sheet_views, included as views).
 */
public final class CommentInputSheetBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageButton imageButton;

  @Nullable
  public final Views views;

  private CommentInputSheetBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout container,
      @NonNull ImageButton imageButton, @Nullable Views views) {
    this.rootView = rootView;
    this.container = container;
    this.imageButton = imageButton;
    this.views = views;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentInputSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentInputSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.comment_input_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentInputSheetBinding bind(@NonNull View rootView) {
    LinearLayout container = ViewBindings.findChildViewById(rootView, R.id.container);
    ImageButton imageButton = ViewBindings.findChildViewById(rootView, R.id.imageButton);
    if (container == null || imageButton == null) {
      throw new NullPointerException("Missing required view with ID: "
          + rootView.getResources().getResourceName(container == null ? R.id.container : R.id.imageButton));
    }
    View views = ViewBindings.findChildViewById(rootView, R.id.views);
    return new CommentInputSheetBinding((FrameLayout) rootView, container, imageButton,
        views == null ? null : Views.bind(views));
  }

  /** The input views: text field, hint, spoiler toggle, counter, send button and its progress. */
  public static final class Views implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final EditText editText;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final LinearLayout formatLayout;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView spoilerText;
    @NonNull
    public final TextView counterText;
    @NonNull
    public final Button sendButton;
    @NonNull
    public final ProgressBar postLoading;

    private Views(@NonNull LinearLayout rootView, @NonNull EditText editText,
        @NonNull TextView hintText, @NonNull LinearLayout formatLayout,
        @NonNull ImageView imageView, @NonNull TextView spoilerText,
        @NonNull TextView counterText, @NonNull Button sendButton,
        @NonNull ProgressBar postLoading) {
      this.rootView = rootView;
      this.editText = editText;
      this.hintText = hintText;
      this.formatLayout = formatLayout;
      this.imageView = imageView;
      this.spoilerText = spoilerText;
      this.counterText = counterText;
      this.sendButton = sendButton;
      this.postLoading = postLoading;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
      return rootView;
    }

    @NonNull
    public static Views bind(@NonNull View rootView) {
      int[] ids = {R.id.editText, R.id.hintText, R.id.formatLayout, R.id.imageView,
          R.id.spoilerText, R.id.counterText, R.id.sendButton, R.id.postLoading};
      View[] found = new View[ids.length];
      for (int i = 0; i < ids.length; i++) {
        found[i] = ViewBindings.findChildViewById(rootView, ids[i]);
        if (found[i] == null) {
          throw new NullPointerException("Missing required view with ID: "
              + rootView.getResources().getResourceName(ids[i]));
        }
      }
      return new Views((LinearLayout) rootView, (EditText) found[0], (TextView) found[1],
          (LinearLayout) found[2], (ImageView) found[3], (TextView) found[4],
          (TextView) found[5], (Button) found[6], (ProgressBar) found[7]);
    }
  }
}
