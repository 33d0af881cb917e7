package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

public abstract class RecyclerBindingBase extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final MaterialTextView titleText;
    public final MaterialTextView subtitleText;
    public static final int NO_FLAGS = 0;

    public RecyclerBindingBase(DataBindingComponent _bindingComponent, View _root,
            RecyclerView recyclerView,
            MaterialTextView titleText,
            MaterialTextView subtitleText) {
        // Zero observed local fields. The list and both text views are plain view references with
        // no tracked data behind them.
        super(_bindingComponent, _root, 0);
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

}
