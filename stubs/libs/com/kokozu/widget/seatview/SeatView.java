// Stand-in for the kokozu seat view's SeatView (not served by any registry): draws the hall's seats in a grid under the screen name and toggles a seat on tap.
package com.kokozu.widget.seatview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class SeatView extends View {
    /** setSeatState value that lets the user choose seats; any other value only shows them. */
    public static final int STATE_CHOOSABLE = 1;
    private static final int MAX_SELECTED_COUNT = 4;

    final List<SeatData> seats = new ArrayList<>();
    int rows;
    int cols;
    private final List<SeatData> selected = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final float density;
    private OnChooseSeatListener listener;
    private SeatThumbnailView thumbnailView;
    private String screenName = "";
    private int seatState = STATE_CHOOSABLE;
    private float cell;
    private float left;
    private float top;

    public SeatView(Context context) {
        this(context, null);
    }

    public SeatView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        paint.setTextSize(12 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    public void attachThumbnailView(SeatThumbnailView thumbnailView) {
        this.thumbnailView = thumbnailView;
        thumbnailView.seatView = this;
        thumbnailView.invalidate();
    }

    public void setOnChooseSeatListener(OnChooseSeatListener listener) {
        this.listener = listener;
    }

    public void setSeatState(int seatState) {
        this.seatState = seatState;
    }

    public void setScreenName(String screenName) {
        this.screenName = screenName == null ? "" : screenName;
        invalidate();
    }

    /** Shows these seats; seats given in state STATE_SELECTED start chosen. */
    public void setSeatData(List<SeatData> data) {
        seats.clear();
        selected.clear();
        rows = 0;
        cols = 0;
        if (data != null) {
            for (SeatData seat : data) {
                if (seat.point == null) {
                    continue;
                }
                seats.add(seat);
                rows = Math.max(rows, seat.point.x);
                cols = Math.max(cols, seat.point.y);
                if (seat.state == SeatData.STATE_SELECTED) {
                    selected.add(seat);
                }
            }
        }
        invalidate();
    }

    /** Unchooses the seat, and the other half of a lover pair. */
    public void removeSelectedSeat(SeatData seat) {
        setChosen(seat, false);
        SeatData partner = partnerOf(seat);
        if (partner != null) {
            setChosen(partner, false);
        }
        invalidate();
    }

    @Override
    public void invalidate() {
        super.invalidate();
        if (thumbnailView != null) {
            thumbnailView.invalidate();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            SeatData seat = seatAt(event.getX(), event.getY());
            if (seat != null && seatState == STATE_CHOOSABLE) {
                choose(seat);
            }
            performClick();
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private void choose(SeatData seat) {
        if (seat.state == SeatData.STATE_SOLD) {
            if (listener != null) {
                listener.onSelectedSeatSold();
            }
            return;
        }
        SeatData partner = partnerOf(seat);
        if (seat.state == SeatData.STATE_SELECTED) {
            setChosen(seat, false);
            if (partner != null) {
                setChosen(partner, false);
            }
        } else {
            if (partner != null && partner.state == SeatData.STATE_SOLD) {
                if (listener != null) {
                    listener.onSelectedSeatSold();
                }
                return;
            }
            if (selected.size() + (partner != null ? 2 : 1) > MAX_SELECTED_COUNT) {
                if (listener != null) {
                    if (partner != null) {
                        listener.onPickLoverSeatOverMaxCount(MAX_SELECTED_COUNT);
                    } else {
                        listener.onSelectedSeatOverMaxCount(MAX_SELECTED_COUNT);
                    }
                }
                return;
            }
            if (partner != null && seat.type == SeatData.TYPE_LOVER_RIGHT) {
                setChosen(partner, true);
                setChosen(seat, true);
            } else {
                setChosen(seat, true);
                if (partner != null) {
                    setChosen(partner, true);
                }
            }
        }
        invalidate();
        if (listener != null) {
            listener.onSelectedSeatChanged(selected);
        }
    }

    private void setChosen(SeatData seat, boolean chosen) {
        selected.remove(seat);
        if (chosen) {
            seat.state = SeatData.STATE_SELECTED;
            selected.add(seat);
        } else if (seat.state == SeatData.STATE_SELECTED) {
            seat.state = SeatData.STATE_NORMAL;
        }
    }

    /** The other half of a lover seat: left halves pair with the seat to their right. */
    private SeatData partnerOf(SeatData seat) {
        int col;
        if (seat.type == SeatData.TYPE_LOVER_LEFT) {
            col = seat.point.y + 1;
        } else if (seat.type == SeatData.TYPE_LOVER_RIGHT) {
            col = seat.point.y - 1;
        } else {
            return null;
        }
        SeatData other = find(seat.point.x, col);
        return other != null && other.type != SeatData.TYPE_NORMAL && other.type != seat.type ? other : null;
    }

    private SeatData find(int row, int col) {
        for (SeatData seat : seats) {
            if (seat.point.x == row && seat.point.y == col) {
                return seat;
            }
        }
        return null;
    }

    private SeatData seatAt(float x, float y) {
        if (!measureGrid() || x < left || y < top) {
            return null;
        }
        return find((int) ((y - top) / cell) + 1, (int) ((x - left) / cell) + 1);
    }

    /** Cell size fitting all rows and columns (plus a column of row names) into the view. */
    private boolean measureGrid() {
        if (rows == 0 || cols == 0 || getWidth() == 0 || getHeight() == 0) {
            return false;
        }
        float header = paint.getTextSize() * 3;
        cell = Math.min(getWidth() / (cols + 1f), (getHeight() - header) / rows);
        cell = Math.max(1, Math.min(cell, 40 * density));
        left = (getWidth() - cell * (cols + 1)) / 2 + cell;
        top = header;
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.CENTER);
        float textSize = paint.getTextSize();
        paint.setColor(Color.parseColor("#DDDDDD"));
        rect.set(getWidth() * 0.25f, textSize * 0.5f, getWidth() * 0.75f, textSize * 2.2f);
        canvas.drawRoundRect(rect, textSize / 2, textSize / 2, paint);
        paint.setColor(Color.DKGRAY);
        canvas.drawText(screenName, getWidth() / 2f, textSize * 1.75f, paint);
        if (!measureGrid()) {
            return;
        }
        float gap = cell * 0.12f;
        for (SeatData seat : seats) {
            float x = left + (seat.point.y - 1) * cell;
            float y = top + (seat.point.x - 1) * cell;
            rect.set(x + gap, y + gap, x + cell - gap, y + cell - gap);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(fillColor(seat));
            canvas.drawRoundRect(rect, gap, gap, paint);
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(seat.type == SeatData.TYPE_NORMAL ? Color.GRAY : Color.parseColor("#FF4081"));
            canvas.drawRoundRect(rect, gap, gap, paint);
        }
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.GRAY);
        for (int row = 1; row <= rows; row++) {
            String name = rowName(row);
            if (name != null) {
                canvas.drawText(name, left - cell / 2, top + (row - 0.5f) * cell + textSize / 3, paint);
            }
        }
    }

    private String rowName(int row) {
        for (SeatData seat : seats) {
            if (seat.point.x == row && seat.seatRow != null) {
                return seat.seatRow;
            }
        }
        return null;
    }

    static int fillColor(SeatData seat) {
        if (seat.state == SeatData.STATE_SOLD) {
            return Color.parseColor("#BDBDBD");
        } else if (seat.state == SeatData.STATE_SELECTED) {
            return Color.parseColor("#4CAF50");
        }
        return Color.WHITE;
    }
}
