/*
 * Renders the placeholder shown where a library list has no entries, centred on the screen. The
 * style supplies the icon and message. When the account is flagged inactive, a logo, an
 * instruction and a button that opens the library's registration page in an external app replace
 * that content. The preview renders the default active Favorites state.
 */
package ch.norberen.ui.compose

import android.content.Intent
import android.net.Uri

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import ch.norberen.unige.R

import unnamed.DesignCommons

@Composable
fun LibraryEmptyListView(
    style: LibraryEmptyListStyle,
    active: Boolean? = true
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Only an explicit false shows the inactive account view; null counts as active
        if (active == false) {
            InactiveAccountView()
        } else {
            // The icon is decorative, so it has no content description and the message below
            // carries the meaning.
            Image(
                painter = style.getIcon(),
                contentDescription = null
            )

            Text(
                text = style.getText(),
                color = DesignCommons.textQuarternary,
                fontSize = 13.sp,
                fontWeight = FontWeight.Normal
            )
        }
    }
}

@Composable
fun InactiveAccountView() {
    // The context is read here because the click lambda is not composable and cannot access
    // LocalContext, so it is captured for use when the button is pressed.
    val context = LocalContext.current

    Column(
        modifier = Modifier.padding(horizontal = 32.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Image(
            painter = painterResource(R.drawable.unigelogo),
            contentDescription = null
        )

        Text(
            text = stringResource(R.string.lib_accountInactiveInstruction),
            color = DesignCommons.textQuarternary,
            fontSize = 15.sp,
            fontWeight = FontWeight.Normal,
            textAlign = TextAlign.Center,
        )

        // The intent is a plain ACTION_VIEW on a web address, so the system picks the app that
        // handles it. Content colour equals the background, so the label sets its own tertiary
        // colour to stay readable. Zero elevation keeps the button flat.
        Button(
            onClick = {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.library-portal.example/biblio/fr/services/inscription/"))
                context.startActivity(intent)
            },
            elevation = ButtonDefaults.elevation(0.dp),
            colors = ButtonDefaults.buttonColors(
                backgroundColor = DesignCommons.semanticNeutralRootContainer,
                contentColor = DesignCommons.semanticNeutralRootContainer
            )
        ) {
            Text(
                text = stringResource(R.string.lib_id_accountInactiveButton),
                color = DesignCommons.textTertiary,
                fontSize = 15.sp,
                fontWeight = FontWeight.Normal
            )
        }
    }
}

/**
 * Uses the default active value, so it shows the Favorites icon and message rather than the
 * inactive view.
 */
@Preview
@Composable
fun PreviewLibraryEmptyListView() {
    LibraryEmptyListView(style = LibraryEmptyListStyle.Favorites)
}
