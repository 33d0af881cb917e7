/*
 * Builds the offerwall's dialogs in two styles. Themed AlertDialogs carry a title and message and
 * get their button colours from create. Custom-layout Dialogs come from createLayoutDialog, and
 * setupConfirmButtons wires their confirm and cancel cards. Custom dialogs look up views by
 * resource id and attach DebouncedClickListener handlers that forward to a caller's listener, and
 * most make the window transparent and full width. The agreement dialog keeps its two checkbox
 * states in static fields that each call resets. Helpers turn **bold** markup into spans and size
 * a ListView to its items.
 */
package com.eltetec.offerwall.support;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.telephony.PhoneNumberUtils;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.LayoutRes;
import androidx.annotation.StringRes;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import com.eltetec.offerwall.EltetecResources;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DialogFactory {

    // ────────── AlertDialog ──────────

    public static AlertDialog create(Context context, AlertDialog.Builder builder) {
        // Colours are applied in a show listener, not here, because the dialog's buttons are only
        // available after the dialog is created. Both colours are set only when getButton returns
        // non-null for both the positive and the negative button.
        final AlertDialog dialog = builder.create();

        dialog.setOnShowListener(di -> {
            Button positiveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
            Button negativeButton = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);

            if (positiveButton != null && negativeButton != null) {
                positiveButton.setTextColor(ContextCompat.getColor(context, EltetecResources.color.eltetec_black));
                negativeButton.setTextColor(ContextCompat.getColor(context, EltetecResources.color.eltetec_black));
            }
        });

        return dialog;
    }

    private static AlertDialog.Builder createThemedBuilder(Context context) {
        // Follows the device's night mode, so builder-based dialogs switch between the dark and
        // the light device-default alert theme.
        int theme = OfferwallUtils.isNightMode(context)
                ? android.R.style.Theme_DeviceDefault_Dialog_Alert
                : android.R.style.Theme_DeviceDefault_Light_Dialog_Alert;
        return new AlertDialog.Builder(context, theme);
    }

    /**
     * Checkbox states for the dialog from createAgreeDialog. They are static, so every agreement
     * dialog shares them, and each createAgreeDialog call overwrites them. Both checkbox listeners
     * read them to choose the accept card's colour.
     */
    private static boolean agreeChecked;
    private static boolean secondAgreeChecked;

    public static Dialog createTicketAuthDialog(Context context, UserInfo userInfo,
                                                @StringRes int cancelText, @StringRes int confirmText,
                                                String title, ResultListener listener) {
        // The wrapper forwards to listener only when it is non-null. createTicketConfirmDialogById
        // and createTicketConfirmDialogByText pass a null listener and cancelText 0, which hides
        // the cancel card and leaves a one-button notice.
        Dialog dialog = createLayoutDialog(context, EltetecResources.layout.eltetec_ticket_auth_dialog);
        setupConfirmButtons(dialog, userInfo, cancelText, confirmText, new ResultListener() {
            @Override
            public void onCancel() {
                if (listener != null) {
                    listener.onCancel();
                }
            }

            @Override
            public void onConfirm() {
                if (listener != null) {
                    listener.onConfirm();
                }
            }
        });

        ((AppCompatTextView) dialog.findViewById(EltetecResources.ResourceIds.eltetec_title)).setText(title);

        return dialog;
    }

    public static Dialog createResourceDialog(
            Context context,
            @StringRes int title, @StringRes int message,
            @StringRes int positive, DialogInterface.OnClickListener positiveListener,
            @StringRes int negative, DialogInterface.OnClickListener negativeListener) {

        AlertDialog.Builder builder = createThemedBuilder(context);
        // A title of 0 means no title, since 0 is never a valid resource id. A negative of 0
        // leaves out the second button.
        if (title != 0) {
            builder.setTitle(title);
        }
        builder.setMessage(message);
        // Not cancelable: the back key and outside touches don't close it, so the user has to
        // press a button.
        builder.setCancelable(false);
        builder.setPositiveButton(positive, positiveListener);
        if (negative != 0) {
            builder.setNegativeButton(negative, negativeListener);
        }

        // Goes through create so the button text colours are applied when the dialog is shown.
        return DialogFactory.create(context, builder);
    }

    /**
     * Same as createResourceDialog, but the message is a runtime String. createSimpleDialog calls
     * it with title 0 and negative 0 to get a one-button message.
     */
    public static Dialog createTextDialog(
            Context context,
            @StringRes int title, String message,
            @StringRes int positive, DialogInterface.OnClickListener positiveListener,
            @StringRes int negative, DialogInterface.OnClickListener negativeListener) {

        AlertDialog.Builder builder = createThemedBuilder(context);
        if (title != 0) {
            builder.setTitle(title);
        }
        builder.setMessage(message);
        builder.setCancelable(false);
        builder.setPositiveButton(positive, positiveListener);
        if (negative != 0) {
            builder.setNegativeButton(negative, negativeListener);
        }

        return DialogFactory.create(context, builder);
    }

    public static Dialog createConfirmDialog(
            Context context, String message,
            DialogInterface.OnClickListener positiveListener,
            DialogInterface.OnClickListener negativeListener) {

        // Uses the fixed confirm and cancel labels, and the dialog can't be cancelled.
        AlertDialog.Builder builder = createThemedBuilder(context);
        builder.setMessage(message);
        builder.setCancelable(false);
        builder.setPositiveButton(EltetecResources.string.eltetec_offerwall_dialog_confirm, positiveListener);
        builder.setNegativeButton(EltetecResources.string.eltetec_offerwall_dialog_cancel, negativeListener);

        return DialogFactory.create(context, builder);
    }

    public static Dialog createAgreeDialog(Context context, boolean isAd, String context_text, final ListVisibilityListener callback) {
        Dialog dialog;
        // Views that may be absent from a layout are null-checked before use: the second-terms
        // row, the second checkbox and the term-next button. The other views are used directly and
        // must exist in whichever layout is chosen. Neither button nor the back key dismisses this
        // dialog; each only reports to callback, so the caller must dismiss it.
        if (AdNetworkChecker.usesAlternateAgreeLayout(context)) {
            dialog = DialogFactory.createLayoutDialog(context, EltetecResources.layout.eltetec_agree_dialog_naverpay);
        } else {
            dialog = DialogFactory.createLayoutDialog(context, EltetecResources.layout.eltetec_agree_dialog);
        }
        CardView dialogContainer = dialog.findViewById(EltetecResources.ResourceIds.eltetec_dialog_container);
        ScrollView scroll = dialog.findViewById(EltetecResources.ResourceIds.eltetec_agree_scrollview);
        AppCompatTextView textView = dialog.findViewById(EltetecResources.ResourceIds.eltetec_agree_context);
        CardView button1 = dialog.findViewById(EltetecResources.ResourceIds.eltetec_agree_reject);
        CardView button2 = dialog.findViewById(EltetecResources.ResourceIds.eltetec_agree_accept);

        AppCompatCheckBox agreeCheck = dialog.findViewById(EltetecResources.ResourceIds.eltetec_agree_check);

        AppCompatCheckBox agreeCheckSecond = dialog.findViewById(EltetecResources.ResourceIds.eltetec_agree_check_second);
        RelativeLayout layoutSecondTerm = dialog.findViewById(EltetecResources.ResourceIds.eltetec_layout_second_terms);
        AppCompatImageButton mTermNext = dialog.findViewById(EltetecResources.ResourceIds.eltetec_term_next);

        AppCompatTextView testAgree = dialog.findViewById(EltetecResources.ResourceIds.eltetec_agree);

        // The tinted-theme check comes first, so it wins when several flags are set. The
        // alternate-layout branch sets only the card colour and keeps the scroll view's background
        // from its layout.
        if (AdNetworkChecker.usesTintedAgreeTheme(context)) {
            dialogContainer.setCardBackgroundColor(ContextCompat.getColor(context, EltetecResources.color.eltetec_white_ibk));
            scroll.setBackground(ContextCompat.getDrawable(context, EltetecResources.drawable.bg_eltetec_rounded_ibk_detail_title));
        } else if (AdNetworkChecker.usesAlternateAgreeLayout(context)) {
            dialogContainer.setCardBackgroundColor(ContextCompat.getColor(context, EltetecResources.color.eltetec_white));
        } else {
            dialogContainer.setCardBackgroundColor(ContextCompat.getColor(context, EltetecResources.color.eltetec_white));
            scroll.setBackground(ContextCompat.getDrawable(context, EltetecResources.drawable.bg_eltetec_agree_context));
        }

        // agreeChecked and secondAgreeChecked are reset on every creation. secondAgreeChecked is
        // true when no second term is shown, so the first checkbox alone decides the accept-button colour.
        agreeChecked = agreeCheck.isChecked();
        // When second terms are required, secondAgreeChecked starts false, so the accept card
        // stays grey until both boxes are checked.
        if (AdNetworkChecker.requiresSecondTerms(context)) {
            if (layoutSecondTerm != null) {
                layoutSecondTerm.setVisibility(View.VISIBLE);
            }
            secondAgreeChecked = false;
        } else {
            if (layoutSecondTerm != null) {
                layoutSecondTerm.setVisibility(View.GONE);
            }
            secondAgreeChecked = true;
        }

        // The margins are raw pixels, not dp: 30 left and right, 20 top and bottom. requestLayout
        // is needed for the changed params to take effect.
        if (isAd) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) dialogContainer.getLayoutParams();
            params.setMargins(30, 20, 30, 20);
            dialogContainer.requestLayout();
        }

        // Reports the change, stores it, then recolours the accept card: accent when both terms
        // are agreed, grey otherwise. For example, if second terms aren't required,
        // secondAgreeChecked is true, so checking this box alone makes the card black. The accept
        // click handler doesn't read these flags, so any gating on agreement is up to callback.
        agreeCheck.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (callback != null) {
                callback.onAgreeChanged(isChecked);
            }
            agreeChecked = isChecked;
            if (isChecked && secondAgreeChecked) {
                if (AdNetworkChecker.usesAlternateAgreeLayout(context)) {
                    button2.setCardBackgroundColor(ContextCompat.getColor(context, EltetecResources.color.eltetec_offerwall_naver_color));
                    testAgree.setTextColor(ContextCompat.getColor(context, EltetecResources.color.eltetec_black));
                } else {
                    button2.setCardBackgroundColor(ContextCompat.getColor(context, EltetecResources.color.eltetec_black));
                }
            } else {
                if (AdNetworkChecker.usesAlternateAgreeLayout(context)) {
                    button2.setCardBackgroundColor(ContextCompat.getColor(context, EltetecResources.color.eltetec_offerwall_gray_07));
                    testAgree.setTextColor(ContextCompat.getColor(context, EltetecResources.color.eltetec_offerwall_gray_04));
                } else {
                    button2.setCardBackgroundColor(ContextCompat.getColor(context, EltetecResources.color.eltetec_agree_bg_color));
                }
            }
        });

        if (agreeCheckSecond != null) {
            // Second-terms checkbox. It uses black and agree_bg_color in every layout, and colours
            // only when the first box is also checked.
            agreeCheckSecond.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (callback != null) {
                    callback.onServiceAgreeChanged(isChecked);
                }
                secondAgreeChecked = isChecked;
                if (agreeChecked && isChecked) {
                    button2.setCardBackgroundColor(ContextCompat.getColor(context, EltetecResources.color.eltetec_black));
                } else {
                    button2.setCardBackgroundColor(ContextCompat.getColor(context, EltetecResources.color.eltetec_agree_bg_color));
                }
            });
        }

        // Only the alternate layout turns **markup** into bold. Otherwise the text is shown raw,
        // asterisks included.
        if (AdNetworkChecker.usesAlternateAgreeLayout(context)) {
            textView.setText(parseBoldMarkup(context_text));
        } else {
            textView.setText(context_text);
        }

        // Reject and accept only notify callback; the dialog stays open.
        button1.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                if (callback != null) {
                    callback.onDeny();
                }
            }
        });

        button2.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                if (callback != null) {
                    callback.onConfirm();
                }
            }
        });

        // Opens the agreement page under ApiEndpoints.webUrl() through
        // OfferwallUtils.openExternalUrl, and leaves the dialog open.
        if (mTermNext != null) {
            mTermNext.setOnClickListener(new DebouncedClickListener() {
                @Override
                public void onDebouncedClick(View v) {
                    OfferwallUtils.openExternalUrl(context, ApiEndpoints.webUrl() + "/etc/spc/agree.html");
                }
            });
        }

        // A transparent window lets the rounded CardView's corners show, and MATCH_PARENT
        // overrides the default dialog width.
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialog.getWindow().setLayout(
                    WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.WRAP_CONTENT
            );
        }

        dialog.setCancelable(false);
        // Turns the back key's release into onDeny and consumes it. Matching ACTION_UP only
        // reports one call per press. Other keys return false so they get default handling.
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                    if (callback != null) {
                        callback.onDeny();
                    }
                    return true;
                }
                return false;
            }
        });

        return dialog;
    }

    public static SpannableStringBuilder parseBoldMarkup(String context_text) {
        // Copies the text between matches as it is, and appends each match's inner text under a
        // bold span. The reluctant .+? pairs each ** with the nearest closing **, and DOTALL lets
        // a bold run cross line breaks. For example, "Read **terms** now" becomes "Read terms
        // now": after "Read " the builder length is 5, "terms" spans 5 to 10 and is bolded. An
        // unpaired ** stays literal.
        SpannableStringBuilder builder = new SpannableStringBuilder();
        Pattern pattern = Pattern.compile("\\*\\*(.+?)\\*\\*", Pattern.DOTALL);
        Matcher matcher = pattern.matcher(context_text);
        int lastIndex = 0;
        while (matcher.find()) {
            builder.append(context_text, lastIndex, matcher.start());
            String boldText = matcher.group(1);
            int start = builder.length();
            builder.append(boldText);
            int end = builder.length();
            builder.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            lastIndex = matcher.end();
        }
        // Appends the text after the last match, or the whole string when nothing matched.
        builder.append(context_text.substring(lastIndex));
        return builder;
    }

    public static Dialog createSimpleDialog(Context context, String message, DialogInterface.OnClickListener onPositiveClick) {
        return createTextDialog(context, 0, message, EltetecResources.string.eltetec_offerwall_dialog_confirm, onPositiveClick, 0, null);
    }

    public static Dialog createContactDialog(
            Context context,
            List<AdDetail> adDetails,
            SelectionListener listener) {
        // A plain Dialog, not a themed builder, that lists adDetails through ContactTypeAdapter.
        Dialog dialog = new Dialog(context);
        dialog.setContentView(EltetecResources.layout.eltetec_contact_dialog);
        ListView dialogList = dialog.findViewById(EltetecResources.ResourceIds.eltetec_list);
        dialogList.setAdapter(new ContactTypeAdapter(context, adDetails));
        dialogList.setOnItemClickListener(new ContactItemClickListener(dialog, listener));

        return dialog;
    }

    private static class ContactItemClickListener implements AdapterView.OnItemClickListener {
        private final Dialog dialog;
        private final SelectionListener listener;

        ContactItemClickListener(Dialog dialog, SelectionListener listener) {
            this.dialog = dialog;
            this.listener = listener;
        }

        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
            // Dismisses first, then routes the tapped row. The cast assumes the adapter's items
            // are AdDetail. Redirect items pass only their redirect value to onTypeSelected, and
            // other items pass the whole AdDetail to onAdSelected. listener is called without a
            // null check.
            dialog.dismiss();

            if (adapterView != null && adapterView.getAdapter() != null) {
                AdDetail item = (AdDetail) adapterView.getAdapter().getItem(i);

                if (item != null) {
                    if (item.isRedirect()) {
                        listener.onTypeSelected(item.getRedirectValue());
                    } else {
                        listener.onAdSelected(item);
                    }
                }
            }
        }
    }

    public static Dialog createProgressDialog(Context context) {
        // Not cancelable, with a transparent window so only the layout's content shows. The caller
        // has to dismiss it.
        Dialog dialog = DialogFactory.createLayoutDialog(context, EltetecResources.layout.eltetec_progress);
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        return dialog;
    }

    public static Dialog createTicketSearchDialog(
            Context context,
            int dateSize, int selectedDate, int selectedCondition,
            UserInfo userInfo,
            @StringRes int titleId, @StringRes int confirmText,
            final ProgressListener listener) {
        Dialog dialog = createLayoutDialog(context, EltetecResources.layout.eltetec_ticket_search_dialog);

        AppCompatTextView title = dialog.findViewById(EltetecResources.ResourceIds.eltetec_title);
        title.setText(titleId);

        // dateSize keeps the first dateSize ExpirationPeriod constants; 0 or less keeps all of
        // them. For example, 3 keeps the first three. subList throws IndexOutOfBoundsException if
        // dateSize exceeds the number of constants.
        List<ExpirationPeriod> items = dateSize > 0
                ? Arrays.asList(ExpirationPeriod.values()).subList(0, dateSize)
                : Arrays.asList(ExpirationPeriod.values());

        ListView listDate = dialog.findViewById(EltetecResources.ResourceIds.eltetec_list_date);
        SingleChoiceAdapter<ExpirationPeriod> listDateAdapter = new SingleChoiceAdapter<>(context, userInfo, items, selectedDate);
        listDate.setAdapter(listDateAdapter);
        // Called after setAdapter, because the height is measured through the adapter.
        DialogFactory.setListHeightToContent(listDate);

        List<SearchCondition> types = Arrays.asList(SearchCondition.values());
        ListView listCondition = dialog.findViewById(EltetecResources.ResourceIds.eltetec_list_condition);
        SingleChoiceAdapter<SearchCondition> listConditionAdapter = new SingleChoiceAdapter<>(context, userInfo, types, selectedCondition);
        listCondition.setAdapter(listConditionAdapter);
        DialogFactory.setListHeightToContent(listCondition);

        // Cancel reports onComplete. Confirm reads both adapters' selected positions at click time
        // and passes them, as indices into items and types, to onProgress. setupConfirmButtons
        // dismisses the dialog before either call.
        DialogFactory.setupConfirmButtons(dialog, userInfo, EltetecResources.string.eltetec_offerwall_ticket_history_search_cancel, confirmText, new ResultListener() {
            @Override
            public void onCancel() {
                listener.onComplete();
            }

            @Override
            public void onConfirm() {
                int selectedDate = listDateAdapter.getSelectedPosition();
                int selectedCondition = listConditionAdapter.getSelectedPosition();
                listener.onProgress(selectedDate, selectedCondition);
            }
        });

        return dialog;
    }


    // 항목 높이와 구분선 높이의 합으로 ListView 높이를 맞춤
    public static void setListHeightToContent(ListView listView) {
        // Without an adapter the height stays unchanged.
        Adapter listAdapter = listView.getAdapter();
        if (listAdapter == null) {
            return;
        }
        int totalHeight = 0;
        for (int i = 0; i < listAdapter.getCount(); i++) {
            // Each row is built fresh with no convertView and measured UNSPECIFIED, so it reports
            // its natural height without a width limit.
            View listItem = listAdapter.getView(i, null, listView);
            listItem.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            totalHeight += listItem.getMeasuredHeight();
        }

        ViewGroup.LayoutParams listParams = listView.getLayoutParams();
        int dividerHeight = listView.getDividerHeight();
        // Counting n rows gives n−1 dividers. For example, three 48-pixel rows with a 2-pixel
        // divider give 144 + 2×2 = 148. The list must already have layout params.
        listParams.height = totalHeight + (dividerHeight * (listAdapter.getCount() - 1));
        listView.setLayoutParams(listParams);
    }

    public static Dialog createTermDialog(Context context, UserInfo userInfo, TermListener listener) {
        // Reuses the same layout as createTicketAuthDialog and reveals its hidden term card,
        // coloured with the user's level colour like the confirm card. Tapping the term card calls
        // onTermClick without dismissing. listener is called without a null check.
        Dialog dialog = createLayoutDialog(context, EltetecResources.layout.eltetec_ticket_auth_dialog);

        setupConfirmButtons(dialog, userInfo, EltetecResources.string.eltetec_offerwall_ticket_history_search_cancel, EltetecResources.string.eltetec_offerwall_ticket_auth_term_ok, new ResultListener() {
            @Override
            public void onCancel() {
                listener.onCancel();
            }

            @Override
            public void onConfirm() {
                listener.onConfirm();
            }
        });

        CardView term = dialog.findViewById(EltetecResources.ResourceIds.eltetec_term);
        term.setVisibility(View.VISIBLE);
        term.setCardBackgroundColor(OfferwallUtils.getLevelOrDefault(userInfo));
        term.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                listener.onTermClick();
            }
        });

        return dialog;
    }

    public static Dialog createCouponExchangeDialog(
            Context context, UserInfo userInfo,
            @StringRes int cancelText, @StringRes int confirmText,
            String phone, ResultListener listener) {
        Dialog dialog = createLayoutDialog(context, EltetecResources.layout.eltetec_ticket_mobile_coupon_exchange_dialog);
        setupConfirmButtons(dialog, userInfo, cancelText, confirmText, new ResultListener() {
            @Override
            public void onCancel() {
                if (listener != null) {
                    listener.onCancel();
                }
            }

            @Override
            public void onConfirm() {
                if (listener != null) {
                    listener.onConfirm();
                }
            }
        });

        // A non-empty phone replaces the title with the number formatted for the default locale's
        // country. The raw value is used when formatNumber returns null. An empty or null phone
        // keeps the layout's title.
        AppCompatTextView title = dialog.findViewById(EltetecResources.ResourceIds.eltetec_title);
        if (!TextUtils.isEmpty(phone)) {
            String country = Locale.getDefault().getCountry();
            String formatted = PhoneNumberUtils.formatNumber(phone, country);
            title.setText(formatted != null ? formatted : phone);
        }


        return dialog;
    }

    public static Dialog createTicketConfirmDialogById(Context context, UserInfo userInfo, @StringRes int message) {
        // Cancel text 0 hides the cancel card and the listener is null, giving a one-button
        // notice.
        return createTicketAuthDialog(context, userInfo, 0, EltetecResources.string.eltetec_offerwall_dialog_confirm, context.getString(message), null);
    }

    public static Dialog createTicketConfirmDialogByText(Context context, UserInfo userInfo, String message) {
        return createTicketAuthDialog(context, userInfo, 0, EltetecResources.string.eltetec_offerwall_dialog_confirm, message, null);
    }

    public static Dialog createLayoutDialog(Context context, @LayoutRes int layoutId) {
        // setContentView inflates the layout now, so callers can look up views as soon as this
        // returns.
        Dialog dialog = new Dialog(context);
        dialog.setContentView(layoutId);
        return dialog;
    }

    public static void setupConfirmButtons(final Dialog dialog, UserInfo userInfo, @StringRes int cancelText, @StringRes int submitText, final ResultListener listener) {
        // The layout must contain the confirm and cancel cards and their text views. cancelText 0
        // hides the cancel card (GONE) and leaves its text unset. Both cards dismiss the dialog
        // first and then notify listener if it is non-null. The confirm card takes the user's
        // level colour from getLevelOrDefault.
        CardView positive = dialog.findViewById(EltetecResources.ResourceIds.eltetec_confirm);
        CardView negative = dialog.findViewById(EltetecResources.ResourceIds.eltetec_cancel);

        AppCompatTextView negativeText = dialog.findViewById(EltetecResources.ResourceIds.eltetec_cancel_text);
        AppCompatTextView positiveText = dialog.findViewById(EltetecResources.ResourceIds.eltetec_confirm_text);

        if (cancelText == 0) {
            negative.setVisibility(View.GONE);
        } else {
            negativeText.setText(cancelText);
        }

        positiveText.setText(submitText);

        positive.setCardBackgroundColor(OfferwallUtils.getLevelOrDefault(userInfo));

        negative.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                dialog.dismiss();
                if (listener != null) {
                    listener.onCancel();
                }
            }
        });

        positive.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                dialog.dismiss();
                if (listener != null) {
                    listener.onConfirm();
                }
            }
        });

        // Same transparent, full-width window as the agreement dialog.
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialog.getWindow().setLayout(
                    WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.WRAP_CONTENT
            );
        }
    }
}
