package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import com.google.android.material.textview.MaterialTextView;
import com.lorvarix.comics.R;

/**
 * Binding of dialog_episode_actions, the comic actions dialog (app.episodes.EpisodeActionsDialog):
 * the views the screen reads. The layout binds no expressions, so a rebind has nothing to write to
 * the views.
 */
public class DialogEpisodeActionsBinding extends ViewDataBinding {
    public final LinearLayout refererButton;
    public final MaterialTextView refererLabel;
    public final LinearLayout likeButton;
    public final AppCompatImageView likeIcon;
    public final LinearLayout dislikeButton;
    public final AppCompatImageView dislikeIcon;
    public final LinearLayout shareButton;
    public final Group signedInGroup;

    public DialogEpisodeActionsBinding(@NonNull View root) {
        // No observed fields.
        super((Object) null, root, 0);
        this.refererButton = root.findViewById(R.id.refererButton);
        this.refererLabel = root.findViewById(R.id.refererLabel);
        this.likeButton = root.findViewById(R.id.likeButton);
        this.likeIcon = root.findViewById(R.id.likeIcon);
        this.dislikeButton = root.findViewById(R.id.dislikeButton);
        this.dislikeIcon = root.findViewById(R.id.dislikeIcon);
        this.shareButton = root.findViewById(R.id.shareButton);
        this.signedInGroup = root.findViewById(R.id.signedInGroup);
    }

    @NonNull
    public static DialogEpisodeActionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.dialog_episode_actions, root, attachToRoot);
        // With attachToRoot the inflater returns the parent, so the layout's root is its last child.
        if (attachToRoot && root != null) {
            view = root.getChildAt(root.getChildCount() - 1);
        }
        return new DialogEpisodeActionsBinding(view);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No binding expressions in this layout.
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}
