/*
 * Defines the fixed set of analytics events as singleton objects in a sealed hierarchy. Each
 * object carries the exact name string that KPIManager hands to Firebase Analytics. Because the
 * classes are sealed, a when over KPI.Event can be checked for exhaustiveness.
 */
package ch.norberen.utils

sealed class KPI {

    sealed class Event: KPI() {

        /**
         * Each string is logged verbatim as the event name, accents and mixed case included, so
         * editing one changes what the analytics side receives.
         */
        abstract val name: String

        object TapPrets : Event() {
            override val name = "Tap_prêts"
        }

        object TapRappels : Event() {
            override val name = "Tap_Rappels"
        }

        object TapEmprunter : Event() {
            override val name = "Tap_Emprunter"
        }

        object TapSwisscovery : Event() {
            override val name = "Tap_swisscovery"
        }

        object TapVieDeCampus : Event() {
            override val name = "Tap_Vie_De_Campus"
        }
        object TapUNIPASS : Event() {
            override val name = "Tap_UNIPASS"
        }

        object TapConfigureMFA : Event() {
            override val name = "Tap_configure_MFA"
        }

        object ScanPrets : Event() {
            override val name = "scan_prêts"
        }

        object TapMessages : Event() {
            override val name = "Tap_Messages"
        }

        object TapFrais : Event() {
            override val name = "Tap_Frais"
        }

        object TapDemandes : Event() {
            override val name = "Tap_demandes"
        }

        object TapPretsLivre : Event() {
            override val name = "Tap_prêts_livre"
        }

        object BibliothequeEspace : Event() {
            override val name = "bibliotheque_espace"
        }
    }
}
