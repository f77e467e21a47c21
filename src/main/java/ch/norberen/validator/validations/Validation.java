/*
 * A single check run on a Field that returns a success or failure result.
 */
package ch.norberen.validator.validations;

import ch.norberen.validator.Field;
import ch.norberen.validator.ValidationResult;

public interface Validation {
    ValidationResult validate(Field field);
}
