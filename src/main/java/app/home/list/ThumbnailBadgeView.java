/*
 * Contract for a card thumbnail view: bind takes the card content, setters drive badges, ratio and
 * bookmark, and setThumbnail accepts a resource id, Bitmap, URL string or a function given the
 * ImageView.
 */
package app.home.list;

import android.graphics.Bitmap;
import android.widget.ImageView;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface ThumbnailBadgeView {
  void bind(CardContent content);

  void setAdultBadgeVisible(boolean isAdult);

  void setAspectRatio(AspectRatio aspectRatio);

  void setBookmark(boolean isBookmarked);

  void setIconBadges(List<BadgeIcon> badgeIconList);

  void setThumbnail(int imgUrlRes);

  void setThumbnail(Bitmap obj);

  void setThumbnail(String imgUrl);

  void setThumbnail(Function1<? super ImageView, Unit> listener);
}
