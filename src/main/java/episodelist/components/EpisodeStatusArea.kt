/*
 * Picks one status widget for a downloaded episode from its download state and draws it in a box
 * with a minimum width. EpisodeStatusArea maps each DownloadState to a size label, an alert icon,
 * or a call to DownloadProgressWithIcon with a progress value, colors and an optional PlayState.
 * DownloadProgressWithIcon draws a 20dp circular indicator and a 12dp canvas icon in one centered
 * Box, so the icon sits inside the ring. A null progress selects an indeterminate spinner, and a
 * null PlayState draws no icon.
 */
package episodelist.components

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.download4.MiscUtils
import app.download.model.DownloadedEpisodeItem
import app.theme.ThemeColorsProvider
import com.lorvarix.comics.R
import playback.DownloadState

/**
 * EpisodeStatusArea shows the download status of an episode: a progress indicator,
 * an error icon or the size of the downloaded file.
 *
 * @param episode The download episode item
 * @param modifier Modifier for the container
 */
@Composable
internal fun EpisodeStatusArea(
    episode: DownloadedEpisodeItem,
    modifier: Modifier
) {
    // widthIn comes before padding, so the 52dp minimum covers the padded box: a 20dp ring plus
    // 16dp padding on each side gives exactly 52dp, while a wider size label grows past it.
    Box(
        modifier = modifier
            .widthIn(min = 52.dp)
            .padding(horizontal = 16.dp, vertical = 10.dp),
        contentAlignment = Alignment.Center
    ) {
        when (episode.downloadState) {
            DownloadState.COMPLETED -> {
                Text(
                    text = run {
                        // Bytes are divided by 1024 twice to get binary megabytes, so 524,288,000
                        // bytes gives 500.0 and shows as "500.0MB".
                        val fileSizeInMegabytes = episode.fileSizeBytes / (1024.0 * 1024.0);
                        // From 1000 MB upward the value is divided by 1024 once more and shown in
                        // gigabytes: 1500 MB becomes 1.46 and prints as "1.5GB", and 1000 MB gives
                        // 0.977, printed as "1.0GB".
                        if (fileSizeInMegabytes >= 1000)
                            String.format("%.1fGB", fileSizeInMegabytes / 1024)
                        else
                            String.format("%.1fMB", fileSizeInMegabytes)
                    },
                    color = MiscUtils.getThemeColors().colorSlotJ,
                    style = MiscUtils.getThemeTypography().bodyXsRegular,
                    textAlign = TextAlign.End,
                    maxLines = 1,
                    softWrap = false
                )
            }

            // An idle episode shows an empty determinate ring at progress 0 with the square icon.
            DownloadState.IDLE -> DownloadProgressWithIcon(
                progress = 0f,
                progressColor = MiscUtils.getThemeColors().colorSlotAK,
                trackColor = MiscUtils.getThemeColors().colorSlotV,
                iconColor = MiscUtils.getThemeColors().colorSlotD,
                playState = PlayState.STOP
            )

            // A failure replaces the ring with a 20dp alert icon, the same size as the ring, with
            // no content description.
            DownloadState.FAILED -> {
                Icon(
                    painter = painterResource(id = R.drawable.ic_alert_circle),
                    contentDescription = null,
                    modifier = Modifier.size(20.dp),
                    tint = ThemeColorsProvider.themeColorsLocal.current.colorSlotR
                )
            }

            // A paused download keeps its partial ring at episode.progress and shows the triangle
            // icon instead of the square.
            DownloadState.PAUSED -> DownloadProgressWithIcon(
                progress = episode.progress,
                progressColor = MiscUtils.getThemeColors().colorSlotAK,
                trackColor = MiscUtils.getThemeColors().colorSlotV,
                iconColor = MiscUtils.getThemeColors().colorSlotD,
                playState = PlayState.PLAY
            )

            DownloadState.DOWNLOADING -> {
                // Zero or negative progress passes null to the indicator, so it spins
                // indeterminately in colorSlotD with no icon. Any positive value shows the
                // determinate ring in colorSlotAK with the square icon, so 0.4 fills 40% of the
                // ring.
                val progress = episode.progress;

                DownloadProgressWithIcon(
                    progress = if (progress <= 0f) null else episode.progress,
                    progressColor = if (progress <= 0f) ThemeColorsProvider.themeColorsLocal.current.colorSlotD else ThemeColorsProvider.themeColorsLocal.current.colorSlotAK,
                    trackColor = MiscUtils.getThemeColors().colorSlotV,
                    iconColor = MiscUtils.getThemeColors().colorSlotD,
                    playState = if (progress <= 0f) null else PlayState.STOP
                )
            }

            // This draws the same as IDLE: an empty ring with the square icon.
            DownloadState.QUEUED -> {
                DownloadProgressWithIcon(
                    progress = 0f,
                    progressColor = MiscUtils.getThemeColors().colorSlotAK,
                    trackColor = MiscUtils.getThemeColors().colorSlotV,
                    iconColor = MiscUtils.getThemeColors().colorSlotD,
                    playState = PlayState.STOP
                )
            }

        }
    }
}

@Composable
internal fun DownloadProgressWithIcon(
    progress: Float?,
    progressColor: Color,
    trackColor: Color,
    iconColor: Color,
    playState: PlayState?
) {
    // Both children are centered in the same Box, so the 12dp icon lies over the middle of the
    // 20dp ring with 4dp to spare on each side.
    Box(contentAlignment = Alignment.Center) {
        // Null progress selects the indeterminate overload, which receives no trackColor.
        // Otherwise the ring shows the given fraction with no gap between arc and track.
        if (progress == null)
            CircularProgressIndicator(
                modifier = Modifier.size(20.dp),
                color = progressColor,
                strokeWidth = 2.dp,
                strokeCap = StrokeCap.Butt
            )
        else
            CircularProgressIndicator(
                progress = { progress },
                modifier = Modifier.size(20.dp),
                color = progressColor,
                strokeWidth = 2.dp,
                trackColor = trackColor,
                strokeCap = StrokeCap.Butt,
                gapSize = 0.dp
            )

        // State-dependent icons
        when (playState) {
            PlayState.STOP -> {
                Canvas(
                    modifier = Modifier.size(12.dp)
                ) {
                    // The rounded square spans 25% to 75% of the 12dp canvas on each axis, giving
                    // a 6dp square offset by 3dp. Its 4f corner radius is in pixels, not dp.
                    drawRoundRect(
                        color = iconColor,
                        topLeft = Offset(size.width * 0.25f, size.height * 0.25f),
                        size = Size(size.width * 0.5f, size.height * 0.5f),
                        cornerRadius = CornerRadius(4f, 4f)
                    )
                }
            }

            PlayState.PLAY -> {
                Canvas(
                    modifier = Modifier.size(12.dp)
                ) {
                    // The points (20%, 20%), (80%, 50%) and (20%, 80%) form a right-pointing
                    // triangle, and close() adds the edge back to the start before the path is
                    // filled.
                    drawPath(
                        path = Path().apply {
                            moveTo(size.width * 0.2f, size.height * 0.2f)
                            lineTo(size.width * 0.8f, size.height * 0.5f)
                            lineTo(size.width * 0.2f, size.height * 0.8f)
                            close()
                        },
                        color = iconColor
                    )
                }
            }

            // With no PlayState only the ring is drawn.
            null -> {}
        }
    }
}
