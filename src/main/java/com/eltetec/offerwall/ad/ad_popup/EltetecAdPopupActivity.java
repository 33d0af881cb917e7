/*
 * Shows one ad item in a popup in either an open mode or a close mode, then reports the user's
 * choice as an app-wide broadcast and finishes. onCreate reads the item and mode from saved state
 * or from the launching intent and finishes early if required data is missing. It then picks a
 * layout by mode and orientation, sizes the ad image from the screen metrics, and wires the
 * buttons. The join path runs from the image or positive button through startPermissionCheck to
 * requestPermission. That step either starts EltetecPermissionActivity, whose answer arrives in
 * onActivityResult, or runs the checker, which reports to permissionListener. Both routes end in
 * joinAd on success, or in a close broadcast and finish on failure.
 */
package com.eltetec.offerwall.ad.ad_popup;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.eltetec.offerwall.EltetecOfferwall;
import com.eltetec.offerwall.support.UserInfo;
import com.eltetec.offerwall.ad.AdActionHandler;
import com.eltetec.offerwall.ad.model.AdItem;
import com.eltetec.offerwall.ui.base.EltetecRootActivity;
import com.eltetec.offerwall.ui.EltetecPermissionActivity;
import com.eltetec.offerwall.support.DebouncedClickListener;
import com.eltetec.offerwall.support.ImageLoader;
import com.eltetec.offerwall.support.Logger2;
import com.eltetec.offerwall.utils.permission.PermissionChecker;
import com.eltetec.offerwall.support.PreferenceStore;
import com.eltetec.offerwall.utils.listener.PermissionResultListener;

public class EltetecAdPopupActivity extends EltetecRootActivity {
    public static final String TAG = EltetecAdPopupActivity.class.getSimpleName();
    /**
     * Matched in onActivityResult to recognise the answer from the permission screen started in
     * requestPermission; other request codes are ignored there.
     */
    public static final int REQUEST_CODE_PERMISSION = 621;
    /**
     * Item and mode are restored in onCreate and written back in onSaveInstanceState under the
     * keys "item" and "type", so a recreated activity shows the same popup.
     */
    public AdItem adItem;
    public boolean openMode;

    /**
     * These static forwarders give the anonymous listeners below a route to the private broadcast,
     * permission and join methods of the outer activity.
     */
    public static void notifyNegative(EltetecAdPopupActivity adPopupActivity) {
        adPopupActivity.sendNegativeBroadcast();
    }

    public static void notifyClosed(EltetecAdPopupActivity adPopupActivity) {
        adPopupActivity.sendCloseBroadcast();
    }

    public static void startPermissionCheck(EltetecAdPopupActivity adPopupActivity) {
        adPopupActivity.requestPermission();
    }

    public static void onPermissionGranted(EltetecAdPopupActivity adPopupActivity) {
        adPopupActivity.joinAd();
    }

    public static boolean isOpenMode(EltetecAdPopupActivity adPopupActivity) {
        return adPopupActivity.openMode;
    }

    public static String getTag() {
        return TAG;
    }

    /**
     * Receives the checker's outcome when permission was already present: a grant joins the ad,
     * and a failure broadcasts a close and finishes, as a denial in onActivityResult does.
     */
    public PermissionResultListener permissionListener = new PermissionResultListener() {
        @Override
        public void onGranted() {
            EltetecAdPopupActivity.onPermissionGranted(EltetecAdPopupActivity.this);
        }

        @Override
        public void onFailed() {
            Logger2.e(EltetecAdPopupActivity.getTag(), "resultListener : fail");
            EltetecAdPopupActivity.notifyClosed(EltetecAdPopupActivity.this);
            EltetecAdPopupActivity.this.finish();
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //애니메이션 비활성화.
        overridePendingTransition(0, 0);
        // Saved state takes priority over the intent, so a restore after recreation does not
        // reread extras that may describe a different launch.
        if (savedInstanceState != null) {
            adItem = (AdItem) savedInstanceState.getSerializable("item");
            openMode = savedInstanceState.getBoolean("type");
        } else {
            Intent intent = getIntent();
            if (intent != null) {
                try {
                    adItem = (AdItem) intent.getSerializableExtra("item");
                    // The mode defaults to open when the extra is absent; a failed cast is only
                    // printed and leaves adItem null, so the check below finishes the activity.
                    openMode = intent.getBooleanExtra("type", true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // The item, an image for the current mode and an app key are all required; leaving here
        // finishes without sending any broadcast.
        if (adItem == null || (openMode && TextUtils.isEmpty(adItem.getOpenImage())) || (!openMode && TextUtils.isEmpty(adItem.getCloseImage())) || TextUtils.isEmpty(adItem.getAppKey())) {
            finish();
            return;
        }

        // Portrait is assumed, and no orientation is requested, when there is no user info or
        // display option.
        boolean isPortrait = true;
        UserInfo userInfo = EltetecOfferwall.getInstance().getUserInfo();
        if (userInfo != null && userInfo.getDisplayOption() != null) {
            if (userInfo.getDisplayOption().isFullScreen()) {
                // The window feature is requested before setContentView below, because Android
                // rejects that request once content has been set.
                requestWindowFeature(Window.FEATURE_NO_TITLE);
                Window window = getWindow();
                window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                        WindowManager.LayoutParams.FLAG_FULLSCREEN);
            }
            isPortrait = userInfo.getDisplayOption().isPortrait();
            if (isPortrait) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            } else {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
            }
        }

        // Both sizes stay 0 if the metrics lookup throws, and 0 makes the code below fall back to
        // the unsized open layouts and skip all image sizing.
        int measuredWidth = 0, measuredHeight = 0;
        try {
            WindowManager wm = (WindowManager) this.getSystemService(Context.WINDOW_SERVICE);
            Display display = wm.getDefaultDisplay();
            DisplayMetrics metrics = new DisplayMetrics();
            display.getMetrics(metrics);
            measuredWidth = metrics.widthPixels;
            measuredHeight = metrics.heightPixels;
            Logger2.e(TAG, "screen width=" + measuredWidth + ", height=" + measuredHeight);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Layouts are looked up by resource name at runtime; open mode picks only by orientation,
        // while close mode uses the close layouts only when the screen size is known.
        if (openMode) {
            if (isPortrait) {
                setContentView(getResources().getIdentifier("layout_eltetec_ad_popup", "layout", getPackageName()));
            } else {
                setContentView(getResources().getIdentifier("layout_eltetec_ad_popup_landscape", "layout", getPackageName()));
            }
        } else if (isPortrait) {
            if (measuredHeight > 0 && measuredWidth > 0) {
                setContentView(getResources().getIdentifier("layout_eltetec_ad_popup_close", "layout", getPackageName()));
            } else {
                setContentView(getResources().getIdentifier("layout_eltetec_ad_popup", "layout", getPackageName()));
            }
        } else {
            if (measuredHeight > 0 && measuredWidth > 0) {
                setContentView(getResources().getIdentifier("layout_eltetec_ad_popup_close_landscape", "layout", getPackageName()));
            } else {
                setContentView(getResources().getIdentifier("layout_eltetec_ad_popup_landscape", "layout", getPackageName()));
            }
        }

        // This id is looked up in whichever layout was chosen above; closing broadcasts a close
        // before finishing.
        LinearLayout closeBtn =
                findViewById(getResources().getIdentifier("layout_eltetec_ad_popup_close", "id", getPackageName()));
        closeBtn.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                notifyClosed(EltetecAdPopupActivity.this);
                EltetecAdPopupActivity.this.finish();
            }
        });

        ImageView imageIcon =
                findViewById(getResources().getIdentifier("image_eltetec_ad_popup_icon", "id", getPackageName()));
        if (!TextUtils.isEmpty(adItem.getAppIcon())) {
            new ImageLoader(this).display(adItem.getAppIcon(), imageIcon);
        }

        TextView title =
                findViewById(getResources().getIdentifier("text_eltetec_ad_popup_title", "id", getPackageName()));
        if (!TextUtils.isEmpty(adItem.getTitle())) {
            title.setText(adItem.getTitle());
        }

        ImageView image =
                findViewById(getResources().getIdentifier("image_eltetec_ad_popup_image", "id", getPackageName()));
        Resources res = getResources();
        // These dp values are converted to pixels for the current density; at density 2 they give
        // a 100 px header, a 104 px footer, a 40 px outline margin and a 16 px side margin.
        float headerSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50f, res.getDisplayMetrics());
        float footerSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 52f, res.getDisplayMetrics());
        float defaultOutlineMargin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20f, res.getDisplayMetrics());
        float defaultSideMargin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, res.getDisplayMetrics());
        // This is the height left for the image after the header, footer, both outline margins and
        // the status bar. For example, a 1080x1920 portrait screen at density 2 with a 48 px
        // status bar gives 1920-100-104-80-48 = 1588 px of height and 1080-80 = 1000 px of width.
        float imageHeight = measuredHeight - headerSize - footerSize - (defaultOutlineMargin * 2) - getStatusBarHeight();
        float imageWidth = measuredWidth - (defaultOutlineMargin * 2);

        // In open portrait mode nothing is resized, and the image takes the size set in the
        // layout.
        if (openMode && isPortrait) {
            Logger2.e(TAG, "open popup portrait" +
                    "\nheaderSize=" + headerSize +
                    "\nfooterSize=" + footerSize +
                    "\ndefaultOutlineMargin=" + defaultOutlineMargin +
                    "\ndefaultSideMargin=" + defaultSideMargin +
                    "\nstatusBarHeight=" + getStatusBarHeight());
            //open mode portrait.
            new ImageLoader(this).display(adItem.getOpenImage(), image);
        } else {
            if (measuredHeight > 0 && measuredWidth > 0) {
                LinearLayout outline = findViewById(getResources().getIdentifier("layout_eltetec_ad_outline", "id", getPackageName()));

                // In open landscape mode the width is set to 1.2 times the height. For example, on
                // a 1920x1080 screen at density 2 the height is 748 and the width 897.6, which is
                // under 1840, so the outline becomes 16+897.6, truncated to 913 px wide. A wider
                // result leaves the outline at its layout width.
                if (openMode && !isPortrait) {
                    Logger2.e(TAG, "open popup landscape" +
                            "\nheaderSize=" + headerSize +
                            "\nfooterSize=" + footerSize +
                            "\ndefaultOutlineMargin=" + defaultOutlineMargin +
                            "\ndefaultSideMargin=" + defaultSideMargin +
                            "\nstatusBarHeight=" + getStatusBarHeight());
                    //open mode landscape.
                    imageWidth = imageHeight * 1.2f;
                    if (imageWidth < measuredWidth - (defaultOutlineMargin * 2)) {
                        ViewGroup.LayoutParams outlineParams = outline.getLayoutParams();
                        if (outlineParams != null) {
                            outlineParams.width = (int) (defaultSideMargin + imageWidth);
                            outline.requestLayout();
                        }
                    }
                } else {
                    Logger2.e(TAG, "close popup portrait=" + isPortrait +
                            "\nheaderSize=" + headerSize +
                            "\nfooterSize=" + footerSize +
                            "\ndefaultOutlineMargin=" + defaultOutlineMargin +
                            "\ndefaultSideMargin=" + defaultSideMargin +
                            "\nstatusBarHeight=" + getStatusBarHeight());
                    // In close portrait mode the image is fitted to a 2:3 width-to-height box.
                    // With 1000x1588 available, 1000*1.5 = 1500 fits, so the image is 1000x1500
                    // and the outline is 1016x1704. If the scaled height did not fit, the width
                    // would shrink to two thirds of the height instead.
                    if (isPortrait) {
                        //close mode portrait.
                        float scaledHeight = imageWidth * 1.5f;
                        if (scaledHeight < imageHeight) {
                            Logger2.e(TAG, "imageHeight < imageWidth");
                            imageHeight = scaledHeight;
                        } else {
                            Logger2.e(TAG, "imageHeight > imageWidth");
                            imageWidth = imageHeight / 3 * 2;
                        }
                        ViewGroup.LayoutParams outlineParams = outline.getLayoutParams();
                        if (outlineParams != null) {
                            outlineParams.width = (int) (defaultSideMargin + imageWidth);
                            outlineParams.height = (int) (headerSize + imageHeight + footerSize);
                            outline.requestLayout();
                        }
                    } else {
                        //close mode landscape.
                        float scaledWidth = imageHeight * 3.2f;
                        if (scaledWidth < imageWidth) {
                            Logger2.e(TAG, "imageHeight < imageWidth");
                            imageWidth = scaledWidth;
                        } else {
                            Logger2.e(TAG, "imageHeight > imageWidth");
                            imageHeight = imageWidth / 3.2f;
                        }
                        // The right side equals the starting imageHeight, so the outline height
                        // changes only when the fit above has reduced the height.
                        if (imageHeight < measuredHeight - (defaultOutlineMargin * 2) - headerSize - footerSize - getStatusBarHeight()) {
                            ViewGroup.LayoutParams outlineParams = outline.getLayoutParams();
                            if (outlineParams != null) {
                                outlineParams.height = (int) (headerSize + footerSize + imageHeight);
                                outline.requestLayout();
                            }
                        }
                    }
                }
                // The float sizes are truncated toward zero when they are applied to the image
                // view.
                ViewGroup.LayoutParams imageParams = image.getLayoutParams();
                if (imageParams != null) {
                    imageParams.width = (int) imageWidth;
                    imageParams.height = (int) imageHeight;
                    image.requestLayout();
                }
                Logger2.e(TAG, "imageWidth=" + imageWidth + ", imageHeight=" + imageHeight);
                // When sized, the open landscape case shows the open image, and the close cases
                // show the close image.
                if (openMode && !isPortrait) {
                    new ImageLoader(this).display(adItem.getOpenImage(), image);
                } else {
                    new ImageLoader(this).display(adItem.getCloseImage(), image);
                }
            } else {
                // Without known screen sizes, the close image is shown at the size the layout
                // defines.
                new ImageLoader(this).display(adItem.getCloseImage(), image);
            }
        }

        // Tapping the image starts the same permission-then-join flow as the positive button.
        image.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                startPermissionCheck(EltetecAdPopupActivity.this);
            }
        });

        TextView negative =
                findViewById(getResources().getIdentifier("text_eltetec_ad_popup_negative", "id", getPackageName()));
        // The negative label text comes from a string resource chosen by mode.
        if (openMode) {
            negative.setText(getResources().getIdentifier("eltetec_ad_open_today_do_not_display", "string", getPackageName()));
        } else {
            negative.setText(getResources().getIdentifier("eltetec_ad_close", "string", getPackageName()));
        }
        negative.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                // Only in open mode is the current time in milliseconds stored under
                // "offerwall_ad_popup_date" before the negative broadcast; close mode stores
                // nothing.
                if (isOpenMode(EltetecAdPopupActivity.this)) {
                    PreferenceStore.getInstance().putLong(EltetecAdPopupActivity.this, "offerwall_ad_popup_date", System.currentTimeMillis());
                }
                EltetecAdPopupActivity.notifyNegative(EltetecAdPopupActivity.this);
                EltetecAdPopupActivity.this.finish();
            }
        });

        TextView positive =
                findViewById(getResources().getIdentifier("text_eltetec_ad_popup_positive", "id", getPackageName()));
        positive.setText(getResources().getIdentifier("eltetec_ad_join", "string", getPackageName()));
        positive.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                startPermissionCheck(EltetecAdPopupActivity.this);
            }
        });
    }

    /**
     * When permission is missing, EltetecPermissionActivity is started and its answer arrives in
     * onActivityResult. Otherwise the checker runs and reports through permissionListener, which
     * joins on success or closes on failure.
     */
    private void requestPermission() {
        PermissionChecker permissionChecker = new PermissionChecker(this, permissionListener);
        if (!permissionChecker.isGranted()) {
            Intent intent = new Intent(this, EltetecPermissionActivity.class);
            // The permission screen receives the current user info and a "from" value of "popup".
            intent.putExtra("userInfo", EltetecOfferwall.getInstance().getUserInfo());
            intent.putExtra("from", "popup");
            startActivityForResult(intent, REQUEST_CODE_PERMISSION);
        } else {
            permissionChecker.execute();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The item is saved only when present, while the mode is always written, so a restore
        // reads the mode that was last shown.
        if (adItem != null) {
            outState.putSerializable("item", adItem);
        }
        outState.putBoolean("type", openMode);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Logger2.info(TAG, "onActivityResult : req=" + requestCode + ", res=" + resultCode);

        // Only RESULT_OK joins the ad; cancellation or any other result code broadcasts a close
        // and finishes.
        if (requestCode == REQUEST_CODE_PERMISSION) {
            if (resultCode == Activity.RESULT_OK) {
                Logger2.info(TAG, "permission accepted");
                joinAd();
            } else {
                Logger2.e(TAG, "permission denied");
                sendCloseBroadcast();
                finish();
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes without sending any broadcast, and the key event is still passed on to the
        // superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * The item is handed to AdActionHandler before the positive broadcast is sent and the activity
     * finishes.
     */
    private void joinAd() {
        new AdActionHandler(EltetecAdPopupActivity.this).handle(adItem);
        sendPositiveBroadcast();
        finish();
    }

    /**
     * Each broadcast is a plain action intent with no extras; receivers tell the outcome apart
     * only by the action string.
     */
    private void sendCloseBroadcast() {
        sendBroadcast(new Intent("com.eltetec.offerwall.action.PRESSED_CLOSE"));
    }

    private void sendNegativeBroadcast() {
        sendBroadcast(new Intent("com.eltetec.offerwall.action.PRESSED_NEGATIVE"));
    }

    private void sendPositiveBroadcast() {
        sendBroadcast(new Intent("com.eltetec.offerwall.action.PRESSED_POSITIVE"));
    }

    private void sendIdTaskFailBroadcast() {
        sendBroadcast(new Intent("com.eltetec.offerwall.action.IDTASK_FAIL"));
    }

    /**
     * This returns false when the platform has no such boolean resource, because getIdentifier
     * then returns 0.
     */
    public boolean hasNavigationBar(Resources res) {
        int id = res.getIdentifier("config_showNavigationBar", "bool", "android");
        return id > 0 && res.getBoolean(id);
    }

    /**
     * The system status bar dimension is read in pixels; 0 is returned when it is absent, and the
     * image-height math then ignores the status bar.
     */
    public int getStatusBarHeight() {
        Resources res = getResources();
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        if (id > 0) {
            return res.getDimensionPixelSize(id);
        } else {
            return 0;
        }
    }
}
