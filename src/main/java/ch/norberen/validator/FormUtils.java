/*
 * Helpers that show or hide the soft keyboard through the system input method service.
 */
package ch.norberen.validator;

import android.app.Activity;
import android.content.Context;
import android.os.IBinder;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.rey.material.widget.EditText;

public class FormUtils {
    public static void showKeyboard(Context context, EditText EditText) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Flag 0 asks for the keyboard with no special show options.
            imm.showSoftInput(EditText, 0);
        }
    }

    public static void hideKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // The token of the activity's root decor view is used, so the keyboard is hidden no
            // matter which view currently has focus.
            View view = activity.getWindow().getDecorView().getRootView();
            IBinder windowToken = view.getWindowToken();
            imm.hideSoftInputFromWindow(windowToken, 0);
        }
    }
}
