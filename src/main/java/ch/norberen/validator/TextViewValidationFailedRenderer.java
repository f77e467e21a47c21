/*
 * Shows validation failures as errors on the affected EditText and remembers each such view so
 * clear() can remove them.
 */
package ch.norberen.validator;

import android.content.Context;

import com.rey.material.widget.EditText;

import java.util.ArrayList;
import java.util.List;

public class TextViewValidationFailedRenderer implements ValidationFailedRenderer {
    private Context mContext;
    private List<EditText> mTextViews = new ArrayList<>();

    public TextViewValidationFailedRenderer(Context context) {
        this.mContext = context;
    }

    @Override
    public void showErrorMessage(ValidationResult validationResult) {
        EditText textView = validationResult.getTextView();
        // A view that gets several errors before clear() is added once per error. clear() then
        // resets it more than once, which has no further effect.
        mTextViews.add(textView);
        textView.setError(validationResult.getMessage());
    }

    @Override
    public void clear() {
        // Errors are removed and the list is emptied, so the next round starts with nothing
        // tracked.
        for (EditText textView : mTextViews) {
            textView.setError(null);
        }
        mTextViews.clear();
    }
}
