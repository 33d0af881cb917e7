package com.lorvarix.feature.comment

import android.content.Context
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.core.content.edit
import app.tracking.ScreenTracker
import app.comment2.ContentScope
import app.comment.nav.NavigationArguments
import app.comment3.CommentListBaseActivity
import app.comment3.CommentListScreen
import app.collections3.getAppPreferences
import app.request.key.PrimaryScreen
import com.lorvarix.library.core.createLorvarixLocaleContext

class CommentListActivity : CommentListBaseActivity() {

    override fun attachBaseContext(newBase: Context?) {
        // If newBase is null, it is passed through unchanged, since there is nothing to localize.
        super.attachBaseContext(newBase?.createLorvarixLocaleContext() ?: newBase)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val listType = getListType()
        val contentId = intent.getStringExtra("extra_content_id").orEmpty()
        val contentTitle = intent.getStringExtra("extra_content_title").orEmpty()
        val contentAlias = intent.getStringExtra("extra_content_alias")
        val episodeId = intent.getStringExtra("extra_episode_id").orEmpty()
        val episodeDisplayName = intent.getStringExtra("extra_episode_display_name")
        val episodeType = intent.getStringExtra("extra_episode_type").orEmpty()
        val episodeAlias = intent.getStringExtra("extra_episode_alias").orEmpty()
        val locale = intent.getStringExtra("extra_locale").orEmpty()

        // Fall back to stored user preferences when the intent lacks user data
        val preferences = getAppPreferences(this)
        // An intent value wins. Otherwise the stored userId is used, and 0 if neither exists.
        val userId = intent.getLongExtra("extra_user_id", preferences.getLong("userId", 0))
        val nickname = intent.getStringExtra("extra_nickname")
            ?: preferences.getString("nickname", "").orEmpty()
        val userType = intent.getStringExtra("extra_user_type")
            ?: preferences.getString("userType", "").orEmpty()

        val deviceId = intent.getStringExtra("extra_device_id").orEmpty()
        val topic = intent.getStringExtra("extra_topic").orEmpty()
        val lang = intent.getStringExtra("extra_lang").orEmpty()
        val countryCode = intent.getStringExtra("extra_country_code").orEmpty()
        val xApiSecretKey = intent.getStringExtra("extra_x_api_secret_key").orEmpty()
        val appVersion = intent.getStringExtra("extra_app_version").orEmpty()

        val navigationArguments = NavigationArguments(
            listType = listType,
            contentId = contentId,
            contentTitle = contentTitle,
            contentAlias = contentAlias,
            episodeId = episodeId,
            episodeDisplayName = episodeDisplayName,
            episodeType = episodeType,
            episodeAlias = episodeAlias,
            userId = userId,
            nickname = nickname,
            userType = userType,
            locale = locale,
            deviceId = deviceId,
            topic = topic,
            lang = lang,
            countryCode = countryCode,
            xApiSecretKey = xApiSecretKey,
            appVersion = appVersion
        )

        // Read saved scroll/reply state from SharedPreferences
        val scrollPrefs = getSharedPreferences("scroll_prefs", MODE_PRIVATE)
        // If nothing was saved, this is an empty id and false, so no reply is targeted.
        val targetReplyCommentId = scrollPrefs.getString("save_reply_comment_id", "").orEmpty()
        val isBestReplyComment = scrollPrefs.getBoolean("save_reply_comment_best", false)

        // Clear scroll state after reading to avoid stale values
        getSharedPreferences("scroll_prefs", MODE_PRIVATE).edit {
            // Only the save_scroll flag is reset. The saved reply id and best flag stay stored and
            // are read again on the next launch.
            putBoolean("save_scroll", false)
        }

        setContent {
            CommentListScreen(navigationArguments, targetReplyCommentId, isBestReplyComment).Content()
        }
    }

    /**
     * A missing or unknown extra makes valueOf throw IllegalArgumentException, which is caught
     * here and falls back to Content. This is called again in onResume, so the intent is parsed
     * each time.
     */
    fun getListType(): ContentScope =
        runCatching {
            ContentScope.valueOf(
                intent.getStringExtra("extra_comment_list_type").orEmpty(),
            )
        }.getOrDefault(ContentScope.Content)

    override fun onResume() {
        super.onResume()
        // The when is exhaustive over ContentScope, so adding a scope needs a new branch here.
        val screenType = when (getListType()) {
            ContentScope.Content -> PrimaryScreen.COMIC_REPLY_LIST
            ContentScope.Episode -> PrimaryScreen.EPISODE_REPLY_LIST
            ContentScope.My -> PrimaryScreen.MY_REPLY_LIST
        }
        ScreenTracker(screenType, CommentListActivity::class.simpleName.orEmpty()).trackScreen()
    }
}
