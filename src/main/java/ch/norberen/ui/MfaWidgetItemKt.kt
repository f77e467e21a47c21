/*
 * Extension helpers that build a display title for a PojoMfa from its issuer and its id.
 */
package ch.norberen.ui

import ch.norberen.data.pojo.PojoMfa

fun PojoMfa.getProfile(): String? {
    val startAt = id.indexOf(":")
    return if (startAt == -1) {
        null
    } else {
        return id.substring(startAt+1, id.length)
    }
}

/**
 * For example, issuer "X" with id "a:b" gives "X - b". Without a colon the whole id is used.
 */
fun PojoMfa.getTitle(): String {
    return if (issuer != null){
        val profile = getProfile() ?: id
        "${issuer} - ${profile}"
    } else {
        id
    }
}
