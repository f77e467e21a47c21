/*
 * Shows a centred sign-in prompt built from a logo, a title, a description and a button, with text
 * from string resources and colours from DesignCommons. The view holds no state, and the button's
 * only action is calling UniPassWidgetFragmentManager.displayAccountTab().
 */
package ch.norberen.ui.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import ch.norberen.fragment.widget.UniPassWidgetFragmentManager
import ch.norberen.unige.R

import unnamed.DesignCommons

/**
 * The Box fills the screen, then wrapContentSize shrinks it to its content and centres that in the
 * freed space.
 */
@Composable
fun ConnexionNeededView() = Box(
    modifier = Modifier
        .fillMaxSize()
        .wrapContentSize(Alignment.Center),
    contentAlignment = Alignment.TopStart
) {
    // With a 256 dp width, long strings wrap inside this column. The gap between the description
    // and the button is 28 dp: 8 dp from spacedBy, 8 dp bottom padding, and the button's 12 dp
    // vertical padding.
    Column(
        modifier = Modifier
            .width(256.dp)
            .fillMaxHeight()
            .wrapContentSize(Alignment.Center),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // A null contentDescription makes accessibility services treat the logo as decorative.
        Image(
            painter = painterResource(R.drawable.unigelogo),
            contentDescription = null
        )
        Text(
            text = stringResource(id = R.string.lib_connexionNeeded),
            fontSize = 15.sp,
            fontWeight = FontWeight.SemiBold,
            color = DesignCommons.textPrimary
        )
        // TextAlign.Center centres each wrapped line within the 256 dp column.
        Text(
            text = stringResource(R.string.lib_connexionNeededDec),
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(bottom = 8.dp),
            fontSize = 13.sp,
            color = DesignCommons.textQuarternary,
            fontWeight = FontWeight.Normal,
            textAlign = TextAlign.Center
        )
        // buttonColors receives the same colour for background and content, so the inner Text sets
        // its own colour to stay visible against the background.
        Button(
            modifier = Modifier.padding(horizontal = 32.dp, vertical = 12.dp),
            elevation = ButtonDefaults.elevation(0.dp),
            colors = ButtonDefaults.buttonColors(
                DesignCommons.semanticNeutralRootContainer,
                DesignCommons.semanticNeutralRootContainer
            ),
            onClick = { UniPassWidgetFragmentManager.displayAccountTab() },
            content = {
                Text(
                    text = stringResource(id = R.string.lib_connect),
                    fontSize = 15.sp,
                    color = DesignCommons.semanticOldSecondRootContainer,
                    fontWeight = FontWeight.SemiBold
                )
            }
        )
    }
}

/**
 * The preview needs R resources and DesignCommons values to resolve in order to render.
 */
@Composable
@Preview
fun PreviewConnexionNeededView() = ConnexionNeededView()
