package ch.norberen.data.api

import java.io.Serializable

/**
 * A coded value of the library system with its readable description, e.g. value "UM", desc
 * "Uni Mail". The app shows desc.
 */
data class StudentLoansValueDescription(
    val value: String?,
    val desc: String?,
): Serializable
