package ch.norberen.data.extension

import android.content.Context
import ch.norberen.data.objects.MultiServicesCard
import ch.norberen.data.objects.MultiServicesCardFaculty
import ch.norberen.data.objects.MultiServicesCardIdentity
import ch.norberen.data.pojo.PojoStudientAccount

private const val MEAL_EVENT_ID = 7

/**
 * A missing card counts as not a student.
 */
fun PojoStudientAccount.isStudentForSure(): Boolean = card?.isStudent() ?: false

/**
 * Returns an empty list when there is no card. Otherwise the identity card comes first, then the
 * library card, then the meal card, each only when its code exists.
 */
fun PojoStudientAccount.multiServicesCards(context: Context): List<MultiServicesCard> {
    val result = mutableListOf<MultiServicesCard>()

    card?.let { card ->

        val lastName = card.lastName ?: ""
        val firstName = card.firstName ?: ""
        val birth = card.getFormattedBirth() ?: ""
        val faculty = card.getCardFaculty() ?: MultiServicesCardFaculty.UNKNOWN

        result += MultiServicesCard(
            photo = card.photo,
            lastName = lastName,
            firstName = firstName,
            birth = birth,
            gender = card.gender,
            faculty = faculty,
            identity = MultiServicesCardIdentity(
                studentHeader = card.studentHeader(context),
                studentNumber = card.getFormattedStudentNumber(),
                studentFaculty = card.getFormattedStudentFaculty(),
                studentSemester = card.getFormattedStudentSemester(),
                collaboratorHeader = card.collaboratorHeader(context),
                collaboratorNumber = card.formattedCollaboratorNumber(context)
            ),
            libraryQRCode = null,
            mealQRCode = null
        )

        card.libraryCode?.let {
            result += MultiServicesCard(
                photo = card.photo,
                lastName = lastName,
                firstName = firstName,
                birth = birth,
                gender = card.gender,
                faculty = faculty,
                identity = null,
                libraryQRCode = it,
                mealQRCode = null
            )
        }

        // Only the first QR code whose event_id matches is used, and a null content adds no card.
        QRCodes?.firstOrNull { it.event_id == MEAL_EVENT_ID }?.content?.let {
            result += MultiServicesCard(
                photo = card.photo,
                lastName = lastName,
                firstName = firstName,
                birth = birth,
                gender = card.gender,
                faculty = faculty,
                identity = null,
                libraryQRCode = null,
                mealQRCode = it
            )
        }
    }

    return result
}
