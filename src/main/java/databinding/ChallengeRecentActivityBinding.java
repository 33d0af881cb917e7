package databinding;

import android.view.LayoutInflater;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import com.lorvarix.comics.plus.R;

/** The views of challenge_recent_activity (the recently viewed challenge comics), found by id. */
public final class ChallengeRecentActivityBinding implements ViewBinding {
  @NonNull private final View rootView;
  @NonNull public final Toolbar toolbar;
  @NonNull public final SwipeRefreshLayout swipeRefreshLayout;
  @NonNull public final RecyclerView recyclerView;
  @NonNull public final View emptyView;
  @NonNull public final View loadingView;

  private ChallengeRecentActivityBinding(@NonNull View rootView) {
    this.rootView = rootView;
    this.toolbar = rootView.findViewById(R.id.challenge_toolbar);
    this.swipeRefreshLayout = rootView.findViewById(R.id.challenge_refresh);
    this.recyclerView = rootView.findViewById(R.id.challenge_list);
    this.emptyView = rootView.findViewById(R.id.challenge_empty);
    this.loadingView = rootView.findViewById(R.id.challenge_progress);
  }

  @NonNull
  public static ChallengeRecentActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return new ChallengeRecentActivityBinding(inflater.inflate(R.layout.challenge_recent_activity, null, false));
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
