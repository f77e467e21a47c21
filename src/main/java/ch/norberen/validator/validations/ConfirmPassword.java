/*
 * Checks that a confirmation field's text equals the text of a password field fixed at
 * construction.
 */
package ch.norberen.validator.validations;

import android.content.Context;

import ch.norberen.unige.R;
import ch.norberen.validator.Field;
import ch.norberen.validator.ValidationResult;

public class ConfirmPassword extends BaseValidation {
    private final Field passwordField;

    public static ConfirmPassword build(Context context, Field field) {
        return new ConfirmPassword(context, field);
    }

    public ConfirmPassword(Context context, Field field) {
        super(context);
        this.passwordField = field;
    }

    @Override
	public ValidationResult validate(Field field) {
        // The field being validated is the confirmation, and any failure is attached to it, not to
        // the password field.
        String passwordConfirm = field.getTextView().getText().toString();
        String password = passwordField.getTextView().getText().toString();
        // The comparison is exact and case sensitive. Two empty fields count as a match and pass.
        if (passwordConfirm.equals(password)) {
            return ValidationResult.buildSuccess(field.getTextView());
        }
        return ValidationResult.buildFailed(field.getTextView(),
                mContext.getString(R.string.zvalidations_passwords_dont_match));
    }
}
