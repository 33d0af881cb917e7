package app.episode.page;

import android.graphics.Bitmap;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import app.binding.ListItemImageBinding;
import com.lorvarix.library.core.coroutines.CoroutineState;
import com.lorvarix.library.data.core.comic.episode.ComicEpisodeImageBytes;
import list.item.ImageBytesItem;
import ui.list.BindingViewHolder;

import java.util.List;

/**
 * Lambda of several kinds. Kind 0 (built by LiveDataUtils.mergeSources) observes the source at
 * index and sets the mediator to the state merged from all sources: running while any source
 * runs, else the first error, else success once a source succeeded, else ready. Kind 2 (built by
 * velnorio.EpisodeImageBinder) takes the loaded bitmap of an image item and puts its slices into
 * the holder's image views, one per content entry, unless the holder shows another item by now.
 */
public final class EpisodeLambda implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final int index;
    public final List sources;
    public final MediatorLiveData mediator;
    public final ImageBytesItem item;
    public final BindingViewHolder viewHolder;

    public EpisodeLambda(int index, List sources, MediatorLiveData mediator) {
        this.kind = 0;
        this.index = index;
        this.sources = sources;
        this.mediator = mediator;
        this.item = null;
        this.viewHolder = null;
    }

    public EpisodeLambda(ImageBytesItem item, BindingViewHolder viewHolder, int position, int kind) {
        this.kind = kind;
        this.index = position;
        this.sources = null;
        this.mediator = null;
        this.item = item;
        this.viewHolder = viewHolder;
    }

    @Override
    public final Object invoke(Object p) {
        switch (this.kind) {
            case 2: {
                Bitmap bitmap = (Bitmap) p;
                LinearLayout images = ((ListItemImageBinding) this.viewHolder.getBinding()).comicEpisodeContentsScrollItemImages;
                // The adapter tags the container with the uri of the item it binds; a holder
                // rebound meanwhile keeps its new images. (The holder's adapter position is not
                // asked: the list's layout-change listener invalidates every position while the
                // bitmap is on its way.)
                if (!this.item.getUri().equals(images.getTag())) {
                    return kotlin.Unit.INSTANCE;
                }
                List contents = this.item.getContents();
                // The bitmap comes at its original size; the slices are measured at the item's width.
                float scale = bitmap.getWidth() / (float) this.item.getWidth();
                int top = 0;
                for (int i = 0; contents != null && i < contents.size() && i < images.getChildCount(); i++) {
                    ComicEpisodeImageBytes slice = (ComicEpisodeImageBytes) contents.get(i);
                    int y = Math.round(top * scale);
                    int height = Math.min(Math.round(slice.getHeight() * scale), bitmap.getHeight() - y);
                    top += slice.getHeight();
                    if (height <= 0 || !(images.getChildAt(i) instanceof ImageView)) {
                        continue;
                    }
                    ((ImageView) images.getChildAt(i)).setImageBitmap(contents.size() == 1
                            ? bitmap : Bitmap.createBitmap(bitmap, 0, y, bitmap.getWidth(), height));
                }
                return kotlin.Unit.INSTANCE;
            }
            case 0:
            default:
                CoroutineState error = null;
                CoroutineState merged = null;
                for (int i = 0; i < this.sources.size(); i++) {
                    // The emitted value stands for this observer's own source.
                    Object value = i == this.index ? p : ((LiveData) this.sources.get(i)).getValue();
                    if (value instanceof CoroutineState.Start) {
                        this.mediator.setValue(value);
                        return kotlin.Unit.INSTANCE;
                    }
                    if (value instanceof CoroutineState.Error) {
                        if (error == null) {
                            error = (CoroutineState) value;
                        }
                    } else if (value instanceof CoroutineState.Success) {
                        merged = (CoroutineState) value;
                    } else if (value instanceof CoroutineState.Ready && merged == null) {
                        merged = (CoroutineState) value;
                    }
                }
                if (error != null) {
                    this.mediator.setValue(error);
                } else if (merged != null) {
                    this.mediator.setValue(merged);
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
