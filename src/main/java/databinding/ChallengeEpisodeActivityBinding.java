package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.lorvarix.comics.plus.R;

/** The views of challenge_episode_activity (a challenge comic's episode list), found by id. */
public final class ChallengeEpisodeActivityBinding implements ViewBinding {
  @NonNull private final View rootView;
  @NonNull public final AppBarLayout challengeEpisodeLayout;
  @NonNull public final CollapsingToolbarLayout challengeEpisodeToolbarLayout;
  @NonNull public final View challengeEpisodeHeader;
  @NonNull public final ImageView challengeEpisodeThumbnail;
  @NonNull public final Toolbar challengeEpisodeToolbar;
  @NonNull public final RecyclerView challengeEpisodeList;

  private ChallengeEpisodeActivityBinding(@NonNull View rootView) {
    this.rootView = rootView;
    this.challengeEpisodeLayout = rootView.findViewById(R.id.challenge_episode_layout);
    this.challengeEpisodeToolbarLayout = rootView.findViewById(R.id.challenge_episode_toolbar_layout);
    this.challengeEpisodeHeader = rootView.findViewById(R.id.challenge_episode_header);
    this.challengeEpisodeThumbnail = rootView.findViewById(R.id.challenge_episode_thumbnail);
    this.challengeEpisodeToolbar = rootView.findViewById(R.id.challenge_episode_toolbar);
    this.challengeEpisodeList = rootView.findViewById(R.id.challenge_episode_list);
  }

  @NonNull
  public static ChallengeEpisodeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return new ChallengeEpisodeActivityBinding(inflater.inflate(R.layout.challenge_episode_activity, null, false));
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
