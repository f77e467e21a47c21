/*
 * Lists the setup screens the activity tracks for back navigation.
 */
package ch.norberen.unige

enum class MfaSetupPage {
    Config,
    Connect,
    Sms,
    Qr,
    Error,
}
