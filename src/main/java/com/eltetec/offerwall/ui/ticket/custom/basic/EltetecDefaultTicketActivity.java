/*
 * Concrete ticket main screen that fills in the hooks of its base activity: it supplies its own
 * layout resource, a two-column grid for the ticket list, and color setters for the container and
 * title views. View creation, ticket display and current-ticket lookup are handed to inherited
 * helpers. The remaining overrides each build a new explicit Intent naming one of the sibling
 * default screens (coupon, history, menu, help, coupon detail), so navigation stays within this
 * default set.
 */
package com.eltetec.offerwall.ui.ticket.custom.basic;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.eltetec.offerwall.EltetecResources;
import com.eltetec.offerwall.internal.TicketItem;
import com.eltetec.offerwall.ui.ticket.base.EltetecBaseTicketActivity;

import java.util.List;

/**
 * 상품권 메인 화면
 */
public class EltetecDefaultTicketActivity extends EltetecBaseTicketActivity {

    @Override
    public View createView(ViewGroup container) {
        return createDefaultView(container);
    }

    @Override
    public boolean isSupported() {
        return true;
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        // Two spans per row, so tickets appear in pairs and an odd count leaves the last row with
        // one cell.
        return new GridLayoutManager(this, 2);
    }

    /**
     * Does nothing, so this screen adds no view setup of its own.
     */
    @Override
    public void onInitViews() {

    }

    @Override
    public void setContainerColor(int containerColor) {
        // containerView and titleText are inherited fields that must already be bound when these
        // setters run, or the call fails on a null reference.
        containerView.setBackgroundColor(containerColor);
    }

    @Override
    public void setTitleColor(int titleColor) {
        titleText.setTextColor(titleColor);
    }

    @Override
    public void setTickets(List<TicketItem> tickets) {
        showDefaultTickets(tickets);
    }

    @Override
    public TicketItem getCurrentTicket() {
        return getDefaultTicket();
    }

    @Override
    public int getLayoutResId() {
        return EltetecResources.layout.eltetec_activity_ticket;
    }

    @Override
    public Intent getCouponIntent(Context context) {
        return new Intent(context, EltetecDefaultTicketCouponActivity.class);
    }

    @Override
    public Intent getHistoryIntent(Context context) {
        return new Intent(context, EltetecDefaultTicketHistoryActivity.class);
    }

    @Override
    public Intent getMenuIntent(Context context) {
        return new Intent(context, EltetecDefaultTicketMenuActivity.class);
    }

    @Override
    public Intent getHelpIntent(Context context) {
        return new Intent(context, EltetecDefaultTicketHelpActivity.class);
    }

    @Override
    public Intent getCouponDetailIntent(Context context) {
        return new Intent(context, EltetecDefaultTicketCouponDetailActivity.class);
    }
}
