/*
 * Callback for an MFA registration, with the phone number or an error.
 */
package ch.norberen.fragment.mfasetup

interface OnMfaRegistrationListener {
    fun onSuccess(phoneNumber: String)
    fun onError(error: String, hideResendSMS: Boolean)
}
