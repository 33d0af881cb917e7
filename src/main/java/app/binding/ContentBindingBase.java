package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.lorvarix.comics.R;

/**
 * Views of the drawer's attendance and balance card (layout main_drawer_attendance_fragment): the
 * check-in button with its text, icon and progress, and one row per balance (coins, bonus coins,
 * points, free rental passes).
 */
public final class ContentBindingBase implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout attendanceMoveButton;

    @NonNull
    public final MaterialTextView attendanceMoveText;

    @NonNull
    public final AppCompatImageView ivAttendanceMove;

    @NonNull
    public final ProgressBar progressAttendanceMove;

    @NonNull
    public final MaterialTextView coinText;

    @NonNull
    public final LinearLayout coinContainer;

    @NonNull
    public final FrameLayout coinActionContainer;

    @NonNull
    public final MaterialTextView bonusCoinText;

    @NonNull
    public final LinearLayout bonusCoinContainer;

    @NonNull
    public final MaterialTextView pointText;

    @NonNull
    public final LinearLayout pointContainer;

    @NonNull
    public final MaterialTextView freeRentalPassText;

    @NonNull
    public final LinearLayout freeRentalPassContainer;

    private ContentBindingBase(@NonNull LinearLayout rootView,
            @NonNull FrameLayout attendanceMoveButton,
            @NonNull MaterialTextView attendanceMoveText,
            @NonNull AppCompatImageView ivAttendanceMove,
            @NonNull ProgressBar progressAttendanceMove,
            @NonNull MaterialTextView coinText,
            @NonNull LinearLayout coinContainer,
            @NonNull FrameLayout coinActionContainer,
            @NonNull MaterialTextView bonusCoinText,
            @NonNull LinearLayout bonusCoinContainer,
            @NonNull MaterialTextView pointText,
            @NonNull LinearLayout pointContainer,
            @NonNull MaterialTextView freeRentalPassText,
            @NonNull LinearLayout freeRentalPassContainer) {
        this.rootView = rootView;
        this.attendanceMoveButton = attendanceMoveButton;
        this.attendanceMoveText = attendanceMoveText;
        this.ivAttendanceMove = ivAttendanceMove;
        this.progressAttendanceMove = progressAttendanceMove;
        this.coinText = coinText;
        this.coinContainer = coinContainer;
        this.coinActionContainer = coinActionContainer;
        this.bonusCoinText = bonusCoinText;
        this.bonusCoinContainer = bonusCoinContainer;
        this.pointText = pointText;
        this.pointContainer = pointContainer;
        this.freeRentalPassText = freeRentalPassText;
        this.freeRentalPassContainer = freeRentalPassContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ContentBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.main_drawer_attendance_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ContentBindingBase bind(@NonNull View rootView) {
        return new ContentBindingBase((LinearLayout) rootView,
                rootView.findViewById(R.id.attendance_move_button),
                rootView.findViewById(R.id.attendance_move_text),
                rootView.findViewById(R.id.iv_attendance_move),
                rootView.findViewById(R.id.progress_attendance_move),
                rootView.findViewById(R.id.coin_text),
                rootView.findViewById(R.id.coin_container),
                rootView.findViewById(R.id.coin_action_container),
                rootView.findViewById(R.id.bonus_coin_text),
                rootView.findViewById(R.id.bonus_coin_container),
                rootView.findViewById(R.id.point_text),
                rootView.findViewById(R.id.point_container),
                rootView.findViewById(R.id.free_rental_pass_text),
                rootView.findViewById(R.id.free_rental_pass_container));
    }
}
