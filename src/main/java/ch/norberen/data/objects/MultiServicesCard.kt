/*
 * Holds one card's data and derives the card kind and the identity rows to display. The kind
 * depends on which optional payload is present; the rows, labelled with strings from the given
 * Context, exist only when identity data does.
 */
package ch.norberen.data.objects

import android.content.Context
import ch.norberen.fragment.unipass.CardIdentityRow
import ch.norberen.unige.R

data class MultiServicesCard(
    val photoBase64EncodedString: String?,
    val lastname: String,
    val firstname: String,
    val info: String,
    val gender: String?,
    val cardFaculty: MultiServicesCardFaculty,
    val identity: MultiServicesCardIdentity?,
    val codeBiblio: String?,
    val mealQrCode: String?
)

/**
 * Checks run in order, so a card with both identity and a meal QR code counts as IDENTITY; null
 * when none is set.
 */
val MultiServicesCard.type: MultiServicesCardType?
    get() = when {
        identity != null -> MultiServicesCardType.IDENTITY
        codeBiblio != null -> MultiServicesCardType.BIBLIO
        mealQrCode != null -> MultiServicesCardType.MEAL
        else -> null
    }

fun MultiServicesCard.identityRows(context: Context): List<CardIdentityRow>? = identity?.let {
    mutableListOf<CardIdentityRow>().apply {
        it.studentHeader?.let { header -> add(CardIdentityRow(header)) }
        it.studentNumber?.let { number -> add(CardIdentityRow(context.getString(R.string.msc_StudentNumber), number)) }
        it.studentFaculty?.let { faculty -> add(CardIdentityRow(context.getString(R.string.msc_Faculty), faculty)) }
        it.studentSemester?.let { semester -> add(CardIdentityRow(context.getString(R.string.msc_Semester), semester)) }

        it.collaboratorHeader?.let { header -> add(CardIdentityRow(header)) }
        it.collaboratorNumber?.let { number -> add(CardIdentityRow(context.getString(R.string.msc_CollaboratorNumber), number)) }

        // If there is neither a student nor a collaborator header, add an empty header row
        if (it.studentHeader == null && it.collaboratorHeader == null) {
            // Inserted at index 0 so the list still starts with a header row; with only
            // studentNumber set the rows become an empty header, then the number row.
            add(0, CardIdentityRow(""))
        }
    }
}
