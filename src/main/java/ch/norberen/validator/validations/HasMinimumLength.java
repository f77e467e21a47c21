/*
 * Fails a field whose text is shorter than a fixed minimum, with a message that includes that
 * minimum.
 */
package ch.norberen.validator.validations;

import android.content.Context;

import ch.norberen.unige.R;
import ch.norberen.validator.Field;
import ch.norberen.validator.ValidationResult;

import com.rey.material.widget.EditText;

public class HasMinimumLength extends BaseValidation {
    private int mMin;

    private HasMinimumLength(Context context, int min) {
        super(context);
        this.mMin = min;
    }

    public static Validation build(Context context, int min) {
        return new HasMinimumLength(context, min);
    }

	@Override
	public ValidationResult validate(Field field) {
		final EditText textView = field.getTextView();
		String value = textView.getText().toString();
		// The check is inclusive: with mMin 8, a text of length 8 passes and length 7 fails. A
		// minimum of 0 or less never fails. Length counts UTF-16 chars.
		if (value.length() >= mMin) {
            return ValidationResult.buildSuccess(textView);
        }
		
        return ValidationResult.buildFailed(textView,
                mContext.getString(R.string.zvalidations_too_short, mMin));
	}
}
