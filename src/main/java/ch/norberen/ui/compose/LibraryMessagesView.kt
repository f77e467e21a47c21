/*
 * Shows library messages from a view model as a scrolling list, with an empty-state view drawn
 * over it when there are none. LibraryMessagesView collects the message list and the account flag
 * from the view model and hands each message to LibraryMessageRowView, which renders a bold title,
 * the body text and a divider.
 */
package ch.norberen.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import ch.norberen.data.objects.LibraryMessage
import ch.norberen.data.objects.message
import ch.norberen.data.objects.title
import unnamed.DesignCommons

@Composable
fun LibraryMessagesView() {
    // The view model is held by the current ViewModelStoreOwner, which clears it when the owner
    // is destroyed.
    val viewModel: LibraryMessagesViewModel = viewModel()
    // Both flows are StateFlows, since collectAsState takes no initial value, and each new value
    // recomposes this view.
    val messages by viewModel.messages.collectAsState()
    val isLibraryAccountActive by viewModel.isLibraryAccountActive.collectAsState()

    Box(
        contentAlignment = Alignment.TopStart,
        modifier = Modifier.fillMaxSize()

    ) {
        // Zero spacing keeps rows flush, so each row's own divider is the only thing separating
        // them.
        LazyColumn(modifier = Modifier.fillMaxSize(), verticalArrangement = Arrangement.spacedBy(0.dp)) {
            items(messages) { message ->
                LibraryMessageRowView(message)
            }
        }
        // The empty view comes after the list in the same Box, so it is drawn on top of the empty
        // list at the top start.
        if (messages.isEmpty()) {
            LibraryEmptyListView(LibraryEmptyListStyle.Messages, isLibraryAccountActive)
        }
    }

}

@Composable
fun LibraryMessageRowView(message: LibraryMessage) {
    Column {
        Column(modifier = Modifier.padding(horizontal = 16.dp, vertical = 12.dp)) {
            // The title is a string resource id resolved here, while the body is plain text.
            Text(text = stringResource(message.title), color = DesignCommons.textPrimary, fontSize = 17.sp, fontWeight = FontWeight.SemiBold)
            Text(text = message.message, color = DesignCommons.textTertiary, modifier = Modifier.padding(top = 4.dp), fontSize = 15.sp, fontWeight = FontWeight.Normal)
        }
        // Every row ends with a divider, including the last one.
        Divider(color = DesignCommons.strokeColorsDivider, modifier = Modifier.fillMaxWidth().height(1.dp))
    }
}


@Preview
@Composable
fun PreviewLibraryMessagesView() {
    // Renders the full view, so the preview gets its view model the same way it does at runtime.
    LibraryMessagesView()
}
