/*
 * Callback for an MFA setup, with success or an error.
 */
package ch.norberen.fragment.mfasetup

interface OnMfaSetupListener {
    fun onSuccess()
    fun onError(error: String, hideResendSMS: Boolean)
}
