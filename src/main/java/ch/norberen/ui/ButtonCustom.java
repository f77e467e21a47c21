/*
 * Material button that applies a font and link colour from XML attributes and, when a tag listener
 * is present, turns bracket tags like [name=value]text[/name] in its text into coloured clickable
 * spans. setText sends text through readTags only while a listener is set, so the listener must
 * come before the text. Clicking a span calls the listener with the tag name and its value.
 */
package ch.norberen.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;

import ch.norberen.unige.R;
import ch.norberen.utils.OnAkTagClickListener;
import ch.norberen.utils.Typefaces;

import com.rey.material.widget.Button;

public class ButtonCustom extends Button {

    private int mLinkColor = Color.BLUE;
    private OnAkTagClickListener mTagClickListener;

    public ButtonCustom(Context context) {
        super(context);
    }

    public ButtonCustom(Context context, AttributeSet attrs) {
        super(context, attrs);
        setCustomAttributes(context, attrs);
    }

    public ButtonCustom(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setCustomAttributes(context, attrs);
    }

    /**
     * Reads the shared TextViewCustom attributes; a missing link_color keeps blue, and recycle()
     * ends use of the array.
     */
    private void setCustomAttributes(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(
                attrs,
                R.styleable.TextViewCustom
        );

        String mFontName = a.getString(R.styleable.TextViewCustom_customFont);
        mLinkColor = a.getColor(R.styleable.TextViewCustom_link_color, Color.BLUE);

        setCustomFont(context, mFontName);

        a.recycle();
    }

    /**
     * On any failure from Typefaces.get it returns false and leaves the current typeface.
     */
    public boolean setCustomFont(Context ctx, String asset) {
        Typeface typeface;

        try {
            typeface = Typefaces.get(ctx, asset);
        } catch (Exception e) {
            return false;
        }

        setTypeface(typeface);
        return true;
    }

    /**
     * Once a non-null listener is stored, later calls are ignored.
     */
    public void setOnAkTagListener(OnAkTagClickListener onAkTagClickListener) {
        if (mTagClickListener == null) {
            this.mTagClickListener = onAkTagClickListener;
        }
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        if (mTagClickListener != null) {
            super.setText(readTags(String.valueOf(text)), type);
        } else {
            super.setText(text, type);
        }
    }

    private SpannableString readTags(String htmlSource) {
        SpannableString textToDisplay = new SpannableString(htmlSource);

        if(htmlSource.indexOf("[") == -1 || htmlSource.indexOf("]") == -1) return textToDisplay;
        SpannableStringBuilder spanned = new SpannableStringBuilder(htmlSource);

        // Greedy group 1 makes each pass take the last complete tag pair; group 2 is the name,
        // group 4 the optional value, group 5 the inner text without '[', group 6 the rest.
        final String regex = "(?s)(.*)\\[([^\\=]+)(\\=([^\\]]+))*\\]([^\\[]+)\\[\\/[^\\]]+\\](.*)",
                replace = "$2-@-$4",
                r = "$1$5$6";
        while (htmlSource.matches(regex)) {
            String[] m_info = htmlSource.replaceFirst(regex, replace).split("-@-");
            final String extra = (m_info[1] != null && !m_info[1].equals("null")) ? m_info[1] : "";
            final String tag = m_info[0];

            final int start = htmlSource.indexOf("["+tag);
            // For "Go [link=42]here[/link]!": start is 3, the closing tag is at 16, and end = 16 -
            // (4 + 2 + 3) = 7, the inner text's end once the opening tag is removed.
            final int end = htmlSource.indexOf("[/"+tag+"]") - (tag.length() + extra.length() + ((extra.length() > 0) ? 3 : 2));
            htmlSource = htmlSource.replaceFirst(regex, r);

            spanned.delete(start, start + tag.length() + extra.length() + ((extra.length() > 0) ? 3 : 2));
            // Deleting the opening tag first shifts the closing tag to end, so this removes the 4
            // + 3 characters of "[/link]", leaving "Go here!".
            spanned.delete(end, end + tag.length() + 3);

            spanned.setSpan(
                    new ForegroundColorSpan(mLinkColor),
                    start,
                    end,
                    0
            );

            // A tag without a value reports null to the listener.
            final String clickValue = extra.length() > 0 ? extra : null;

            spanned.setSpan(
                    new ClickableSpan() {
                        @Override
                        public void onClick(View widget) {
                            mTagClickListener.OnAkTagClickListener(tag, clickValue);
                        }
                    },
                    start,
                    end,
                    0
            );
            this.setMovementMethod(LinkMovementMethod.getInstance());
        }

        return new SpannableString(spanned);
    }
}
