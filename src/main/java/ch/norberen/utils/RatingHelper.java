package ch.norberen.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ch.norberen.ui.AnimatingRelativeLayout;
import ch.norberen.unige.R;

/**
 * Asks once whether the user likes the app, after enough launches over enough days. A "yes" then
 * offers to rate the app in the store, a "no" offers to write to the team. Closing the banner puts
 * the question off: the counting starts again.
 */
public class RatingHelper {

    private static final int LAUNCHES_UNTIL_PROMPT = 5;
    private static final int DAYS_UNTIL_PROMPT = 3;

    private static final String PREF_LAUNCH_COUNT = "rating_launch_count";
    private static final String PREF_FIRST_LAUNCH = "rating_first_launch";
    /**
     * Set once the user has answered the second question either way; the banner never shows again.
     */
    private static final String PREF_DONE = "rating_done";

    /**
     * Counts a launch of the app; the first launch also starts the day count.
     */
    public static void app_launched(Context context) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        if (prefs.getBoolean(PREF_DONE, false)) {
            return;
        }
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt(PREF_LAUNCH_COUNT, prefs.getInt(PREF_LAUNCH_COUNT, 0) + 1);
        if (prefs.getLong(PREF_FIRST_LAUNCH, 0) == 0) {
            editor.putLong(PREF_FIRST_LAUNCH, System.currentTimeMillis());
        }
        editor.apply();
    }

    /**
     * Shows the first question in the rating layout when it is time to ask, and leaves the banner as
     * it is when it already shows (the user may be on its second question).
     */
    public static void checkRatedView(final Activity activity, RelativeLayout rateLayout) {
        final AnimatingRelativeLayout banner = rateLayout.findViewById(R.id.rating_layout_first);
        if (banner.isVisible() || !shouldAsk(activity)) {
            return;
        }

        final TextView question = rateLayout.findViewById(R.id.rating_text_question);
        final TextView buttonLeft = rateLayout.findViewById(R.id.button_left);
        final TextView buttonRight = rateLayout.findViewById(R.id.button_right);

        question.setText(R.string.rating_first_question);
        buttonLeft.setText(R.string.rating_answer_negativ);
        buttonRight.setText(R.string.rating_answer_positiv);

        // Liked: offer the store.
        buttonRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                question.setText(R.string.rating_question_liked);
                buttonLeft.setText(R.string.rating_answer_negativ_2);
                buttonRight.setText(R.string.rating_answer_positiv_2);
                buttonRight.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        setDone(activity);
                        banner.hide();
                        openStore(activity);
                    }
                });
                buttonLeft.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        setDone(activity);
                        banner.hide();
                    }
                });
            }
        });

        // Not liked: offer to write to the team.
        buttonLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                question.setText(R.string.rating_question_unliked);
                buttonLeft.setText(R.string.rating_answer_negativ_2);
                buttonRight.setText(R.string.rating_answer_positiv_3);
                buttonRight.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        setDone(activity);
                        banner.hide();
                        EmailHelper.sendEmail(activity, activity.getResources().getString(R.string.email_feedback));
                    }
                });
                buttonLeft.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        setDone(activity);
                        banner.hide();
                    }
                });
            }
        });

        rateLayout.findViewById(R.id.rating_close_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                postpone(activity);
                banner.hide();
            }
        });

        banner.show();
    }

    private static boolean shouldAsk(Context context) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        if (prefs.getBoolean(PREF_DONE, false)) {
            return false;
        }
        long firstLaunch = prefs.getLong(PREF_FIRST_LAUNCH, 0);
        long daysSinceFirstLaunch = (System.currentTimeMillis() - firstLaunch) / (24L * 60 * 60 * 1000);
        return firstLaunch != 0
                && prefs.getInt(PREF_LAUNCH_COUNT, 0) >= LAUNCHES_UNTIL_PROMPT
                && daysSinceFirstLaunch >= DAYS_UNTIL_PROMPT;
    }

    private static void setDone(Context context) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(PREF_DONE, true).apply();
    }

    /**
     * Restarts both counts, so the question comes back after as many launches and days again.
     */
    private static void postpone(Context context) {
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putInt(PREF_LAUNCH_COUNT, 0)
                .putLong(PREF_FIRST_LAUNCH, System.currentTimeMillis())
                .apply();
    }

    /**
     * The store app when there is one, else the store's web page.
     */
    private static void openStore(Context context) {
        String appPackageName = context.getPackageName();
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
        } catch (ActivityNotFoundException anfe) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
        }
    }
}
