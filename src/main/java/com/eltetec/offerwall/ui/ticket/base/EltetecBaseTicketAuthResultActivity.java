/*
 * Shows the result screen after ticket authentication. It does not require login, and its exits
 * lead back to a main screen: the confirm card, the back button and the system back gesture all
 * call returnToMain. onCreate registers the back callback, finds and binds the views, and then
 * tints the confirm card with the user's level color.
 */
package com.eltetec.offerwall.ui.ticket.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.cardview.widget.CardView;

import com.eltetec.offerwall.EltetecResources;
import com.eltetec.offerwall.support.DebouncedClickListener;
import com.eltetec.offerwall.support.OfferwallUtils;
import com.eltetec.offerwall.ui.ticket.base.common.EltetecCommonTicketActivity;

public abstract class EltetecBaseTicketAuthResultActivity extends EltetecCommonTicketActivity {

    protected CardView confirmCard;
    /**
     * Enabled from construction, so system back never just finishes this screen but always goes
     * through returnToMain.
     */
    private final OnBackPressedCallback backPressedCallback = new OnBackPressedCallback(true) {
        @Override
        public void handleOnBackPressed() {
            returnToMain();
        }
    };

    @Override
    public void findViews() {
        super.findViews();
        this.confirmCard = findViewById(EltetecResources.ResourceIds.eltetec_confirm);
    }

    @Override
    public void bindBackButton() {
        super.bindBackButton();
        if (this.confirmCard != null) {
            this.confirmCard.setOnClickListener(new DebouncedClickListener() {
                @Override
                public void onDebouncedClick(View v) {
                    returnToMain();
                }
            });
        }
        if (this.backButton != null) {
            this.backButton.setOnClickListener(new DebouncedClickListener() {
                @Override
                public void onDebouncedClick(View v) {
                    returnToMain();
                }
            });
        }
    }

    public abstract Intent createMainIntent(Context context);

    public abstract int getLayoutId2();

    @Override
    public boolean needsLogin() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return getLayoutId2();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 백 버튼 처리를 위한 콜백 등록
        getOnBackPressedDispatcher().addCallback(backPressedCallback);

        // findViews must run before bindBackButton and setupCardColor, because both use
        // confirmCard.
        findViews();
        bindBackButton();
        setupCardColor();
    }

    /**
     * createMainIntent must not return null. CLEAR_TOP with SINGLE_TOP reuses a main activity
     * already in the task and removes the screens above it instead of stacking a new copy, and
     * finish then removes this screen too.
     */
    public void returnToMain() {
        Intent intent = createMainIntent(this);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startTicketIntent(intent);
        finish();
    }

    public void setupCardColor() {
        updateMenuVisibility();
        int level = OfferwallUtils.getLevelOrDefault(this.userInfo);
        // confirmCard is used without a null check here, so the layout must contain
        // eltetec_confirm.
        this.confirmCard.setCardBackgroundColor(level);
    }
}
