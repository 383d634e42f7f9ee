/*
 * Text view that draws its text twice, first as a white stroked outline and then as the normal
 * fill from the superclass on top of it.
 */
package ad.model;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.appcompat.widget.AppCompatTextView;

public final class OutlinedTextView extends AppCompatTextView
{
    public final Paint strokePaint;
    
    public OutlinedTextView(final Context context) {
        super(context);
        (this.strokePaint = new Paint(this.getPaint())).setAntiAlias(true);
        this.strokePaint.setStrokeWidth(4.0f);
        this.strokePaint.setColor(-1);
        this.strokePaint.setStyle(Paint.Style.STROKE);
    }
    
    @Override
    public final void onDraw(final Canvas canvas) {
        final String string = this.getText().toString();
        // Centers the outline horizontally using the stroke paint's measured width; for example, a
        // view width of 200 and a text width of 120 give x = 40.
        final float n = this.getWidth() - this.strokePaint.measureText(this.getText().toString());
        final Paint strokePaint = this.strokePaint;
        // Drawn before super.onDraw so the fill covers the inner half of the stroke.
        canvas.drawText(string, n / 2.0f, (float)this.getBaseline(), strokePaint);
        super.onDraw(canvas);
    }
}
