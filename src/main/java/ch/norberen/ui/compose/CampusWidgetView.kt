/*
 * Draws a 100dp band with rounded bottom corners holding two equal-width tiles that link to web
 * pages. CampusWidgetView fixes each tile's text, icon, description and URL and passes them to
 * CampusWidgetInfoView. CampusWidgetInfoView draws one tile and, on tap, logs a KPI event and then
 * calls openWebPage. Both tiles log the same event, so the log cannot tell which tile was tapped.
 */
@file:Suppress("DEPRECATION_ERROR")
package ch.norberen.ui.compose

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ch.norberen.unige.R
import ch.norberen.utils.KPI
import ch.norberen.utils.KPIManager
import unnamed.DesignCommons

@Composable
fun CampusWidgetView() {

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(100.dp)
            .clip(RoundedCornerShape(bottomStart = 12.dp, bottomEnd = 12.dp))
            .background(colorResource(id = R.color.colorPrimaryFaded)),
        contentAlignment = Alignment.TopStart
    ) {
        // The Row's bottom padding keeps the tiles 8dp above the band's rounded bottom edge. The
        // tiles sit at the top of the band.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 8.dp)
                .padding(bottom = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top
        ) {
            // Each tile has weight 1f, so the two tiles split the width evenly. For a 360dp-wide
            // band, 16dp of horizontal padding and the 8dp gap leave 336dp, so each tile is 168dp
            // wide.
            CampusWidgetInfoView(
                textId = R.string.wgt_campusNew,
                iconId = R.drawable.campusnews,
                contentDescription = "Campus News",
                url = "https://portal.example/",
                modifier = Modifier.weight(1f)
            )
            CampusWidgetInfoView(
                textId = R.string.wgt_campusActivities,
                iconId = R.drawable.campusactivities,
                contentDescription = "Campus Activities",
                url = "https://portal.example/catalogue",
                modifier = Modifier.weight(1f)
            )
        }
    }
}

@Composable
fun CampusWidgetInfoView(
    @StringRes textId: Int,
    @DrawableRes iconId: Int,
    contentDescription: String,
    url: String,
    modifier: Modifier
) {
    val context = LocalContext.current
    // Remembering the source keeps the same instance across recompositions, so a press in progress
    // keeps its ripple state.
    val interactionSource = remember { MutableInteractionSource() }
    val rippleIndication = rememberRipple(color = DesignCommons.textQuarternary)

    // clip comes before background and clickable, so the fill colour and the ripple both stay
    // inside the 10dp rounded corners. fillMaxSize makes the tile fill its weighted share of the
    // row.
    Column(
        modifier = modifier
            .fillMaxSize()
            .clip(RoundedCornerShape(10.dp))
            .background(DesignCommons.containerSurfaceBase)
            .clickable(interactionSource = interactionSource, indication = rippleIndication) {
                // The event is logged before the page is opened, so a tap is counted even when no
                // app can show the page.
                KPIManager.logEvent(KPI.Event.TapVieDeCampus)
                openWebPage(context, url)
            },
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(id = iconId),
            contentDescription = contentDescription
        )

        Text(
            text = stringResource(id = textId),
            color = DesignCommons.textTertiary,
            fontSize = 12.sp
        )
    }
}

// Opens the URL only if some activity can handle it.
private fun openWebPage(context: Context, url: String) {
    val uri = Uri.parse(url)
    val intent = Intent(Intent.ACTION_VIEW, uri)
    if (intent.resolveActivity(context.packageManager) != null) {
        // When no activity resolves, this call is skipped and the tap has no visible effect.
        context.startActivity(intent)
    }
}

@Preview
@Composable
fun PreviewCampusWidgetView() {
    CampusWidgetView()
}
