/*
 * Builds three rey EditText fields in a plain Activity and runs one check on each through
 * Field.using(...).validate(check).validate(). It runs them first with failing values and then
 * with values at and near the limits. The failed results carry French messages, which
 * TextViewValidationFailedRenderer sets as the field's error and clear() removes. The second half
 * shows that a Field reads its text again on every validate() call.
 */
package ch.norberen.validator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.rey.material.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import ch.norberen.validator.validations.ConfirmPassword;
import ch.norberen.validator.validations.HasMinimumLength;
import ch.norberen.validator.validations.InRange;

/** Form validation: the checks of a field, their messages, and the renderer that shows them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ValidatorTest {

    @Test
    public void fieldChecksFailWithTheirMessagesShownOnTheField() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The theme is set before the fields are created, so they are built under a Material
        // Components theme.
        activity.setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light);
        EditText password = new EditText(activity);
        EditText confirm = new EditText(activity);
        EditText age = new EditText(activity);
        password.setText("court");
        // This differs from "court" only in the capital C, so the check fails only if matching is
        // case-sensitive.
        confirm.setText("Court");
        age.setText("120");

        // passwordField is kept because ConfirmPassword compares against it, and it is validated
        // again after its text changes.
        Field passwordField = Field.using(password).validate(HasMinimumLength.build(activity, 8));
        FieldValidationResult passwordResult = passwordField.validate();
        FieldValidationResult confirmResult = Field.using(confirm).validate(ConfirmPassword.build(activity, passwordField)).validate();
        FieldValidationResult ageResult = Field.using(age).validate(InRange.build(activity, 16, 99)).validate();

        assertEquals("Au moins 8 caractères", passwordResult.getFailedValidationResults().get(0).getMessage());
        assertEquals("Les mots de passe ne correspondent pas", confirmResult.getFailedValidationResults().get(0).getMessage());
        assertEquals("Doit être entre 16 et 99", ageResult.getFailedValidationResults().get(0).getMessage());

        TextViewValidationFailedRenderer renderer = new TextViewValidationFailedRenderer(activity);
        renderer.showErrorMessage(passwordResult.getFailedValidationResults().get(0));
        assertEquals("Au moins 8 caractères", password.getError().toString());
        renderer.clear();
        assertNull(password.getError());

        // "assez-long" has 10 characters, above the minimum of 8, and the rebuilt confirm check
        // reads the new text through the same passwordField.
        password.setText("assez-long");
        confirm.setText("assez-long");
        age.setText("99");
        assertTrue(passwordField.validate().isValid());
        assertTrue(Field.using(confirm).validate(ConfirmPassword.build(activity, passwordField)).validate().isValid());
        // 99 fails while 98 passes, so InRange excludes its upper bound of 99.
        assertFalse(Field.using(age).validate(InRange.build(activity, 16, 99)).validate().isValid());
        age.setText("98");
        assertTrue(Field.using(age).validate(InRange.build(activity, 16, 99)).validate().isValid());
    }
}
