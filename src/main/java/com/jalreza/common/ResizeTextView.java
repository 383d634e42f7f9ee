/*
 * Shrinks a TextView's font after each layout until the estimated height of its wrapped text fits
 * the view. resize starts from the current text size and steps down one pixel at a time to a
 * 10-pixel floor. It uses getLines to estimate wrapped line counts from byte lengths instead of
 * measuring each line.
 */
package com.jalreza.common;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

import java.nio.charset.Charset;

public class ResizeTextView extends TextView {

    private void resize() {
        int height = getHeight();

        float maxTextSize = getTextSize();
        float minTextSize = 10.0f;

        Paint paint = new Paint();
        paint.setTextSize(maxTextSize);
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        float f = Math.abs(fontMetrics.top);
        float f2 = fontMetrics.descent;
        float textHeight =  f + Math.abs(f2);
        float textWidth = paint.measureText(getText().toString());
        float displayTextLineCount = getLines(getText().toString(), "\n", textWidth);
        float displayTextHeight = textHeight * displayTextLineCount;

        // Each pass gives getLines the width measured at the previous size. The width for the new
        // size is measured at the end of the pass and used on the next one.
        while (height < displayTextHeight) {
            // If the starting size is already at or below 10, this sets it to 10, which can
            // enlarge the text.
            if (minTextSize >= maxTextSize) {
                maxTextSize = minTextSize;
                break;
            }
            maxTextSize -= 1.0f;
            paint.setTextSize(maxTextSize);
            Paint.FontMetrics fontMetrics2 = paint.getFontMetrics();
            textHeight = Math.abs(fontMetrics2.top) + Math.abs(fontMetrics2.descent);
            displayTextLineCount = getLines(getText().toString(), "\n", textWidth);
            displayTextHeight = textHeight * displayTextLineCount;
            textWidth = paint.measureText(getText().toString());
        }
        // Pixels are used because getTextSize returned pixels; applying the value in the default
        // sp unit would rescale it.
        setTextSize(TypedValue.COMPLEX_UNIT_PX, maxTextSize);
    }

    /**
     * テキストが折り返された時を考慮して行数を取得する
     */
    public int getLines(String text, String separator, float textWidth) {
        /*
         1.separatorでsplit
         2.全てのラインのバイト数を足して配列長を取得
         3.textViewのWidthと配列長の割合から折り返しての行数を取得、加算
         */

        String[] split = text.split(separator);
        // The separator is a regex for split. Empty text splits into one empty string with zero
        // bytes. The float division below then gives NaN, the comparison fails, and 1 is returned.
        int countBytes = 0;
        int splitCount = 0;
        for (String s : split) {
            countBytes += s.getBytes(Charset.defaultCharset()).length;
        }
        for (String s : split) {
            // Pixels per byte across all lines. For example, textWidth 300 over 30 bytes gives 10,
            // so a 20-byte line spans 200 px. In a 150 px view that adds round(1.33) = 1 wrap on
            // top of the line itself, giving 2 lines.
            float lengthPerDisplayRatio = textWidth / countBytes;
            float displayRatio = lengthPerDisplayRatio * (s.getBytes(Charset.defaultCharset()).length);

            if (displayRatio > getWidth()) {
                splitCount += Math.round(displayRatio / getWidth());
            }
            splitCount++;
        }
        return splitCount;
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        resize();
    }

    public ResizeTextView(Context context) {
        super(context);
    }

    public ResizeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
