/*
 * Pairs one EditText with a list of validations, built fluently with using() followed by chained
 * validate(Validation) calls.
 */
package ch.norberen.validator;

import ch.norberen.validator.validations.Validation;

import com.rey.material.widget.EditText;

import java.util.LinkedList;
import java.util.List;

public class Field {
    private EditText mTextView;
    private List<Validation> mValidations = new LinkedList<>();

    private Field(EditText EditText) {
        this.mTextView = EditText;
    }

    public static Field using(EditText EditText) {
        return new Field(EditText);
    }

    public Field validate(Validation validation) {
        mValidations.add(validation);
        return this;
    }

    public EditText getTextView() {
        return mTextView;
    }

	public FieldValidationResult validate() {
		final FieldValidationResult result = new FieldValidationResult();
        // Validations run in the order they were added. Every one runs even after an earlier one
        // fails, so the result collects all failures. With no validations, the result is empty.
        for (Validation validation : mValidations) {
            ValidationResult validate = validation.validate(this);
            result.addValidationResult(validate);
        }
        return result;
	}
}
