/*
 * Contract for showing validation failures and later removing all shown errors.
 */
package ch.norberen.validator;

public interface ValidationFailedRenderer {
    void showErrorMessage(ValidationResult validationResult);

    void clear();
}
