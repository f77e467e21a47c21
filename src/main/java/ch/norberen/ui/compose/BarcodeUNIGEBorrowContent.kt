/*
 * Four display states for a borrow action: loading, enabled, disabled, and already borrowed.
 */
package ch.norberen.ui.compose

enum class BarcodeUNIGEBorrowContent {
    LOADING,
    BORROW_BUTTON_ENABLE,
    BORROW_BUTTON_DISABLE,
    ALREADY_BORROWED_BUTTON
}
