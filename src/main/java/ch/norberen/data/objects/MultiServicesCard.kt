package ch.norberen.data.objects

/**
 * Only the names, info and faculty are required; the rest may be null.
 */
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
