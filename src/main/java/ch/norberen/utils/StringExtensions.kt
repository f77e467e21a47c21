package ch.norberen.utils

import java.util.Locale

/**
 * Upper-cases the first character, e.g. "printemps" gives "Printemps".
 */
fun String.capitalizeFirstChar(): String =
    replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }

/**
 * Drops everything up to and including the first space, e.g. "Faculté des sciences" gives
 * "des sciences"; a single word gives "".
 */
fun String.removeFirstWord(): String = substringAfter(' ', "")
