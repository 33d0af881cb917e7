/*
 * Shows a help screen of four cards tinted with the ticket data's primary color, three of which
 * carry texts formatted with the point name. onCreate calls bindViews, which looks up the cards
 * and text views and then fills them, followed by bindListeners.
 */
package com.eltetec.offerwall.ui.ticket.base;

import android.os.Bundle;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.eltetec.offerwall.R;
import com.eltetec.offerwall.core.UiUtils;
import com.eltetec.offerwall.ui.ticket.base.common.EltetecCommonTicketActivity;

abstract public class EltetecBaseTicketHelpActivity extends EltetecCommonTicketActivity {
    private CardView helpCard1;
    private CardView helpCard2;
    private CardView helpCard3;
    private CardView helpCard4;

    private AppCompatTextView helpText1;
    private AppCompatTextView helpText2;
    private AppCompatTextView helpText3;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        bindViews();
        bindListeners();
    }

    public boolean isTicketRequired() {
        return false;
    }

    private void setHelpTexts() {
        setupHeader();
        // Uses the same first-category string that the menu screen shows on its first row.
        headerTitle.setText(R.string.eltetec_offerwall_ticket_menu_category1);

        int primaryColor = UiUtils.getPrimaryColor(ticketData);
        // All four cards share the primary color, but only three have a text view, so the fourth
        // card gets no text here.
        helpCard1.setCardBackgroundColor(primaryColor);
        helpCard2.setCardBackgroundColor(primaryColor);
        helpCard3.setCardBackgroundColor(primaryColor);
        helpCard4.setCardBackgroundColor(primaryColor);

        // The point name with one of the two end words, as chosen by UiUtils.attachEndWord, is the
        // single format argument of each help string.
        String point = UiUtils.attachEndWord(UiUtils.getPointName(ticketData), getString(R.string.point_unit_endword1), getString(R.string.point_unit_endword2));

        helpText1.setText(getString(R.string.eltetec_offerwall_ticket_help_content1, point));
        helpText2.setText(getString(R.string.eltetec_offerwall_ticket_help_content2, point));
        helpText3.setText(getString(R.string.eltetec_offerwall_ticket_help_content3, point));
    }

    @Override
    public void bindViews() {
        super.bindViews();
        helpCard1 = findViewById(R.id.eltetec_help1);
        helpCard2 = findViewById(R.id.eltetec_help2);
        helpCard3 = findViewById(R.id.eltetec_help3);
        helpCard4 = findViewById(R.id.eltetec_help4);

        helpText1 = findViewById(R.id.eltetec_help1_text);
        helpText2 = findViewById(R.id.eltetec_help2_text);
        helpText3 = findViewById(R.id.eltetec_help3_text);

        // Must follow the lookups above, since setHelpTexts writes into these fields.
        setHelpTexts();
    }

    @Override
    public void bindListeners() {
        super.bindListeners();
    }

    @Override
    public int getLayoutId() {
        return R.layout.eltetec_activity_ticket_help;
    }
}
