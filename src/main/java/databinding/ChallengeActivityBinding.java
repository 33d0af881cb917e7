package databinding;

import android.view.LayoutInflater;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lorvarix.comics.plus.R;

/** The views of challenge_activity (the general challenge list), found by id. */
public final class ChallengeActivityBinding implements ViewBinding {
  @NonNull private final View rootView;
  @NonNull public final Toolbar challengeToolbar;
  @NonNull public final SwipeRefreshLayout challengeRefresh;
  @NonNull public final RecyclerView challengeList;
  @NonNull public final RecyclerView challengeGenres;
  @NonNull public final FloatingActionButton challengeFab;
  @NonNull public final View challengeProgress;
  @NonNull public final View challengeEmpty;

  private ChallengeActivityBinding(@NonNull View rootView) {
    this.rootView = rootView;
    this.challengeToolbar = rootView.findViewById(R.id.challenge_toolbar);
    this.challengeRefresh = rootView.findViewById(R.id.challenge_refresh);
    this.challengeList = rootView.findViewById(R.id.challenge_list);
    this.challengeGenres = rootView.findViewById(R.id.challenge_genres);
    this.challengeFab = rootView.findViewById(R.id.challenge_fab);
    this.challengeProgress = rootView.findViewById(R.id.challenge_progress);
    this.challengeEmpty = rootView.findViewById(R.id.challenge_empty);
  }

  @NonNull
  public static ChallengeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return new ChallengeActivityBinding(inflater.inflate(R.layout.challenge_activity, null, false));
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
