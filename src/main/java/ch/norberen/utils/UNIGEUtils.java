/*
 * Maps an event category name to the drawable resource id of its icon.
 */
package ch.norberen.utils;

import ch.norberen.unige.R;

public class UNIGEUtils {
	/**
	 * Get the resource drawable for the category
	 * @param category the category name
	 * @return the drawable resource id, or 0 if the category is null
	 */
	public static int getCategoryRessource (String category){
		
		// Matching uses contentEquals, so it is exact and case sensitive: "Conférence" gives
		// ico_conferences, but "conférence" or a trailing space matches nothing and falls through
		// to the placeholder. Because each test is an exact match, "Conférence - débat" and
		// "Conférence" do not compete, and the order of the branches does not change the result.
		if (category == null){
			return 0;
		}
		else if (category.contentEquals("Animations")) {
			return R.drawable.ico_animation;
		}
		else if (category.contentEquals("Appel à projects")) {
			return R.drawable.ico_appel_projet;
		}
		else if (category.contentEquals("Atelier")) {
			return R.drawable.ico_atelier;
		}
		else if (category.contentEquals("Cérémonie")) {
			return R.drawable.ico_ceremonie;
		}
		else if (category.contentEquals("Colloque")) {
			return R.drawable.ico_colloque;
		}
		else if (category.contentEquals("ConcertRécital")) {
			return R.drawable.ico_concert;
		}
		else if (category.contentEquals("Concours")) {
			return R.drawable.ico_concours;
		}
		else if (category.contentEquals("Conférence - débat")) {
			return R.drawable.ico_conference_debat;
		}
		else if (category.contentEquals("Conférence")) {
			return R.drawable.ico_conferences;
		}
		else if (category.contentEquals("Cours public")) {
			return R.drawable.ico_cours_public;
		}
		else if (category.contentEquals("Exposition")) {
			return R.drawable.ico_exposition;
		}
		else if (category.contentEquals("Formation")) {
			return R.drawable.ico_formation;
		}
		else if (category.contentEquals("Forum")) {
			return R.drawable.ico_forum;
		}
		else if (category.contentEquals("Journée d'étude")) {
			return R.drawable.ico_journee_etude;
		}
		else if (category.contentEquals("Journée d'information")) {
			return R.drawable.ico_journee_information;
		}
		else if (category.contentEquals("Portes ouvertes")) {
			return R.drawable.ico_portesouvertes;
		}
		else if (category.contentEquals("Projection de film")) {
			return R.drawable.ico_movie;
		}
		else if (category.contentEquals("Séance information")) {
			return R.drawable.ico_seanceinformations;
		}
		else if (category.contentEquals("Séminaire")) {
			return R.drawable.ico_seminaires;
		}
		else if (category.contentEquals("Soutenance de thèse")) {
			return R.drawable.ico_soutenancethese;
		}
		else if (category.contentEquals("Table ronde")) {
			return R.drawable.ico_table_ronde;
		}
		else if (category.contentEquals("Théâtre")) {
			return R.drawable.ico_theater;
		}
		else if (category.contentEquals("Unkown")) {
			return R.drawable.ico_placeholder;
		}
		else if (category.contentEquals("Visite guidée")) {
			return R.drawable.ico_visiteguidee;
		}
		else {
			return R.drawable.ico_placeholder;
		}
	}

}
