/*
 * Lists the faculty codes a card can carry, including an UNKNOWN entry.
 */
package ch.norberen.data.objects

enum class MultiServicesCardFaculty {
    CIDE,
    CUINF,
    DROIT,
    ELCFR,
    FPSE,
    FTI,
    GSEM,
    GSI,
    IHEID,
    IUFE,
    LETTRES,
    MEDECINE,
    SCIENCES,
    SDS,
    SES,
    THEOLOGIE,
    UNKNOWN,
}
