/*
 * Draws one library book entry: a padded text block with the title, the author and, only when a
 * status is passed, a status line, followed by a full-width divider. The caller's modifier is
 * chained only onto the inner padded block, so click handling or backgrounds supplied by the
 * caller cover the text area but not the divider. Colours come from DesignCommons except on the
 * status line, which uses the status's own colour.
 */
package ch.norberen.ui.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import unnamed.DesignCommons

@Composable
fun LibraryBookRowView(
    modifier: Modifier,
    title: String,
    author: String,
    status: BookStatus?
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Column(
            modifier = modifier.padding(horizontal = 16.dp, vertical = 12.dp).fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The title is capped at two lines, while the author text below sets no maxLines and
            // can wrap freely.
            Text(
                text = title,
                color = DesignCommons.textPrimary,
                fontSize = 17.sp,
                fontWeight = FontWeight.SemiBold,
                maxLines = 2,
            )

            Text(
                modifier = Modifier.padding(
                    top = 4.dp,
                ),
                text = author,
                color = DesignCommons.textTertiary,
                fontSize = 15.sp,
                fontWeight = FontWeight.Normal
            )

            // With a null status the whole row is skipped and the block ends after the author
            // line.
            status?.let {
                Row(
                    modifier = Modifier.padding(
                        top = 5.dp,
                    ),
                    horizontalArrangement =  Arrangement.spacedBy(4.dp),
                    verticalAlignment = Alignment.Top
                ) {
                    // A null contentDescription leaves the icon unannounced to screen readers, and
                    // the tint keeps it the same colour as the status text.
                    Image(
                        painter = status.getIcon(),
                        contentDescription = null,
                        colorFilter = ColorFilter.tint(status.color)
                    )

                    Text(
                        text = status.getText(),
                        color = status.color,
                        fontSize = 13.sp,
                        fontWeight = FontWeight.Normal
                    )

                    // The date follows the status text, 4.dp apart through the row's spacedBy
                    // arrangement, in semi-bold to set it apart.
                    Text(
                        text = status.formattedDate,
                        color = status.color,
                        fontSize = 13.sp,
                        fontWeight = FontWeight.SemiBold
                    )
                }
            }
        }

        // The divider sits outside the padded column, so it has no horizontal inset and spans the
        // outer column's width.
        Divider(
            modifier = Modifier.fillMaxWidth().height(1.dp),
            color = DesignCommons.strokeColorsDivider
        )
    }
}
