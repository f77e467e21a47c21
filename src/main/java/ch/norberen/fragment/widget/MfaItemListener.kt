/*
 * Callbacks that MFA widget items send to their hosting fragment.
 */
package ch.norberen.fragment.widget

interface MfaItemListener {
    fun onAddMfaClicked()
    fun onMfaClicked(code: String)
    fun onDeleteMfaClicked(id: String)
}
