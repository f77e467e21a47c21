/*
 * Checks that a field's text parses as an int lying strictly between a minimum and a maximum.
 */
package ch.norberen.validator.validations;

import android.content.Context;

import ch.norberen.unige.R;
import ch.norberen.validator.Field;
import ch.norberen.validator.ValidationResult;

import com.rey.material.widget.EditText;

public class InRange extends BaseValidation {

    private int mMax;
    private int mMin;

    private InRange(Context context, int min, int max) {
        super(context);
        mMin = min;
        mMax = max;
    }
    
    public static Validation build(Context context, int min, int max) {
        return new InRange(context, min, max);
    }

    @Override
    public ValidationResult validate(Field field) {
        EditText textView = field.getTextView();

        try {
            // Empty text, non-numeric text, or a number outside int range makes parseInt throw,
            // which falls through to the same failure message as an out-of-range value.
            int value = Integer.parseInt(textView.getText().toString());
            // Both bounds are exclusive: with min 1 and max 10, values 2 through 9 pass, while 1
            // and 10 fail.
            if (value > mMin && value < mMax) {
                return ValidationResult.buildSuccess(textView);
            }
        } catch (NumberFormatException e) {
            // Ignore, default to failure
        }

        return ValidationResult.buildFailed(textView,
                mContext.getString(R.string.zvalidations_not_in_range, mMin, mMax));
    }
}
