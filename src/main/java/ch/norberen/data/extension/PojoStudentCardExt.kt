/*
 * Reads the free-text fields trw1 to trw7 of a PojoStudentCard by prefix ("ETUD", "COLL", "No.",
 * "Facul", "Semestre") to build role headers, numbers, faculty and semester for display.
 * freeFieldValues gathers the non-null fields in order, and every other member scans that list.
 * Field order matters: the student number takes the first "No." field and the collaborator number
 * takes the last. cardFaculty builds on formattedStudentFaculty.
 */
package ch.norberen.data.extension

import android.content.Context
import ch.norberen.data.objects.MultiServicesCardFaculty
import ch.norberen.data.pojo.PojoStudentCard
import ch.norberen.unige.R
import ch.norberen.utils.capitalizeFirstChar
import ch.norberen.utils.removeFirstWord
import java.text.SimpleDateFormat
import java.util.Locale

val PojoStudentCard.formattedBirth: String?
    get() {
        val birth = this.birth ?: return null
        val inputFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val outputFormat = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())
        // The input must follow yyyy-MM-dd, otherwise parse throws a ParseException. For example,
        // "2001-03-09" becomes "09.03.2001".
        val date = inputFormat.parse(birth)
        return outputFormat.format(date)
    }

val PojoStudentCard.freeFieldValues: List<String>
    get() {
        // Null fields are dropped and trw1-to-trw7 order is kept, which the first/last lookups
        // below rely on.
        return listOfNotNull(trw1, trw2, trw3, trw4, trw5, trw6, trw7)
    }

// Matches the words of the faculty field against the faculty enum names.
val PojoStudentCard.cardFaculty: MultiServicesCardFaculty
    get() {
        val unknown = MultiServicesCardFaculty.UNKNOWN

        val strStudentFaculty = formattedStudentFaculty ?: return unknown
        // Words are split on single spaces and their commas are stripped. Each word is then
        // compared exactly and case-sensitively with the enum constant names.
        val facultiesToTest = strStudentFaculty.split(" ").map { word ->
            word.replace(",", "")
        }

        // When several names occur, the first enum constant in declaration order wins.
        return MultiServicesCardFaculty.values().find { facultiesToTest.contains(it.name) } ?: unknown
    }

fun PojoStudentCard.isStudent(): Boolean {
    // This needs both an "ETUD" field and a studentNumber, whereas studentHeader accepts either
    // one.
    val isStudent = freeFieldValues.any { it.startsWith("ETUD") } && studentNumber != null
    return isStudent
}

fun PojoStudentCard.studentHeader(context: Context): String? {
    val isStudent = freeFieldValues.any { it.startsWith("ETUD") } || studentNumber != null
    if (!isStudent) return null
    // Any other gender value, including null, gets the default wording.
    return if (gender == "F") {
        context.getString(R.string.msc_StudentF)
    } else {
        context.getString(R.string.msc_Student)
    }
}

// Without an "ETUD" field the known student number wins; otherwise the "No." field is preferred.
val PojoStudentCard.formattedStudentNumber: String?
    get() {
        val hasStudentField = freeFieldValues.any { it.startsWith("ETUD") }
        if (!hasStudentField && studentNumber != null) return studentNumber
        // For example, fields ["ETUD", "No. 12345"] give "12345". With no "No." field,
        // studentNumber is returned.
        return freeFieldValues.firstOrNull { it.startsWith("No.") }
            ?.removePrefix("No.")
            ?.trim()
            ?: studentNumber
    }

val PojoStudentCard.formattedStudentFaculty: String?
    get() {
        val wantedString =
            freeFieldValues.firstOrNull { it.startsWith("Facul") }
        // This takes the first "Facul" field, drops its leading word through removeFirstWord and
        // trims it. It is null when no such field exists.
        return wantedString?.let { it.removeFirstWord().trim() }
    }

val PojoStudentCard.formattedStudentSemester: String?
    get() {
        // For example, "Semestre 3" becomes "3" before capitalizeFirstChar is applied.
        val wantedString = freeFieldValues.firstOrNull { it.startsWith("Semestre") }
            ?.removePrefix("Semestre")?.trim()
        return wantedString?.let { it.capitalizeFirstChar() }
    }

fun PojoStudentCard.collaboratorHeader(context: Context): String? {
    if (freeFieldValues.none { it.startsWith("COLL") }) return null
    return if (gender == "F") {
        context.getString(R.string.msc_CollaboratorF)
    } else {
        context.getString(R.string.msc_Collaborator)
    }
}

fun PojoStudentCard.formattedCollaboratorNumber(context: Context): String? {
    // The context is used only through the "COLL" check. This takes the last "No." field, so on a
    // card with two such fields it differs from formattedStudentNumber.
    if (collaboratorHeader(context) == null) return null
    return freeFieldValues.lastOrNull { it.startsWith("No.") }
        ?.removePrefix("No.")
        ?.trim()
        ?: studentNumber
}
