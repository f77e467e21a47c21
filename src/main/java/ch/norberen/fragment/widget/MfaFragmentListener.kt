/*
 * Callback a host implements to react when a new MFA entry is requested.
 */
package ch.norberen.fragment.widget

interface MfaFragmentListener {
    fun onNewMfaCalled()
}
