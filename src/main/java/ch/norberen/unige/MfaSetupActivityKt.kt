@file:JvmName("MfaSetupActivityKt")

package ch.norberen.unige

import android.net.Uri
import androidx.core.net.toUri
import ch.norberen.utils.Config

/**
 * Converts the QR code to an MFA object that contains the secret, the id, the algorithm, the period etc...
 * Return null if the code is not valid.
 * The format of a QR code used here is: "otpauth://totp/{id}?secret={secret}&period={period}&digits=6&issuer={issuer}&algorithm={SHA1}"
 */
fun convertQrCodeToMfaObject(code: String): DecodedMfa? {
    if (code.isEmpty()) {
        return null
    }

    // Parsing failures from a malformed code surface as RuntimeException and return null.
    try {
        val uri: Uri = code.toUri()
        val scheme = uri.scheme
        val domain = uri.host
        val id = uri.path?.removePrefix("/")
        val secret = uri.getQueryParameter("secret")
        val period = uri.getQueryParameter("period")
        val digits = uri.getQueryParameter("digits")
        val issuer = uri.getQueryParameter("issuer")
        val algorithm = uri.getQueryParameter("algorithm")

        // Perform validations
        if (scheme != "otpauth") return null // Invalid if scheme is not otpauth
        if (domain != "totp") return null // Invalid if domain is not totp
        if (secret.isNullOrEmpty() || id.isNullOrEmpty()) return null // Invalid if secret or id is missing

        // A missing algorithm is allowed and defaulted below; a present one must appear in
        // Config.MFA_VALID_ALGORITHMS.
        if (algorithm != null && !Config.MFA_VALID_ALGORITHMS.contains(algorithm)) return null // Invalid if algorithm is not one of the valid options

        // Ensure period and digits are integers
        if (period != null && period.toIntOrNull() == null) return null // Invalid if period is not a valid integer
        if (digits != null && digits.toIntOrNull() == null) return null // Invalid if digits is not a valid integer

        // Provide default values for period, digits, and algorithm if they are missing
        return DecodedMfa(
            id = id,
            secret = secret,
            period = period?.toIntOrNull() ?: 30, // Default period is 30 seconds
            digits = digits?.toIntOrNull() ?: 6,  // Default digits is 6
            issuer = issuer,
            algorithm = algorithm ?: "SHA1" // Default algorithm is SHA1
        )
    } catch (e: RuntimeException) {
        return null // Invalid if there are issues parsing
    }
}
