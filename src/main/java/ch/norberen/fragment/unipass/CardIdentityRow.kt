package ch.norberen.fragment.unipass

/**
 * Equality and hashing cover title and value, and type always follows from value.
 */
data class CardIdentityRow(val title: String, val value: String? = null) {
    // Rows without a value are of type 1, rows with a value of type 0
    val type: Int = if (value == null) 1 else 0
}
