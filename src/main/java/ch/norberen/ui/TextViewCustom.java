/*
 * Sets a TextView's typeface from a font asset named in the layout XML. setCustomFont lets code
 * switch it later, loading the asset through Typefaces.
 */
package ch.norberen.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import ch.norberen.unige.R;
import ch.norberen.utils.Typefaces;

/**
 * A TextView whose font is an asset named by the customFont attribute.
 */
public class TextViewCustom extends AppCompatTextView {

    public TextViewCustom(Context context) {
        // Instances created in code read no attributes and keep the default typeface until
        // setCustomFont is called.
        super(context);
    }

    public TextViewCustom(Context context, AttributeSet attrs) {
        super(context, attrs);
        setCustomAttributes(context, attrs);
    }

    public TextViewCustom(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setCustomAttributes(context, attrs);
    }

    private void setCustomAttributes(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TextViewCustom);
        String fontName = a.getString(R.styleable.TextViewCustom_customFont);
        // Recycled as soon as the name is read. An absent attribute gives null, and the typeface
        // is left as it is.
        a.recycle();
        if (fontName != null) {
            setCustomFont(context, fontName);
        }
    }

    /**
     * Returns false and keeps the current typeface when the asset can't be loaded.
     */
    public boolean setCustomFont(Context ctx, String asset) {
        Typeface typeface = Typefaces.get(ctx, asset);
        if (typeface == null) {
            return false;
        }
        setTypeface(typeface);
        return true;
    }
}
