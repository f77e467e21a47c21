/*
 * Turns a PojoBook into display values for the UI. The availability label, the status resource id
 * and both status colors all switch on isAvailableInInstitution(). The type label and availability
 * label are composable getters because they read string resources. The creator/date and location
 * lines join whichever parts are present and return null when none are.
 */
package ch.norberen.data.extension

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import ch.norberen.data.pojo.PojoBook
import ch.norberen.unige.R
import unnamed.DesignCommons

val PojoBook.availabilityLocation: String
    @Composable get() =
        if (isAvailableInInstitution()) stringResource(R.string.dispo_institution) else stringResource(
            R.string.dispo_online
        )

val PojoBook.type: String
    /**
     * Matching is exact and case-sensitive, so "Book" becomes "other". A null typeRaw yields null
     * here, which the elvis below also maps to "other".
     */
    @Composable get() = when {
        typeRaw == null -> null
        typeRaw.contentEquals("book") -> stringResource(R.string.book)
        typeRaw.contentEquals("article") -> stringResource(R.string.article)
        else -> stringResource(R.string.other)
    } ?: stringResource(R.string.other)

@get:StringRes
val PojoBook.statusDescription: Int
    get() {
        // This returns a resource id rather than text. The unavailable branch uses
        // lib_unavailable, while availabilityLocation uses dispo_online.
        return if (isAvailableInInstitution()) R.string.dispo_institution
        else R.string.lib_unavailable
    }

val PojoBook.statusBackgroundColor: Color
    get() {
        return if (isAvailableInInstitution()) DesignCommons.semanticSuccessRoot
        else DesignCommons.semanticNeutralRootContainer
    }

val PojoBook.statusTextColor: Color
    get() {
        return if (isAvailableInInstitution()) DesignCommons.semanticSuccessOnRoot
        else DesignCommons.semanticNeutralOnRootContainer
    }

val PojoBook.creationDateCleaned: String
    get() {
        // A null date gives "". Otherwise every non-digit is removed, so "c2005." becomes "2005".
        val raw = creationdate ?: return ""

        // Simply remove all non-digit characters from the string.
        return raw.filter { it.isDigit() }
    }

val PojoBook.creationInfo: String?
    get() {
        // For example, creator "Smith" and creationdate "[2005]" give "Smith • 2005". When both
        // are empty the result is null, not "".
        val items = mutableListOf<String>()

        if (creator.isNotEmpty()) items.add(creator)
        if (creationDateCleaned.isNotEmpty()) items.add(creationDateCleaned)

        return items.joinToString(" • ").ifEmpty { null }
    }

val PojoBook.locationInfo: String?
    get() {
        val items = mutableListOf<String>()

        // Empty strings are still added here, so an empty subLocation and callNumber "QA76" give "
        // ; QA76".
        subLocation?.let { items.add(it) }
        callNumber?.let { items.add(it) }

        return if (items.isEmpty()) null else items.joinToString(" ; ")
    }
