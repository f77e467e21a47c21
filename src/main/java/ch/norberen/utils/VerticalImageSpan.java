/*
 * An image span that lines a drawable's vertical middle up with the middle of the surrounding
 * font. getSize stretches the line metrics to fit the drawable around that middle, and draw places
 * it at the same spot.
 */
package ch.norberen.utils;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Paint.FontMetricsInt;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

/**
 * Used to center a drawable next to a text.
 */
public class VerticalImageSpan extends ImageSpan {

	public VerticalImageSpan(Drawable image) {
		super(image);
	}
	
	@Override
	public int getSize(Paint paint, CharSequence text, int start, int end,
			FontMetricsInt fontMetricsInt) {
		// The line metrics are changed only when the caller passes a metrics object. The width
		// reported is the right edge of the drawable's bounds.
		final Drawable d = getDrawable();
		Rect rect = d.getBounds();
		
		if (fontMetricsInt != null) {
			FontMetricsInt fmPaint = paint.getFontMetricsInt();
			int fontHeight = fmPaint.descent - fmPaint.ascent;
			int drHeight = rect.bottom - rect.top;
			// With ascent -20 and descent 6, fontHeight is 26 and centerY is -7. A drawable 30
			// high then gives an ascent of -22 and a bottom of 8.
			int centerY = fmPaint.ascent + fontHeight / 2;

			fontMetricsInt.ascent = centerY - drHeight / 2;
			fontMetricsInt.top = fontMetricsInt.ascent;
			fontMetricsInt.bottom = centerY + drHeight / 2;
			fontMetricsInt.descent = fontMetricsInt.bottom;
		}
		
		return rect.right;
	}
	
	@Override
	public void draw(Canvas canvas, CharSequence text, int start, int end,
			float x, int top, int y, int bottom, Paint paint) {
		
		Drawable b = getDrawable();
		// Save and restore keep this translation from shifting anything drawn after the span.
		canvas.save();
		FontMetricsInt fmPaint = paint.getFontMetricsInt(); 
		int height = fmPaint.descent - fmPaint.ascent;
		// y is the baseline. With the same numbers, y + 6 - 13 is the font's centre at y - 7, and
		// subtracting 15 puts the drawable's top at y - 22, which matches getSize.
		canvas.translate(x, y + fmPaint.descent - height / 2 - (b.getBounds().bottom - b.getBounds().top) / 2);
		b.draw(canvas);
		canvas.restore();
		
	}
}
