/*
 * Maps each kind of empty library list to the message and icon shown in its place. Both lookups
 * read app resources during composition, so they can only be called from composable code.
 */
package ch.norberen.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import ch.norberen.unige.R

enum class LibraryEmptyListStyle {
    Loans,
    Requests,
    Fees,
    Messages,
    Favorites,
    FavoritesSearch;

    @Composable
    fun getText() = when(this) {
        Loans -> stringResource(R.string.lib_emptyLoan)
        Requests -> stringResource(R.string.lib_emptyRequest)
        Fees -> stringResource(R.string.lib_emptyFee)
        Messages -> stringResource(R.string.lib_emptyMessage)
        Favorites -> stringResource(R.string.lib_emptyFavorites)
        FavoritesSearch -> stringResource(R.string.lib_emptyFavoritesSearch)
    }

    @Composable
    fun getIcon(): Painter = when(this) {
        Loans -> painterResource(R.drawable.libloanicon)
        Requests -> painterResource(R.drawable.librequesticon)
        Fees -> painterResource(R.drawable.libfeeicon)
        Messages -> painterResource(R.drawable.libmessageicon)
        Favorites -> painterResource(R.drawable.libfavoriteicon)
        // FavoritesSearch reuses the favorites icon and differs from Favorites only in its
        // message.
        FavoritesSearch -> painterResource(R.drawable.libfavoriteicon)
    }
}
