// Stand-in for VectorChildFinder's VectorDrawableCompat (the library is not served by the registry here): only the members this app calls.
package com.devs.vectorchildfinder;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Xml;

import androidx.core.graphics.PathParser;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Deque;
import java.util.List;

/**
 * A drawable built from a vector drawable XML resource (vector, group, path and clip-path
 * elements with solid colours). It draws its paths scaled from the viewport to its bounds.
 */
public class VectorDrawableCompat extends Drawable {

    /** The attributes read from the XML, sorted as obtainStyledAttributes needs them. */
    private static final int[] ATTRS = sorted(
            android.R.attr.name, android.R.attr.width, android.R.attr.height,
            android.R.attr.viewportWidth, android.R.attr.viewportHeight, android.R.attr.alpha,
            android.R.attr.rotation, android.R.attr.pivotX, android.R.attr.pivotY,
            android.R.attr.scaleX, android.R.attr.scaleY, android.R.attr.translateX,
            android.R.attr.translateY, android.R.attr.pathData, android.R.attr.fillColor,
            android.R.attr.fillAlpha, android.R.attr.strokeColor, android.R.attr.strokeWidth,
            android.R.attr.strokeAlpha, android.R.attr.fillType);

    /**
     * inflate reads the XML in one pass and keeps a stack of open groups, so each group, path or
     * clip-path is added to the innermost group, and every path is also listed in paths so it can
     * be looked up by name. draw scales the viewport to the bounds and then walks the group tree,
     * restoring each group's matrix and clip after its children. A path's fill or stroke is drawn
     * only when its colour is not fully transparent. Its alpha is multiplied by the root alpha and
     * by the value given to setAlpha.
     */
    private final VGroup root = new VGroup(new Matrix());
    private final List<VFullPath> paths = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int intrinsicWidth;
    private int intrinsicHeight;
    private float viewportWidth;
    private float viewportHeight;
    private float rootAlpha = 1f;
    private int alpha = 255;
    private ColorFilter colorFilter;

    private VectorDrawableCompat() {
    }

    /** Reads the vector drawable XML resource vectorRes. */
    static VectorDrawableCompat inflate(Context context, int vectorRes) {
        VectorDrawableCompat drawable = new VectorDrawableCompat();
        XmlResourceParser parser = context.getResources().getXml(vectorRes);
        try {
            AttributeSet attrs = Xml.asAttributeSet(parser);
            Deque<VGroup> groups = new ArrayDeque<>();
            groups.push(drawable.root);
            int event;
            while ((event = parser.next()) != XmlPullParser.END_DOCUMENT) {
                if (event == XmlPullParser.END_TAG && "group".equals(parser.getName())) {
                    groups.pop();
                }
                if (event != XmlPullParser.START_TAG) {
                    continue;
                }
                TypedArray a = context.getTheme().obtainStyledAttributes(attrs, ATTRS, 0, 0);
                try {
                    switch (parser.getName()) {
                        case "vector":
                            drawable.readVector(a);
                            break;
                        case "group":
                            VGroup group = new VGroup(readGroupMatrix(a));
                            groups.peek().children.add(group);
                            groups.push(group);
                            break;
                        case "path":
                            VFullPath path = drawable.readPath(a);
                            groups.peek().children.add(path);
                            drawable.paths.add(path);
                            break;
                        case "clip-path":
                            groups.peek().children.add(pathData(a));
                            break;
                        default:
                            break;
                    }
                } finally {
                    a.recycle();
                }
            }
        } catch (XmlPullParserException | IOException e) {
            throw new Resources.NotFoundException("Cannot read vector drawable " + vectorRes + ": " + e);
        } finally {
            parser.close();
        }
        return drawable;
    }

    VFullPath findPath(String name) {
        for (VFullPath path : paths) {
            if (name != null && name.equals(path.name)) {
                return path;
            }
        }
        return null;
    }

    private void readVector(TypedArray a) {
        intrinsicWidth = Math.round(a.getDimension(at(android.R.attr.width), 0));
        intrinsicHeight = Math.round(a.getDimension(at(android.R.attr.height), 0));
        // VectorDrawableCompat rejects a vector whose width, height or viewport size is not
        // positive by throwing an XmlPullParserException. This stub accepts such a vector instead:
        // a missing viewport falls back to the intrinsic size, and draw simply draws nothing for a
        // viewport that is not positive.
        viewportWidth = a.getFloat(at(android.R.attr.viewportWidth), intrinsicWidth);
        viewportHeight = a.getFloat(at(android.R.attr.viewportHeight), intrinsicHeight);
        rootAlpha = a.getFloat(at(android.R.attr.alpha), 1f);
    }

    private static Matrix readGroupMatrix(TypedArray a) {
        float pivotX = a.getFloat(at(android.R.attr.pivotX), 0);
        float pivotY = a.getFloat(at(android.R.attr.pivotY), 0);
        Matrix matrix = new Matrix();
        matrix.postTranslate(-pivotX, -pivotY);
        matrix.postScale(a.getFloat(at(android.R.attr.scaleX), 1),
                a.getFloat(at(android.R.attr.scaleY), 1));
        matrix.postRotate(a.getFloat(at(android.R.attr.rotation), 0));
        matrix.postTranslate(a.getFloat(at(android.R.attr.translateX), 0) + pivotX,
                a.getFloat(at(android.R.attr.translateY), 0) + pivotY);
        return matrix;
    }

    /**
     * VectorDrawableCompat applies android:strokeLineCap, strokeLineJoin, strokeMiterLimit and
     * trimPathStart, trimPathEnd and trimPathOffset. This stub never reads them, so every stroke
     * keeps Paint's default cap, join and miter and every path is drawn whole.
     */
    private VFullPath readPath(TypedArray a) {
        Path path = pathData(a);
        if (a.getInt(at(android.R.attr.fillType), 0) == 1) {
            path.setFillType(Path.FillType.EVEN_ODD);
        }
        VFullPath full = new VFullPath(this, a.getString(at(android.R.attr.name)), path);
        full.fillColor = color(a, android.R.attr.fillColor);
        full.fillAlpha = a.getFloat(at(android.R.attr.fillAlpha), 1f);
        full.strokeColor = color(a, android.R.attr.strokeColor);
        full.strokeWidth = a.getFloat(at(android.R.attr.strokeWidth), 0f);
        full.strokeAlpha = a.getFloat(at(android.R.attr.strokeAlpha), 1f);
        return full;
    }

    private static Path pathData(TypedArray a) {
        String data = a.getString(at(android.R.attr.pathData));
        return data == null ? new Path() : PathParser.createPathFromPathData(data);
    }

    /** A solid colour (or a colour list's default colour); transparent when unset or a gradient. */
    private static int color(TypedArray a, int attr) {
        try {
            return a.getColor(at(attr), Color.TRANSPARENT);
        } catch (RuntimeException e) {
            return Color.TRANSPARENT;
        }
    }

    private static int at(int attr) {
        return Arrays.binarySearch(ATTRS, attr);
    }

    private static int[] sorted(int... attrs) {
        Arrays.sort(attrs);
        return attrs;
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        if (bounds.isEmpty() || viewportWidth <= 0 || viewportHeight <= 0) {
            return;
        }
        int save = canvas.save();
        canvas.translate(bounds.left, bounds.top);
        canvas.scale(bounds.width() / viewportWidth, bounds.height() / viewportHeight);
        drawGroup(canvas, root);
        canvas.restoreToCount(save);
    }

    private void drawGroup(Canvas canvas, VGroup group) {
        int save = canvas.save();
        canvas.concat(group.matrix);
        for (Object child : group.children) {
            if (child instanceof VGroup) {
                drawGroup(canvas, (VGroup) child);
            } else if (child instanceof VFullPath) {
                drawPath(canvas, (VFullPath) child);
            } else {
                // A clip-path clips its later siblings.
                canvas.clipPath((Path) child);
            }
        }
        canvas.restoreToCount(save);
    }

    private void drawPath(Canvas canvas, VFullPath path) {
        float drawableAlpha = rootAlpha * alpha / 255f;
        paint.setColorFilter(colorFilter);
        if (Color.alpha(path.fillColor) != 0) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(withAlpha(path.fillColor, path.fillAlpha * drawableAlpha));
            canvas.drawPath(path.path, paint);
        }
        if (Color.alpha(path.strokeColor) != 0 && path.strokeWidth > 0) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(path.strokeWidth);
            paint.setColor(withAlpha(path.strokeColor, path.strokeAlpha * drawableAlpha));
            canvas.drawPath(path.path, paint);
        }
    }

    private static int withAlpha(int color, float alpha) {
        int a = Math.round(Color.alpha(color) * Math.max(0f, Math.min(1f, alpha)));
        return (color & 0x00FFFFFF) | (a << 24);
    }

    @Override
    public void setAlpha(int alpha) {
        this.alpha = alpha;
        invalidateSelf();
    }

    @Override
    public int getAlpha() {
        return alpha;
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        this.colorFilter = colorFilter;
        invalidateSelf();
    }

    @Override
    @SuppressWarnings("deprecation")
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public int getIntrinsicWidth() {
        return intrinsicWidth;
    }

    @Override
    public int getIntrinsicHeight() {
        return intrinsicHeight;
    }

    /** A group's transform and its children: groups, paths and clip paths (Path). */
    private static class VGroup {
        final Matrix matrix;
        final List<Object> children = new ArrayList<>();

        VGroup(Matrix matrix) {
            this.matrix = matrix;
        }
    }

    /**
     * A path element of the drawable. Changing its fill colour redraws the drawable.
     */
    public static class VFullPath {

        private final VectorDrawableCompat owner;
        private final String name;
        private final Path path;
        private int fillColor;
        private float fillAlpha = 1f;
        private int strokeColor;
        private float strokeWidth;
        private float strokeAlpha = 1f;

        VFullPath(VectorDrawableCompat owner, String name, Path path) {
            this.owner = owner;
            this.name = name;
            this.path = path;
        }

        public int getFillColor() {
            return fillColor;
        }

        public void setFillColor(int fillColor) {
            this.fillColor = fillColor;
            owner.invalidateSelf();
        }
    }
}
