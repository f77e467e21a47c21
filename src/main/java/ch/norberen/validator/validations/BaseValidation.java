/*
 * Shared base that gives validations a Context for looking up message strings.
 */
package ch.norberen.validator.validations;

import android.content.Context;

abstract class BaseValidation implements Validation {
    protected Context mContext;

    protected BaseValidation(Context context) {
        this.mContext = context;
    }
}
