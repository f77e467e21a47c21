/*
 * Shows a scrollable detail sheet for one library book: a row with a favorite toggle and a close
 * icon, the title, author and badge block, optional rows for location, storage info and ISBN, and
 * an optional button that opens the book's link. The composable keeps its own copy of the given
 * book and builds a LibraryBookDetailViewModel in a private ViewModelStore. It collects the
 * model's isFavorite and statusDescription as Compose state, so each toggle redraws the icon, the
 * label and the status badge. Closing is left to the caller through onClose, and a preview renders
 * the view with a default book.
 */
package ch.norberen.ui.compose

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import ch.norberen.data.extension.creationInfo
import ch.norberen.data.extension.locationInfo
import ch.norberen.data.extension.statusBackgroundColor
import ch.norberen.data.extension.statusTextColor
import ch.norberen.data.extension.type
import ch.norberen.data.pojo.PojoBook
import ch.norberen.unige.R
import unnamed.DesignCommons

@Composable
fun LibraryBookDetailView(
    initialBook: PojoBook,
    statusResId: Int?,
    onClose: () -> Unit
) {
    // The copy is made once, because remember has no key, so a different initialBook passed on a
    // later recomposition is ignored and the view keeps showing the first one.
    val book = remember { initialBook.copy() }
    // Built once for the lifetime of this composition from the remembered copy, so the favorite
    // state survives recomposition. Its own store clears it when the view leaves the screen.
    val modelOwner = remember {
        // Gives viewModel() a store that belongs to this view alone, so the model is not looked up
        // in, or shared through, the activity's or navigation entry's store.
        object : ViewModelStoreOwner {
            override val viewModelStore = ViewModelStore()
        }
    }
    // Keyed on modelOwner, which never changes, so the effect runs once and clear() runs only when
    // the view leaves composition, letting the model release what it holds.
    DisposableEffect(modelOwner) { onDispose { modelOwner.viewModelStore.clear() } }
    // The factory lambda runs only when the store has no model yet, so book and statusResId are
    // read once; a new statusResId passed later never reaches the model.
    val model = viewModel(modelOwner) { LibraryBookDetailViewModel(book, statusResId) }

    // Each change the model publishes recomposes this view; for example, toggling from false to
    // true swaps favoritestroke for favoriteplain and lib_addToFavorite for remove_from_fav.
    val isFavorite by model.isFavorite.collectAsState()
    val statusDescription by model.statusDescription.collectAsState()

    val context = LocalContext.current

    // navigationBarsPadding keeps the last items, such as the link button, above the system
    // navigation bar, and verticalScroll lets long details scroll within the sheet.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .navigationBarsPadding()
            .verticalScroll(
                state = rememberScrollState()
            )
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The icon and the label beside it both call toggleFavorite, so a tap on either flips
            // the same state.
            Image(
                painter = painterResource(if (isFavorite) R.drawable.favoriteplain else R.drawable.favoritestroke),
                contentDescription = "",
                modifier = Modifier
                    .padding(start = 16.dp, end = 6.dp, top = 16.dp)
                    .size(24.dp)
                    .clickable {
                        model.toggleFavorite()
                    }
            )
            // weight(1f) gives the label all the width left in the row, which pushes the close
            // icon to the right edge.
            Text(
                text = stringResource(id = if (isFavorite) R.string.remove_from_fav else R.string.lib_addToFavorite),
                modifier = Modifier
                    .weight(1f)
                    .padding(top = 16.dp)
                    .clickable {
                        model.toggleFavorite()
                    },
                color = DesignCommons.textQuarternary,
                fontSize = 13.sp,
                fontWeight = FontWeight.Normal
            )
            // Only reports the tap to the caller; the model is cleared later, when the caller
            // removes this view and the dispose effect runs.
            Image(
                painter = painterResource(id = R.drawable.close),
                contentDescription = "",
                modifier = Modifier
                    .padding(end = 16.dp, top = 16.dp)
                    .size(24.dp)
                    .clickable { onClose() },
                colorFilter = ColorFilter.tint(DesignCommons.textQuarternary),
            )
        }
        Column(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(top = 16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            // A null title or creationInfo is shown as an empty string, and stringResource is
            // called only when the model gives a status resource, so badgeTwo stays null
            // otherwise.
            LibraryBookMainInfoView(
                title = book.title ?: "",
                author = book.creationInfo ?: "",
                badgeOne = book.type,
                badgeTwo = statusDescription?.let { stringResource(id = it) },
                badgeBackground = book.statusBackgroundColor,
                badgeTextColor = book.statusTextColor
            )
            // Each info row is drawn only when its value is non-null; an empty string still
            // produces a row with a blank value.
            book.mainLocation?.let {
                LibraryBookInfoView(
                    title = stringResource(id = R.string.lib_location),
                    value = it
                )
            }
            book.locationInfo?.let {
                LibraryBookInfoView(
                    title = stringResource(id = R.string.lib_storageRating),
                    value = it
                )
            }
            book.isbn?.let {
                LibraryBookInfoView(
                    title = stringResource(id = R.string.lib_isbn),
                    value = it
                )
            }
            // The link string is parsed as given and sent in an ACTION_VIEW intent from the
            // composition's context, so the system chooses which app opens it.
            book.link?.let { link ->
                Button(
                    onClick = {
                        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
                    },
                    modifier = Modifier.fillMaxWidth(),
                    elevation = ButtonDefaults.elevation(0.dp),
                    colors = ButtonDefaults.buttonColors(
                        backgroundColor = DesignCommons.semanticNeutralRootContainer,
                        contentColor = DesignCommons.semanticNeutralRootContainer
                    )
                ) {
                    // Draws a rounded chip inside the button, so the visible shape comes from this
                    // Row and not from the button itself.
                    Row(
                        modifier = Modifier
                            .wrapContentWidth()
                            .clip(RoundedCornerShape(12.dp))
                            .background(
                                DesignCommons.neutralRootContainer
                            )
                            .padding(vertical = 8.dp, horizontal = 12.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Image(painter = painterResource(id = R.drawable.newtab), contentDescription = null, colorFilter = ColorFilter.tint(
                            DesignCommons.textPrimary))
                        Text(
                            text = stringResource(id = R.string.lib_publisherLink),
                            modifier = Modifier
                                .padding(start = 8.dp),
                            color = DesignCommons.textPrimary,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.SemiBold
                        )
                    }
                }
            }
        }
    }
}

@Preview
@Composable
fun PreviewLibraryResultDetailView() {
    // The trailing lambda is passed as onClose and does nothing; the default PojoBook and
    // lib_unavailable status feed the model's status badge.
    LibraryBookDetailView(
        initialBook = PojoBook(),
        statusResId = R.string.lib_unavailable
    ) {
        // preview do nothing
    }
}
