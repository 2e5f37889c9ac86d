// Stand-in for the kokozu seat view's SeatThumbnailView (not served by any registry): a small overview of the attached SeatView's seats.
package com.kokozu.widget.seatview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class SeatThumbnailView extends View {
    SeatView seatView;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SeatThumbnailView(Context context) {
        super(context);
    }

    public SeatThumbnailView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (seatView == null || seatView.rows == 0 || seatView.cols == 0) {
            return;
        }
        canvas.drawColor(Color.argb(128, 0, 0, 0));
        float cell = Math.min(getWidth() / (float) seatView.cols, getHeight() / (float) seatView.rows);
        float left = (getWidth() - cell * seatView.cols) / 2;
        float top = (getHeight() - cell * seatView.rows) / 2;
        float gap = cell * 0.15f;
        for (SeatData seat : seatView.seats) {
            float x = left + (seat.point.y - 1) * cell;
            float y = top + (seat.point.x - 1) * cell;
            paint.setColor(SeatView.fillColor(seat));
            canvas.drawRect(x + gap, y + gap, x + cell - gap, y + cell - gap, paint);
        }
    }
}
