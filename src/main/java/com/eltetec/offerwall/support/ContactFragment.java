/*
 * Runs a support contact form in a fragment. The user picks an inquiry type and an ad, fills in
 * name, phone, email and question, can attach a PNG or JPEG image under a size limit, agrees to
 * the terms, and submits. onAttach stores the host context and, when the host implements
 * ContactCallback, the callback. onViewCreated binds views, texts and listeners and starts
 * observing a ContactViewModel, and onResume asks that view model for contact ad data. LiveData
 * emissions then drive the UI: the ad status shows or hides the agree link or opens a withdraw
 * dialog, loading shows or dismisses the host's dialog, and a registration result or an error ends
 * the flow through the callback.
 */
package com.eltetec.offerwall.support;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.OpenableColumns;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.widget.TextViewCompat;
import androidx.fragment.app.Fragment;

import com.eltetec.offerwall.EltetecResources;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class ContactFragment extends Fragment {
    /**
     * Tag passed to Logger2 in the lifecycle log calls.
     */
    private static final String TAG = "w0";

    /**
     * Set in onAttach and read by nearly every helper, so no helper may run before attach; it is
     * package-visible because ImagePickClickListener builds its dialog with it.
     */
    Context hostContext;

    private AppCompatTextView versionText;

    private RelativeLayout termLayout;

    private AppCompatTextView titleText;

    private AppCompatTextView warningText;
    private AppCompatTextView typeText;
    private AppCompatTextView adText;
    /**
     * Package-visible so ImagePickClickListener can reset the label to its placeholder and gray
     * color after the image is removed.
     */
    AppCompatTextView imageText;

    private AppCompatTextView checkText1;
    private AppCompatTextView checkText2;
    private AppCompatTextView checkText3;

    private FrameLayout typeLayout;
    private FrameLayout adLayout;
    private FrameLayout imageLayout;

    private AppCompatEditText nameEdit;
    private AppCompatEditText phoneEdit;
    private AppCompatEditText emailEdit;
    private AppCompatEditText contentEdit;

    private AppCompatCheckBox termCheckBox;

    private AppCompatTextView agreeButtonText;
    private CardView agreeLinkCard;

    private CardView cancelCard;
    private CardView registerCard;
    private AppCompatTextView registerText;

    private FrameLayout privacyLayout;
    private FrameLayout serviceLayout;

    /**
     * Read from the arguments in onCreate, replaced by saved state in onCreateView when present,
     * and passed to both view model requests.
     */
    private UserInfo userInfo;
    /**
     * Null until handleAdLoaded runs; a null emission is replaced by an empty AdStatus, so later
     * reads see an object.
     */
    private AdStatus adInfo;
    /**
     * Name of the selected ad sent in the request; it stays "" when no ad has been chosen.
     */
    private String adName;

    /**
     * Stays null when the host does not implement ContactCallback; every use checks for null
     * first.
     */
    private ContactCallback callback;

    private ContactViewModel viewModel;

    /**
     * Built only by a successful validateForm, immediately before submitToViewModel reads it.
     */
    private ContactRequest contactRequest;
    /**
     * Absolute path of the copied attachment, or null when there is none; a non-empty value makes
     * the image row offer deletion instead of the picker.
     */
    String imagePath;

    /**
     * Registered in a field initializer, which satisfies the rule that fragment result launchers
     * are registered before the fragment is created.
     */
    final ActivityResultLauncher<Intent> imagePickLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> handlePickedImage(result));

    /**
     * Shared by the type dialog and the ad dialog, which report their choice through the matching
     * method.
     */
    private final SelectionListener resultListener = new SelectionListener() {
        @Override
        public void onTypeSelected(String type) {
            // An empty choice is ignored, so the placeholder text remains and validateForm still
            // rejects the form.
            if (!TextUtils.isEmpty(type)) {
                typeText.setText(type);
                setBlackText(typeText);
            }
        }

        @Override
        public void onAdSelected(AdDetail ad) {
            // Reset before the checks, so a selection missing its title or name leaves no earlier
            // ad name in the request.
            adName = "";
            if (ad != null && !TextUtils.isEmpty(ad.getTitle()) && !TextUtils.isEmpty(ad.getName())) {
                adText.setText(ad.getTitle());
                setBlackText(adText);

                adName = ad.getName();
            }
        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Logger2.debug(TAG, "[OFFERWALL] onCreate");
        // Arguments come from newInstance.
        if (getArguments() != null) {
            userInfo = (UserInfo) getArguments().getSerializable(UserInfo.EXTRA_NAME);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        Logger2.debug(TAG, "[OFFERWALL] onCreateView");
        // A saved UserInfo takes precedence over the one from the arguments.
        if (savedInstanceState != null) {
            userInfo = (UserInfo) savedInstanceState.getSerializable(UserInfo.EXTRA_NAME);
        }

        // hostContext is already set here because onAttach precedes onCreateView; AdNetworkChecker
        // picks between the two layout variants.
        if (AdNetworkChecker.usesAlternateLayout(hostContext)) {
            return inflater.inflate(EltetecResources.layout.eltetec_fragment_contact_ibk, container,
                    false);
        } else {
            return inflater.inflate(EltetecResources.layout.eltetec_fragment_contact, container, false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Logger2.debug(TAG, "[OFFERWALL] onResume");
        // Requests the ad data on every resume, so returning from an opened link fetches it again.
        loadViewModel();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        if (userInfo != null) {
            outState.putSerializable(UserInfo.EXTRA_NAME, userInfo);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Logger2.debug(TAG, "[OFFERWALL] onViewCreated");
        // bindViews must come first, because bindTexts and bindClickListeners use its fields and
        // it creates the view model that observeViewModel subscribes to.
        bindViews(view);
        bindTexts();
        bindClickListeners();

        observeViewModel();
    }

    /**
     * The UserInfo travels as a Serializable argument and is read back in onCreate.
     */
    public static ContactFragment newInstance(UserInfo userInfo) {
        ContactFragment fragment = new ContactFragment();

        Bundle args = new Bundle();
        args.putSerializable(UserInfo.EXTRA_NAME, userInfo);
        fragment.setArguments(args);

        return fragment;
    }

    private void bindViews(View rootView) {
        titleText = rootView.findViewById(EltetecResources.ResourceIds.eltetec_text_content_title);
        warningText = rootView.findViewById(EltetecResources.ResourceIds.eltetec_text_waring_title);

        checkText1 = rootView.findViewById(EltetecResources.ResourceIds.eltetec_text_check1);
        checkText2 = rootView.findViewById(EltetecResources.ResourceIds.eltetec_text_check2);
        checkText3 = rootView.findViewById(EltetecResources.ResourceIds.eltetec_text_check3);

        typeLayout = rootView.findViewById(EltetecResources.ResourceIds.eltetec_layout_contact_type);
        adLayout = rootView.findViewById(EltetecResources.ResourceIds.eltetec_layout_contact_ad);
        imageLayout = rootView.findViewById(EltetecResources.ResourceIds.eltetec_layout_contact_image);

        typeText = rootView.findViewById(EltetecResources.ResourceIds.eltetec_text_contact_type);
        adText = rootView.findViewById(EltetecResources.ResourceIds.eltetec_text_contact_ad);
        imageText = rootView.findViewById(EltetecResources.ResourceIds.eltetec_text_contact_image);

        nameEdit = rootView.findViewById(EltetecResources.ResourceIds.eltetec_edit_contact_name);
        phoneEdit = rootView.findViewById(EltetecResources.ResourceIds.eltetec_edit_contact_phone);
        emailEdit = rootView.findViewById(EltetecResources.ResourceIds.eltetec_edit_contact_email);

        contentEdit = rootView.findViewById(EltetecResources.ResourceIds.eltetec_edit_contact_content);

        termCheckBox = rootView.findViewById(EltetecResources.ResourceIds.eltetec_check_contact_term);

        agreeButtonText = rootView.findViewById(EltetecResources.ResourceIds.eltetec_agree_btn_text);
        agreeLinkCard = rootView.findViewById(EltetecResources.ResourceIds.eltetec_agree_link);

        cancelCard = rootView.findViewById(EltetecResources.ResourceIds.eltetec_contact_cancel);
        registerCard = rootView.findViewById(EltetecResources.ResourceIds.eltetec_contact_reg);

        registerText = rootView.findViewById(EltetecResources.ResourceIds.eltetec_contact_reg_text);

        termLayout = rootView.findViewById(EltetecResources.ResourceIds.eltetec_layout_contact_term);

        privacyLayout = rootView.findViewById(EltetecResources.ResourceIds.eltetec_term_privacy);
        serviceLayout = rootView.findViewById(EltetecResources.ResourceIds.eltetec_term_service);

        versionText = rootView.findViewById(EltetecResources.ResourceIds.eltetec_offerwall_version);

        // Constructed directly with the host context instead of through a provider, so a new
        // instance is made each time the view is created.
        viewModel = new ContactViewModel(hostContext);
    }

    private void observeViewModel() {
        // Observers are bound to the view lifecycle, so they stop delivering once the view is
        // destroyed.
        viewModel.getContactAd().observe(getViewLifecycleOwner(), this::handleAdLoaded);
        viewModel.getRegResult().observe(getViewLifecycleOwner(), this::onContactSent);
        viewModel.getError().observe(getViewLifecycleOwner(), this::onSubmitError);
        viewModel.getLoading().observe(getViewLifecycleOwner(), this::updateLoading);
    }

    private void bindClickListeners() {
        typeLayout.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                // A null list here and the ad contact list below select which dialog DialogFactory
                // builds; both report back through resultListener.
                Dialog dialog = DialogFactory.createContactDialog(hostContext, null,
                        resultListener);
                dialog.show();
            }
        });
        adLayout.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                // With no ad data yet or an empty contact list, a toast is shown and no dialog
                // opens.
                if (adInfo == null || adInfo.getContactList() == null || adInfo.getContactList().isEmpty()) {
                    ToastUtils.createShortToastFromRes(hostContext, EltetecResources.string.eltetec_not_found_contact_ad)
                            .show();
                    return;
                }

                Dialog dialog = DialogFactory.createContactDialog(hostContext, adInfo.getContactList(),
                        resultListener);
                dialog.show();
            }
        });
        imageLayout.setOnClickListener(new ImagePickClickListener(this));
        agreeLinkCard.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                // Reads adInfo's link; only updateAdVisibility makes this card visible, and it
                // runs after adInfo is set.
                OfferwallUtils.openExternalUrl(hostContext, adInfo.getLinkUrl());
            }
        });
        cancelCard.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                finishContact();
            }
        });
        registerCard.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                // validateForm also builds contactRequest, so it must succeed before the submit
                // reads that field.
                if (!validateForm()) {
                    return;
                }

                submitToViewModel();
            }
        });

        privacyLayout.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                // The privacy and terms pages are fixed paths appended to the ApiEndpoints web
                // base URL.
                OfferwallUtils.openExternalUrl(hostContext, ApiEndpoints.webUrl() + "/etc/spc/privacy.html");
            }
        });
        serviceLayout.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                OfferwallUtils.openExternalUrl(hostContext, ApiEndpoints.webUrl() + "/etc/spc/agree.html");
            }
        });
    }

    private void bindTexts() {
        String contentStr = getString(EltetecResources.string.eltetec_offerwall_contact_content1);
        String warningStr = getString(EltetecResources.string.eltetec_offerwall_contact_warning);

        // The string resources contain HTML markup, which is rendered into styled text.
        titleText.setText(Html.fromHtml(contentStr, Html.FROM_HTML_MODE_LEGACY));

        warningText.setText(Html.fromHtml(warningStr, Html.FROM_HTML_MODE_LEGACY));

        updateBannerVisibility();
        updateVersionText();
        applyThemeColors();
    }

    private void loadViewModel() {
        // Guards against a resume where onViewCreated never created the view model.
        if (viewModel != null) {
            viewModel.requestContactAd(hostContext, userInfo);
        }
    }

    private void applyThemeColors() {
        // An info code of 0 leaves the layout's own colors in place; any other value is used
        // directly as the register card's color int.
        if (OfferwallUtils.getInfoCode(userInfo) == 0) {
            return;
        }

        int eltetecBlack = ContextCompat.getColor(hostContext, EltetecResources.color.eltetec_black);
        tintDrawable(checkText1, eltetecBlack);
        tintDrawable(checkText2, eltetecBlack);
        tintDrawable(checkText3, eltetecBlack);
        registerCard.setCardBackgroundColor(OfferwallUtils.getInfoCode(userInfo));

        if (AdNetworkChecker.usesDarkRegisterText(hostContext)) {
            // These network-specific tweaks apply only when a non-zero info code passed the check
            // above.
            registerText.setTextColor(
                    ContextCompat.getColor(hostContext, EltetecResources.color.eltetec_offerwall_kb_black_color));
        }
        if (AdNetworkChecker.usesDarkAgreeButton(hostContext)) {
            agreeLinkCard.setCardBackgroundColor(
                    ContextCompat.getColor(hostContext, EltetecResources.color.eltetec_black));
            agreeButtonText.setTextColor(
                    ContextCompat.getColor(hostContext, EltetecResources.color.eltetec_white));
        }
    }

    private void tintDrawable(AppCompatTextView textView, int color) {
        // A tint failure is printed and swallowed, so theming never stops the view setup.
        try {
            TextViewCompat.setCompoundDrawableTintList(textView, ColorStateList.valueOf(color));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Dismiss handler of the withdraw dialog; it tells the host that the form was cancelled.
     */
    private void onImageDialogDismiss(DialogInterface dialog, int which) {
        if (callback != null) {
            callback.onDialogCancel();
        }
    }

    /**
     * Steps, each of which can end early: result OK, a data Uri, the extension check, the size
     * check, the label update, then the copy to a temp file.
     */
    private void handlePickedImage(ActivityResult result) {
        if (result.getResultCode() != Activity.RESULT_OK) {
            return;
        }
        if (result.getData() == null || result.getData().getData() == null) {
            return;
        }

        Uri uri = result.getData().getData();
        // getFileExtension returns a file extension such as "jpg", which is the value isImageType
        // compares.
        String mine_type = getFileExtension(hostContext, uri);

        if (isImageType(mine_type) == false) {
            ToastUtils.createShortToastFromRes(hostContext, EltetecResources.string.eltetec_offerwall_image_mine_type_error).show();
            return;
        }

        long size = getFileSize(hostContext, uri);

        // The limit is 5000 * 1024 = 5,120,000 bytes: a 5,200,000-byte file is rejected, and a
        // size of 0, returned when the provider gives no row, passes.
        if (size > 5000 * 1024) {
            ToastUtils.createShortToastFromRes(hostContext, EltetecResources.string.eltetec_offerwall_image_file_size_over).show();
            return;
        }

        // Falls back to the Uri path when the provider supplies no display name.
        String displayName = getDisplayName(hostContext, uri);
        if (TextUtils.isEmpty(displayName)) {
            imageText.setText(uri.getPath());
        } else {
            imageText.setText(displayName);
        }

        setBlackText(imageText);

        // Returns null when the copy fails, leaving imagePath null so the next click on the image
        // row opens the picker again.
        imagePath = copyUriToTempFile(hostContext, result.getData().getData());
    }

    private void handleAdLoaded(AdStatus result) {
        if (result != null) {
            adInfo = result;
            // An invalid status clears the stored privacy agreement and shows the withdraw dialog,
            // skipping the agree-link update.
            if (!result.isValid()) {
                PreferenceStore.getInstance().setPrivacyAgree(hostContext, false);
                showWithdrawResult();
                return;
            }
        } else {
            // A null emission becomes an empty AdStatus, so the visibility update and the click
            // handlers can dereference adInfo.
            adInfo = new AdStatus();
        }

        updateAdVisibility();
    }

    private void updateBannerVisibility() {
        if (AdNetworkChecker.showsContactTerms(hostContext)) {
            termLayout.setVisibility(View.VISIBLE);
        } else {
            termLayout.setVisibility(View.GONE);
        }
    }

    private void updateAdVisibility() {
        if (adInfo.isAdShown()) {
            agreeLinkCard.setVisibility(View.VISIBLE);
            // The button label comes from the ad status whenever the card is shown.
            agreeButtonText.setText(adInfo.getButtonText());
        } else {
            agreeLinkCard.setVisibility(View.GONE);
        }
    }

    private void updateVersionText() {
        // Fills the "powered by" format string with the version literal.
        versionText.setText(getString(EltetecResources.string.eltetec_powered_by, "2.1.12"));
    }

    private void updateLoading(Boolean loading) {
        // Without a host callback there is no dialog to show, so loading changes are ignored.
        if (callback == null) {
            return;
        }

        if (loading) {
            OfferwallUtils.showDialogSafely(callback.getDialog());
        } else {
            OfferwallUtils.dismissSafely(callback.getDialog());
        }
    }

    private void submitToViewModel() {
        if (viewModel != null) {
            // Sends the request built by the last validateForm and the current imagePath, which is
            // null when nothing is attached.
            viewModel.submitContactReg(hostContext, userInfo, contactRequest, this.imagePath);
        }
    }

    private void showWithdrawResult() {
        Dialog dialog = DialogFactory.createSimpleDialog(hostContext,
                getString(EltetecResources.string.eltetec_offerwall_contact_withdraw_result),
                this::onImageDialogDismiss);
        dialog.show();
    }

    private void onContactSent(Boolean regResult) {
        // The Boolean value is not inspected; any emission shows the completion toast and closes
        // the form.
        ToastUtils.createShortToastFromRes(hostContext, EltetecResources.string.eltetec_offerwall_contact_complete)
                .show();
        finishContact();
    }

    private void onSubmitError(OfferwallError error) {
        // The error toast appears only for a non-empty message, but the form closes in either
        // case.
        if (error != null && !TextUtils.isEmpty(error.getMessage())) {
            ToastUtils.createShortToast(hostContext, error.getMessage()).show();
        }
        finishContact();
    }

    private void finishContact() {
        if (callback != null) {
            // Called for completion, errors and the cancel button alike, so the host closes the
            // form the same way in all three cases.
            callback.onSubmitSuccess();
        }
    }

    private boolean validateForm() {
        // The type label still holds its placeholder string, so no type was picked.
        if (TextUtils.equals(typeText.getText().toString(), getString(EltetecResources.string.eltetec_offerwall_contact_type1))) {
            ToastUtils.createShortToastFromRes(hostContext, EltetecResources.string.eltetec_please_select_type).show();
            return false;
        }

        // An ad is required only when the chosen type equals the type2 string and the ad label
        // still shows its placeholder.
        if (TextUtils.equals(adText.getText().toString(), getString(EltetecResources.string.eltetec_offerwall_contact_ad)) &&
            TextUtils.equals(
                typeText.getText().toString(), getString(EltetecResources.string.eltetec_offerwall_contact_type2))
        ) {
            ToastUtils.createShortToastFromRes(hostContext, EltetecResources.string.eltetec_please_select_ad).show();
            return false;
        }

        // The checks run in order; the first failure shows its toast and returns false, and later
        // fields are not checked.
        if (nameEdit.getText() == null || TextUtils.isEmpty(nameEdit.getText().toString())) {
            ToastUtils.createShortToastFromRes(hostContext, EltetecResources.string.eltetec_please_insert_name).show();
            return false;
        }

        if (phoneEdit.getText() == null || TextUtils.isEmpty(phoneEdit.getText().toString())) {
            ToastUtils.createShortToastFromRes(hostContext, EltetecResources.string.eltetec_please_insert_phone).show();
            return false;
        }

        if (emailEdit.getText() == null || TextUtils.isEmpty(emailEdit.getText().toString())) {
            ToastUtils.createShortToastFromRes(hostContext, EltetecResources.string.eltetec_please_insert_email).show();
            return false;
        }

        if (contentEdit.getText() == null || TextUtils.isEmpty(contentEdit.getText().toString())) {
            ToastUtils.createShortToastFromRes(hostContext, EltetecResources.string.eltetec_please_insert_question).show();
            return false;
        }

        if (!termCheckBox.isChecked()) {
            ToastUtils.createShortToastFromRes(hostContext, EltetecResources.string.eltetec_please_agree_term).show();
            return false;
        }

        // Captures the form as it is right now; adName is "" when no ad was selected.
        contactRequest = new ContactRequest(
                typeText.getText().toString(),
                adName,
                nameEdit.getText().toString(),
                phoneEdit.getText().toString(),
                emailEdit.getText().toString(),
                contentEdit.getText().toString());

        return true;
    }

    /**
     * Exact, case-sensitive matches: "jpg" and "JPG" pass, while "Jpg" and "webp" fail.
     */
    private boolean isImageType(String mine_type) {
        return TextUtils.equals(mine_type, "PNG") ||
            TextUtils.equals(mine_type, "JPG") ||
            TextUtils.equals(mine_type, "JPEG") ||
            TextUtils.equals(mine_type, "png") ||
            TextUtils.equals(mine_type, "jpg") ||
            TextUtils.equals(mine_type, "jpeg");
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        hostContext = context;
        // The callback is taken only from a host that implements ContactCallback; otherwise it
        // stays null.
        if (context instanceof ContactCallback) {
            callback = (ContactCallback) context;
        }
    }

    private void setBlackText(AppCompatTextView textView) {
        textView.setTextColor(ContextCompat.getColor(hostContext, EltetecResources.color.eltetec_black));
    }

    void setGrayText(AppCompatTextView textView) {
        textView.setTextColor(ContextCompat.getColor(hostContext, EltetecResources.color.eltetec_offerwall_gray_04));
    }

    /**
     * Returns "" when there is no resolver or the query gives no row; the cursor is closed by
     * try-with-resources.
     */
    public static String getDisplayName(Context context, Uri uri) {
        ContentResolver contentResolver = context.getContentResolver();

        if (contentResolver != null) {
            try (Cursor cursor = contentResolver.query(uri, null, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    String displayName = cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME));

                    return displayName;
                }
            }
        }
        return "";
    }

    /**
     * Returns 0 when there is no resolver or the query gives no row, and 0 passes the size limit
     * in handlePickedImage.
     */
    public static Long getFileSize(Context context, Uri uri) {
        ContentResolver contentResolver = context.getContentResolver();

        if (contentResolver != null) {
            try (Cursor cursor = contentResolver.query(uri, null, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    long fileSize = cursor.getLong(cursor.getColumnIndex(OpenableColumns.SIZE));

                    return fileSize;
                }
            }
        }
        return 0L;
    }

    public static String getFileExtension(Context context, Uri uri) {
        String extension = "";

        // For content Uris the resolver's MIME type is mapped to an extension; any other Uri takes
        // the extension from its path.
        if (uri.getScheme().equals(ContentResolver.SCHEME_CONTENT)) {
            extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(context.getContentResolver().getType(uri));
        } else {
            extension = MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(new File(uri.getPath())).toString());
        }

        return extension;
    }

    // Copies the content behind the uri into a temp file in the app data directory.
    public String copyUriToTempFile(Context context, Uri uri) {
        ContentResolver contentResolver = context.getContentResolver();
        if (contentResolver == null) {
            return null;
        }
        // A fixed file name, so each new pick overwrites the previous copy.
        File tempFile = new File(context.getApplicationInfo().dataDir + File.separator + "temp_file");
        try (InputStream inputStream = contentResolver.openInputStream(uri)) {
            if (inputStream == null) {
                return null;
            }
            try (OutputStream out = new FileOutputStream(tempFile)) {
                // Copies in 1 KB chunks until read returns -1, the end of the stream.
                byte buf[] = new byte[1024];
                int len;
                while ((len = inputStream.read(buf)) > 0) {
                    out.write(buf, 0, len);
                }
            }
        } catch (IOException e) {
            // An IO failure returns null, the same result as a missing resolver or stream.
            return null;
        }
        return tempFile.getAbsolutePath();
    }

}
