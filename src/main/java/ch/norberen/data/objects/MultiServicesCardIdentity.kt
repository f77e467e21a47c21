/*
 * Immutable value holder for a card's student and collaborator headers, numbers and student
 * details, each nullable.
 */
package ch.norberen.data.objects

data class MultiServicesCardIdentity(
        val studentHeader: String?,
        val studentNumber: String?,
        val studentFaculty: String?,
        val studentSemester: String?,
        val collaboratorHeader: String?,
        val collaboratorNumber: String?
)
