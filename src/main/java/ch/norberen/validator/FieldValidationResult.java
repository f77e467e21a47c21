package ch.norberen.validator;

import java.util.ArrayList;
import java.util.List;

/**
 * The outcomes of all the checks of one field, in the order they ran.
 */
public class FieldValidationResult {
    private List<ValidationResult> mValidationResults = new ArrayList<>();

    public void addValidationResult(ValidationResult validationResult) {
        mValidationResults.add(validationResult);
    }

    /** True when no check failed. */
    public boolean isValid() {
        return getFailedValidationResults().isEmpty();
    }

    /** The failed checks, each with the message a ValidationFailedRenderer shows. */
    public List<ValidationResult> getFailedValidationResults() {
        List<ValidationResult> failed = new ArrayList<>();
        for (ValidationResult result : mValidationResults) {
            if (result.getMessage() != null) {
                failed.add(result);
            }
        }
        return failed;
    }
}
