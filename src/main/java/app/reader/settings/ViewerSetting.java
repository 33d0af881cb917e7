/*
 * Viewer settings, each paired with a fixed snake_case string key that getValue returns through
 * ValueProvider.
 */
package app.reader.settings;

import app.artist3.ValueProvider;
import kotlin.enums.EnumEntries;

public enum ViewerSetting implements ValueProvider {
    ComicAlias("comic_alias"),
    IsOnlyPageViewerMode("is_only_page_viewer_mode"),
    IsScrollViewerMode("is_scroll_viewer_mode"),
    CommentPreviewEnabled("comment_preview_enabled"),
    IsCrossViewer("page_viewer_mode_enabled"),
    IsUser("is_user"),
    IsCuttoon("is_cuttoon");

    /**
     * Built once from values(), in declaration order.
     */
    private static final EnumEntries<ViewerSetting> ENTRIES =
            kotlin.enums.EnumEntriesKt.enumEntries(values());
    private final String value;

    private ViewerSetting(String value) {
        this.value = value;
    }

    @Override
    public final String getValue() {
        return this.value;
    }
}
