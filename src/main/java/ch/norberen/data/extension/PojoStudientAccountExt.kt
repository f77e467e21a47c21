/*
 * Turns an account's card data into the list of cards to display, in a fixed order: the identity
 * card first, then a library card if a library code exists, then a meal card if a meal QR code
 * with content exists. All cards share the same photo, names, birth text, gender and faculty.
 * Missing names or birth text become empty strings, and a missing faculty becomes UNKNOWN. With no
 * card at all, the list is empty.
 */
package ch.norberen.data.extension

import android.content.Context
import ch.norberen.data.objects.MultiServicesCard
import ch.norberen.data.objects.MultiServicesCardFaculty
import ch.norberen.data.objects.MultiServicesCardIdentity
import ch.norberen.data.pojo.PojoStudientAccount

/**
 * Event id that marks which of the account's QR codes holds the meal card content.
 */
private const val MEAL_EVENT_ID = 7

/**
 * A null card yields false, so an account without card data never counts as a student.
 */
fun PojoStudientAccount.isStudentForSure(): Boolean = card?.isStudent() ?: false

fun PojoStudientAccount.multiServicesCards(context: Context): List<MultiServicesCard> {
    val result = mutableListOf<MultiServicesCard>()

    // The whole build runs only when card is non-null, so meal QR codes alone never produce a
    // card.
    card?.let { card ->

        val lastName = card.lastName ?: ""
        val firstName = card.firstName ?: ""
        val birth = card.formattedBirth ?: ""
        val faculty = card.cardFaculty ?: MultiServicesCardFaculty.UNKNOWN

        result += MultiServicesCard(
            photoBase64EncodedString = card.photo,
            lastname = lastName,
            firstname = firstName,
            info = birth,
            gender = card.gender,
            cardFaculty = faculty,
            identity = MultiServicesCardIdentity(
                studentHeader = card.studentHeader(context),
                studentNumber = card.formattedStudentNumber,
                studentFaculty = card.formattedStudentFaculty,
                studentSemester = card.formattedStudentSemester,
                collaboratorHeader = card.collaboratorHeader(context),
                collaboratorNumber = card.formattedCollaboratorNumber(context)
            ),
            codeBiblio = null,
            mealQrCode = null
        )

        // The library card is added only when libraryCode is non-null, and it carries no identity
        // block.
        card.libraryCode?.let {
            result += MultiServicesCard(
                photoBase64EncodedString = card.photo,
                lastname = lastName,
                firstname = firstName,
                info = birth,
                gender = card.gender,
                cardFaculty = faculty,
                identity = null,
                codeBiblio = it,
                mealQrCode = null
            )
        }

        // Only the first QR code with event id 7 is used; for example, with codes for events 3 and
        // 7 the second is taken, and null content adds no meal card.
        qr_codes?.firstOrNull { it.event_id == MEAL_EVENT_ID }?.content?.let {
            result += MultiServicesCard(
                photoBase64EncodedString = card.photo,
                lastname = lastName,
                firstname = firstName,
                info = birth,
                gender = card.gender,
                cardFaculty = faculty,
                identity = null,
                codeBiblio = null,
                mealQrCode = it
            )
        }
    }

    return result
}
