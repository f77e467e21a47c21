/*
 * Lists the three kinds of card content: identity, library and meal.
 */
package ch.norberen.data.objects

enum class MultiServicesCardType {
    IDENTITY,
    BIBLIO,
    MEAL
}
