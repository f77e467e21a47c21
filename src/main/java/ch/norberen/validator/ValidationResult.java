package ch.norberen.validator;

import com.rey.material.widget.EditText;

/**
 * The outcome of one check on a field: a failure carries the message to show on the field, a
 * success none.
 */
public class ValidationResult {
    private EditText mTextView;
    private String mMessage;

    private ValidationResult(EditText textView, String message) {
        this.mTextView = textView;
        this.mMessage = message;
    }

    public static ValidationResult buildSuccess(EditText textView) {
        return new ValidationResult(textView, null);
    }

    public static ValidationResult buildFailed(EditText textView, String message) {
        return new ValidationResult(textView, message);
    }

    public EditText getTextView() {
        return mTextView;
    }

    public String getMessage() {
        return mMessage;
    }
}
