/*
 * Holds the fields parsed from an otpauth TOTP QR code.
 */
package ch.norberen.unige

data class DecodedMfa(
    val id: String,
    val secret: String,
    val period: Int,
    val digits: Int,
    val issuer: String?,
    val algorithm: String,
)
