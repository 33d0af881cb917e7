package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lorvarix.comics.plus.R;
import com.lorvarix.comics.view.comic.viewer.scroll.ScrollComicViewerView;
import com.lorvarix.ui.challenge.widget.RefreshView;

/** The views of challenge_viewer_activity (a challenge episode's pages), found by id. */
public final class ChallengeViewerActivityBinding implements ViewBinding {
  @NonNull private final View rootView;
  @NonNull public final ScrollComicViewerView challengeViewer;
  @NonNull public final Toolbar challengeViewerToolbar;
  @NonNull public final View challengeViewerError;
  @NonNull public final TextView challengeViewerErrorMessage;
  @NonNull public final ProgressBar challengeViewerProgress;
  @NonNull public final RefreshView challengeViewerRefresh;
  @NonNull public final View challengeViewerBottomSheet;
  @NonNull public final Button challengeViewerPrevious;
  @NonNull public final Button challengeViewerNext;
  @NonNull public final FloatingActionButton challengeViewerFab;

  private ChallengeViewerActivityBinding(@NonNull View rootView) {
    this.rootView = rootView;
    this.challengeViewer = rootView.findViewById(R.id.challenge_viewer);
    this.challengeViewerToolbar = rootView.findViewById(R.id.challenge_viewer_toolbar);
    this.challengeViewerError = rootView.findViewById(R.id.challenge_viewer_error);
    this.challengeViewerErrorMessage = rootView.findViewById(R.id.challenge_viewer_error_message);
    this.challengeViewerProgress = rootView.findViewById(R.id.challenge_viewer_progress);
    this.challengeViewerRefresh = rootView.findViewById(R.id.challenge_viewer_refresh);
    this.challengeViewerBottomSheet = rootView.findViewById(R.id.challenge_viewer_bottom_sheet);
    this.challengeViewerPrevious = rootView.findViewById(R.id.challenge_viewer_previous);
    this.challengeViewerNext = rootView.findViewById(R.id.challenge_viewer_next);
    this.challengeViewerFab = rootView.findViewById(R.id.challenge_viewer_fab);
  }

  @NonNull
  public static ChallengeViewerActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return new ChallengeViewerActivityBinding(inflater.inflate(R.layout.challenge_viewer_activity, null, false));
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
