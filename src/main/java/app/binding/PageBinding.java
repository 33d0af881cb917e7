package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.lorvarix.comics.view.comic.episode.page.pager.ComicEpisodeSpineAlignedImageView;

/**
 * Views of one page item of the episode pager: two images side by side for a spread, and the
 * loading state drawn over them.
 */
public final class PageBinding implements ViewBinding {
   @NonNull
   public final ComicEpisodeSpineAlignedImageView leftImage;
   @NonNull
   public final LinearLayout loadingContainer;
   @NonNull
   public final ProgressBar progressBar;
   @NonNull
   public final AppCompatImageView retryButton;
   @NonNull
   public final ComicEpisodeSpineAlignedImageView rightImage;
   @NonNull
   public final FrameLayout rootView;

   public PageBinding(@NonNull FrameLayout rootView, @NonNull ComicEpisodeSpineAlignedImageView leftImage, @NonNull LinearLayout loadingContainer, @NonNull ProgressBar progressBar, @NonNull AppCompatImageView retryButton, @NonNull ComicEpisodeSpineAlignedImageView rightImage) {
      this.rootView = rootView;
      this.leftImage = leftImage;
      this.loadingContainer = loadingContainer;
      this.progressBar = progressBar;
      this.retryButton = retryButton;
      this.rightImage = rightImage;
   }

   @NonNull
   public FrameLayout getRoot() {
      return this.rootView;
   }
}
