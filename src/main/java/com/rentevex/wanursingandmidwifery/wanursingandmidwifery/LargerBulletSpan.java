package com.rentevex.wanursingandmidwifery.wanursingandmidwifery;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.Spanned;
import android.text.style.LeadingMarginSpan;

/**
 * A leading-margin bullet like the platform's BulletSpan, with a larger dot. The dot is drawn on
 * the first line of the span, gapWidth pixels before the text.
 */
public class LargerBulletSpan implements LeadingMarginSpan {

    private static final int BULLET_RADIUS = 8;

    private final int mGapWidth;

    public LargerBulletSpan(int gapWidth) {
        mGapWidth = gapWidth;
    }

    @Override
    public int getLeadingMargin(boolean first) {
        return 2 * BULLET_RADIUS + mGapWidth;
    }

    @Override
    public void drawLeadingMargin(Canvas canvas, Paint paint, int x, int dir, int top, int baseline,
                                  int bottom, CharSequence text, int start, int end, boolean first,
                                  Layout layout) {
        if (((Spanned) text).getSpanStart(this) == start) {
            Paint.Style style = paint.getStyle();
            paint.setStyle(Paint.Style.FILL);
            canvas.drawCircle(x + dir * BULLET_RADIUS, (top + bottom) / 2.0f, BULLET_RADIUS, paint);
            paint.setStyle(style);
        }
    }
}
