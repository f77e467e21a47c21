/*
 * Builds the library main screen, whose state comes from LibraryMainViewModel as flows collected
 * into Compose state, so each change in the view model recomposes the parts that read it. Its top
 * bar holds a search field and a scan icon. The body shows either search results or a row of
 * segment tabs with the content of the selected segment. Scanned books and UNIGE barcodes arrive
 * through MutableState parameters owned by the caller. Each one is forwarded to the view model,
 * and a bottom dialog shows whatever selection the view model then exposes. The smaller
 * composables below draw the search field, an empty-result message and a tab label with an
 * optional indicator dot.
 */
package ch.norberen.ui.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Scaffold
import androidx.compose.material.ScrollableTabRow
import androidx.compose.material.Tab
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel

import ch.norberen.data.objects.BarcodeUNIGE
import ch.norberen.data.pojo.PojoBook
import ch.norberen.unige.R
import ch.norberen.utils.KPI
import ch.norberen.utils.KPIManager

import unnamed.DesignCommons

/**
 * Only reads the two scanned-value states and never writes them, so clearing them after use is
 * left to whoever owns them; onScanClick is passed on to both the top bar icon and the loans
 * segment.
 */
@Composable
fun LibraryMainView(
    scannedBookState: MutableState<PojoBook?>,
    scannedBarcodeUNIGEState: MutableState<BarcodeUNIGE?>,
    onScanClick: () -> Unit,
) {
    // The view model is held by the current ViewModelStoreOwner, which clears it when the owner
    // is destroyed.
    val viewModel: LibraryMainViewModel = viewModel()
    // Reading .value of these State objects during composition subscribes this function, so any
    // new flow value triggers a recomposition of the reading scope.
    val isConnexionNeededState = viewModel.isConnexionNeeded.collectAsState()
    val segmentsState = viewModel.segments.collectAsState()
    val selectedTabIndexState = viewModel.selectedTabIndex.collectAsState()

    // Search state
    val isSearchActiveState = viewModel.isSearchActive.collectAsState()
    val searchTextState = viewModel.searchText.collectAsState()
    val isSearchingState = viewModel.isSearching.collectAsState()
    val searchResultsState = viewModel.searchResults.collectAsState()

    // Selected search item state for modal
    val selectedSearchResultBookState = viewModel.selectedSearchResultBook.collectAsState()
    val selectedSearchBarcodeUNIGEState = viewModel.selectedSearchBarcodeUNIGE.collectAsState()

    // Initial data load
    LaunchedEffect(Unit) {
        // Keyed on Unit, so it runs each time LibraryMainView enters the composition, not on
        // recompositions.
        viewModel.refreshData()
    }

    // Automatically trigger the results to be shown when a book is scanned
    val device = scannedBookState.value
    // The effect restarts only when the scanned book changes by equality, so the same book set
    // twice in a row does not fire again unless the state passes through another value such as
    // null.
    LaunchedEffect(device) {
        if (device != null) {
            // The dialog at the end of the content shows whatever selectedSearchResultBook holds,
            // so this selection is what opens the book detail.
            viewModel.selectSearchResultBook(device)
        }
    }

    // Automatically trigger the results to be shown when a UNIGE barcode is scanned
    val barcodeUNIGE = scannedBarcodeUNIGEState.value
    // Same keying as for the book: a new, unequal barcode restarts the effect, and null does
    // nothing.
    LaunchedEffect(barcodeUNIGE) {
        if (barcodeUNIGE != null) {
            viewModel.selectSearchBarcodeUNIGE(barcodeUNIGE)
        }
    }

    // The two selection dialogs sit inside the content lambda after the Column, so they compose
    // over the page independently of which segment or search view is showing.
    Scaffold(
        topBar = {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
            ) {
                // Search bar - always visible
                SearchBarTextField(
                    value = searchTextState.value,
                    isSearching = isSearchingState.value,
                    onValueChange = { query ->
                        viewModel.setSearchText(query)
                    },
                    modifier = Modifier.weight(1f),
                    placeholder = stringResource(R.string.search_here),
                )

                // Scan button
                Spacer(modifier = Modifier.width(12.dp))
                // Starting a scan is left to the caller; its result comes back through
                // scannedBookState or scannedBarcodeUNIGEState.
                Image(
                    painter = painterResource(R.drawable.scan),
                    contentDescription = "Scan Icon",
                    colorFilter = ColorFilter.tint(DesignCommons.semanticPrimaryRoot),
                    modifier = Modifier.clickable { onScanClick() },
                )
            }
        },
    ) { innerPadding ->
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(innerPadding)
                .padding(bottom = 54.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // While search is active, the tab row and segment content leave the composition
            // entirely, so their LaunchedEffects run again once search ends.
            if (isSearchActiveState.value) {
                // Search results view
                LibrarySearchResultsView(
                    searchResults = searchResultsState.value,
                    onBookSelection = { bookOrBarcode ->
                        viewModel.selectSearchResultBook(bookOrBarcode)
                    },
                )
            } else {
                // Normal library segments view
                ScrollableTabRow(
                    selectedTabIndex = selectedTabIndexState.value,
                    modifier = Modifier.fillMaxWidth(),
                    backgroundColor = DesignCommons.containerSurfaceBase,
                    contentColor = DesignCommons.semanticBrandRoot,
                    edgePadding = 16.dp,
                ) {
                    // A tab's identity is its position in the segments list, and selectTabIndex
                    // stores that position, which the lookups below rely on.
                    segmentsState.value.forEachIndexed { index, segment ->
                        Tab(
                            selected = (selectedTabIndexState.value == index),
                            modifier = Modifier.height(47.dp),
                            onClick = {
                                viewModel.selectTabIndex(index)
                            },
                            text = {
                                LibrarySegmentTabView(
                                    segment = segment,
                                    selected = (selectedTabIndexState.value == index),
                                )
                            },
                            selectedContentColor = DesignCommons.semanticPrimaryRoot,
                            unselectedContentColor = DesignCommons.textTertiary,
                        )
                    }
                }
                // Assumes segments is non-empty and selectedTabIndex lies within it; otherwise the
                // lookup throws. Example: on the LOANS tab, if its segment needs a connection and
                // isConnexionNeeded is true, ConnexionNeededView replaces the listing; if the flag
                // is false, LibraryLoansView shows.
                if (segmentsState.value[selectedTabIndexState.value].segment.isConnexionNeeded() && isConnexionNeededState.value) {
                    ConnexionNeededView()
                } else {
                    // Library API listing
                    when (segmentsState.value[selectedTabIndexState.value].segment) {
                        // SPACES and FAVORITES log no KPI event, unlike the four segments below.
                        LibrarySegment.SPACES -> LibrarySpacesView()
                        LibrarySegment.LOANS -> {
                            // The event is sent once each time this branch enters the
                            // composition, not on every recomposition. The same applies to the
                            // other logged segments.
                            LaunchedEffect(Unit) { KPIManager.logEvent(KPI.Event.TapPrets) }
                            // The loans listing gets the same scan callback as the top bar icon.
                            LibraryLoansView(onScanClick = onScanClick)
                        }
                        LibrarySegment.REQUESTS -> {
                            LaunchedEffect(Unit) { KPIManager.logEvent(KPI.Event.TapDemandes) }
                            LibraryRequestsView()
                        }
                        LibrarySegment.FEES -> {
                            LaunchedEffect(Unit) { KPIManager.logEvent(KPI.Event.TapFrais) }
                            LibraryFeesView()
                        }
                        LibrarySegment.MESSAGES -> {
                            LaunchedEffect(Unit) { KPIManager.logEvent(KPI.Event.TapMessages) }
                            LibraryMessagesView()
                        }
                        LibrarySegment.FAVORITES -> LibraryFavoritesView()
                    }
                }
            }
        }

        // Dialog for the selected search result book
        selectedSearchResultBookState.value?.let { selectedBook ->
            BottomCardDialog(
                onDismissRequest = { viewModel.unselectSearchResultBook() },
            ) {
                // The value built from the selected book and the view model is invoked at once
                // with the trailing call, so its content is produced inside the dialog.
                LibraryMainViewBookDetail(selectedBook, viewModel)()
            }
        }

        // Dialog for the selected UNIGE barcode
        selectedSearchBarcodeUNIGEState.value?.let { selectedBarcode ->
            BottomCardDialog(
                onDismissRequest = { viewModel.unselectSearchBarcodeUNIGE() },
            ) {
                // Dismissing calls unselectSearchBarcodeUNIGE, which is separate from the book
                // selection, so both dialogs could be composed at the same time if both selections
                // are set.
                LibraryMainViewBarcodeDetail(selectedBarcode, viewModel)()
            }
        }
    }
}
// region Search Components

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun SearchBarTextField(
    value: String,
    isSearching: Boolean,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    placeholder: String = "",
) {
    // remember keeps one FocusRequester across recompositions; the effect below must request focus
    // on the same instance that the focusRequester modifier binds to the text field.
    val focusRequester = remember { FocusRequester() }
    val keyboardController = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current

    // Auto-focus when component appears
    LaunchedEffect(Unit) {
        // Runs once when the field enters the composition; since the search bar is always in the
        // top bar, this happens each time the library screen appears.
        focusRequester.requestFocus()
    }

    Box(
        modifier = modifier
            .background(
                color = DesignCommons.semanticPrimaryRootContainer,
                shape = RoundedCornerShape(12.dp),
            )
            .padding(horizontal = 8.dp, vertical = 10.dp),
    ) {
        Row {
            // Search icon / loading indicator
            Box(
                modifier = Modifier.size(24.dp),
            ) {
                // The fixed 24dp box holds either the 18dp spinner or the icon, so switching
                // between them does not shift the text field.
                if (isSearching) {
                    CircularProgressIndicator(
                        modifier = Modifier
                            .size(18.dp)
                            .align(Alignment.Center),
                        color = DesignCommons.semanticPrimaryRoot,
                    )
                } else {
                    // Tinted with the same primary colour as the spinner, so both states of the
                    // slot match.
                    Image(
                        painter = painterResource(R.drawable.search),
                        contentDescription = "Search",
                        modifier = Modifier.align(Alignment.Center),
                        colorFilter = ColorFilter.tint(color = DesignCommons.semanticPrimaryRoot),
                    )
                }
            }

            // A controlled field: it shows only the value passed in and reports edits through
            // onValueChange, so typed text appears only after the caller feeds it back, here via
            // the view model's searchText.
            BasicTextField(
                value = value,
                onValueChange = onValueChange,
                textStyle = TextStyle(color = DesignCommons.semanticPrimaryOnRootContainer, fontSize = 17.sp),
                cursorBrush = SolidColor(value = DesignCommons.semanticPrimaryOnRootContainer),
                modifier = Modifier
                    .padding(top = 2.dp)
                    .background(Color.Transparent)
                    .focusRequester(focusRequester)
                    .onFocusChanged { focusState ->
                        if (!focusState.isFocused) {
                            // Hides the keyboard whenever the field loses focus, including when
                            // the Done action clears focus, which hides it too.
                            keyboardController?.hide()
                        }
                    },
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
                keyboardActions = KeyboardActions(onDone = {
                    keyboardController?.hide()
                    focusManager.clearFocus()
                }),
                decorationBox = { innerTextField ->
                    if (value.isEmpty()) {
                        // Placeholder shown while the field is empty
                        Text(
                            text = placeholder,
                            style = TextStyle(color = DesignCommons.semanticPrimaryOnRootContainer, fontSize = 17.sp),
                            maxLines = 1,
                            modifier = Modifier.alpha(0.5f),
                        )
                    }
                    innerTextField()
                },
            )
        }
    }
}

/**
 * Centres a single grey message horizontally, 100dp below the top of its container, with 16dp side
 * margins.
 */
@Composable
fun SearchEmptyView(
    text: String,
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .padding(top = 100.dp)
            .wrapContentSize(Alignment.Center),
    ) {
        // fillMaxWidth together with TextAlign.Center centres each line of a wrapped message, not
        // just the text block as a whole.
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = text,
            color = DesignCommons.textTertiary,
            fontSize = 17.sp,
            fontWeight = FontWeight.Normal,
            textAlign = TextAlign.Center,
        )
    }
}

// endregion

@Composable
fun LibrarySegmentTabView(
    segment: SegmentItem,
    selected: Boolean,
) {
    // The Box lets the indicator dot overlay the title instead of taking space beside it.
    Box {
        Text(
            stringResource(segment.getTitle()),
            modifier = Modifier
                .align(Alignment.Center)
                .padding(16.dp),
            fontSize = 15.sp,
            fontWeight = if (selected) FontWeight.SemiBold else FontWeight.Normal,
            color = if (selected) DesignCommons.semanticPrimaryRoot else DesignCommons.textTertiary,
        )
        // Indicator dot, top right
        if (segment.isIndicatorVisible) {
            // Drawn after the text, so the 8dp brand-coloured dot sits on top of it at the top-end
            // corner, inset 12dp from the top and 8dp from the end; it shows only while
            // isIndicatorVisible is true.
            Box(
                modifier = Modifier
                    .padding(top = 12.dp, end = 8.dp)
                    .size(8.dp)
                    .clip(CircleShape)
                    .background(DesignCommons.semanticBrandRoot)
                    .align(Alignment.TopEnd),
            )
        }
    }
}
