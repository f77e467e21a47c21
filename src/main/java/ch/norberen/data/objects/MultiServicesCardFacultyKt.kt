/*
 * Maps each faculty to a primary and a secondary color resource id. Nine faculties have their own
 * pair; the other eight members, CIDE, CUINF, ELCFR, GSI, IHEID, IUFE, SES and UNKNOWN, fall
 * through to the default colors. Both mappings list the same nine faculties, so a faculty needing
 * its own colors needs an entry in each.
 */
@file:JvmName("MultiServicesCardFacultyKt")

package ch.norberen.data.objects

import ch.norberen.unige.R

/**
 * Yields an Int resource id, not a resolved color, so callers must resolve it through a Context.
 */
val MultiServicesCardFaculty.primaryColor get() = when (this) {
    MultiServicesCardFaculty.MEDECINE -> R.color.msc_faculty_primary_medecine
    MultiServicesCardFaculty.SDS -> R.color.msc_faculty_primary_sds
    MultiServicesCardFaculty.DROIT -> R.color.msc_faculty_primary_droit
    MultiServicesCardFaculty.GSEM -> R.color.msc_faculty_primary_gsem
    MultiServicesCardFaculty.LETTRES -> R.color.msc_faculty_primary_lettres
    MultiServicesCardFaculty.THEOLOGIE -> R.color.msc_faculty_primary_theologie
    MultiServicesCardFaculty.FTI -> R.color.msc_faculty_primary_fti
    MultiServicesCardFaculty.SCIENCES -> R.color.msc_faculty_primary_sciences
    MultiServicesCardFaculty.FPSE -> R.color.msc_faculty_primary_fpse
    else -> R.color.msc_faculty_primary_default
}

val MultiServicesCardFaculty.secondaryColor get() = when (this) {
    MultiServicesCardFaculty.MEDECINE -> R.color.msc_faculty_secondary_medecine
    MultiServicesCardFaculty.SDS -> R.color.msc_faculty_secondary_sds
    MultiServicesCardFaculty.DROIT -> R.color.msc_faculty_secondary_droit
    MultiServicesCardFaculty.GSEM -> R.color.msc_faculty_secondary_gsem
    MultiServicesCardFaculty.LETTRES -> R.color.msc_faculty_secondary_lettres
    MultiServicesCardFaculty.THEOLOGIE -> R.color.msc_faculty_secondary_theologie
    MultiServicesCardFaculty.FTI -> R.color.msc_faculty_secondary_fti
    MultiServicesCardFaculty.SCIENCES -> R.color.msc_faculty_secondary_sciences
    MultiServicesCardFaculty.FPSE -> R.color.msc_faculty_secondary_fpse
    else -> R.color.msc_faculty_secondary_default
}
