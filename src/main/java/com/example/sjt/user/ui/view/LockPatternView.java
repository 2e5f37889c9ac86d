/*
 * Turns touch gestures into an ordered list of cells. Each touch event records the finger
 * position, touchCell() tests it against the nine dot centres, and addCell() appends new cells;
 * when the finger lifts, a copy of the list goes to the listener. mPattern keeps the order for
 * drawing lines, while mSelected mirrors it by index so repeat visits are refused without a
 * search. mMode only picks the colour, and clearPattern() resets everything, called by the delayed
 * runnable or the next touch.
 */
package com.example.sjt.user.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A 3x3 grid of dots for drawing an unlock pattern with a finger. The listener hears when a
 * pattern starts and the cells chosen when the finger lifts. DisplayMode.ERROR draws the pattern
 * in red; postClearPatternRunnable clears it after a delay.
 */
public class LockPatternView extends View {

    private static final int NORMAL_COLOR = Color.parseColor("#D8D8D8");
    private static final int SELECTED_COLOR = Color.parseColor("#3B9BF7");
    private static final int ERROR_COLOR = Color.parseColor("#F4333C");

    private final Paint mDotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<Cell> mPattern = new ArrayList<>();
    private final boolean[] mSelected = new boolean[9];
    /**
     * Kept across gestures until clearPattern(), so an ERROR set after onPatternComplete stays red
     * until the pattern is cleared.
     */
    private DisplayMode mMode = DisplayMode.DEFAULT;
    private OnPatternListener mListener;
    private boolean mDrawing;
    private float mTouchX;
    private float mTouchY;

    /**
     * One shared instance, so removeCallbacks can find and cancel the pending clear.
     */
    private final Runnable mClearPatternRunnable = new Runnable() {
        @Override
        public void run() {
            clearPattern();
        }
    };

    public LockPatternView(Context context) {
        this(context, null);
    }

    public LockPatternView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mLinePaint.setStyle(Paint.Style.STROKE);
        mLinePaint.setStrokeCap(Paint.Cap.ROUND);
        mLinePaint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
    }

    public void setOnPatternListener(OnPatternListener listener) {
        mListener = listener;
    }

    /** Sets how the current pattern is shown; the chosen cells stay. */
    public void setPattern(DisplayMode mode) {
        mMode = mode;
        invalidate();
    }

    public void postClearPatternRunnable(long delay) {
        // Dropping any earlier request first means only the latest delay counts.
        removeCallbacks(mClearPatternRunnable);
        postDelayed(mClearPatternRunnable, delay);
    }

    public void removePostClearPatternRunnable() {
        removeCallbacks(mClearPatternRunnable);
    }

    private void clearPattern() {
        mPattern.clear();
        for (int i = 0; i < mSelected.length; i++) {
            mSelected[i] = false;
        }
        // Clearing also returns the colour to normal, so a fresh gesture never starts red.
        mMode = DisplayMode.DEFAULT;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int size = Math.min(getMeasuredWidth(), getMeasuredHeight());
        // With an open height, as inside a scroll container, the width alone decides the square.
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            size = getMeasuredWidth();
        }
        setMeasuredDimension(size, size);
    }

    private float cellSize() {
        return Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom()) / 3f;
    }

    private float centerX(int column) {
        return getPaddingLeft() + cellSize() * (column + 0.5f);
    }

    private float centerY(int row) {
        return getPaddingTop() + cellSize() * (row + 0.5f);
    }

    private Cell hitCell(float x, float y) {
        // The hit radius is 0.35 of a cell and the centres are one cell apart, so the touch
        // circles never overlap and at most one cell matches.
        float radius = cellSize() * 0.35f;
        for (int i = 0; i < 9; i++) {
            float dx = x - centerX(i % 3);
            float dy = y - centerY(i / 3);
            if (dx * dx + dy * dy <= radius * radius) {
                return Cell.of(i);
            }
        }
        return null;
    }

    private void addCell(Cell cell) {
        if (!mPattern.isEmpty()) {
            // a stroke passing straight over an unchosen middle cell picks it up too
            Cell last = mPattern.get(mPattern.size() - 1);
            // Two cells with a third between them differ by 0 or 2 in both row and column, and the
            // middle index is their average, e.g. 0 and 2 give 1, 0 and 8 give 4. Both differences
            // being 0 cannot happen, since touchCell refuses cells already chosen.
            int dRow = cell.getIndex() / 3 - last.getIndex() / 3;
            int dColumn = cell.getIndex() % 3 - last.getIndex() % 3;
            if (dRow % 2 == 0 && dColumn % 2 == 0) {
                int middle = (last.getIndex() + cell.getIndex()) / 2;
                if (!mSelected[middle]) {
                    mSelected[middle] = true;
                    // The middle cell goes in before the new one, which keeps the drawn path in
                    // order.
                    mPattern.add(Cell.of(middle));
                }
            }
        }
        mSelected[cell.getIndex()] = true;
        mPattern.add(cell);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        // The last position is kept for the trailing line that onDraw draws to the finger.
        mTouchX = event.getX();
        mTouchY = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A new gesture cancels any pending delayed clear and drops the previous pattern
                // along with its error colour.
                removePostClearPatternRunnable();
                clearPattern();
                mDrawing = true;
                touchCell();
                break;
            case MotionEvent.ACTION_MOVE:
                touchCell();
                break;
            case MotionEvent.ACTION_UP:
                mDrawing = false;
                if (!mPattern.isEmpty() && mListener != null) {
                    // A copy, so a later clear does not empty the list the listener was given.
                    mListener.onPatternComplete(new ArrayList<>(mPattern));
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                // Cancel throws the pattern away without telling the listener.
                mDrawing = false;
                clearPattern();
                break;
            default:
                break;
        }
        // Redraws after every event so the trailing line follows the finger.
        invalidate();
        // Returning true for every event keeps the rest of the gesture coming to this view.
        return true;
    }

    private void touchCell() {
        Cell cell = hitCell(mTouchX, mTouchY);
        if (cell != null && !mSelected[cell.getIndex()]) {
            // Checked before adding, so onPatternStart fires once, right after the first cell of a
            // gesture is chosen.
            boolean first = mPattern.isEmpty();
            addCell(cell);
            if (first && mListener != null) {
                mListener.onPatternStart();
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int activeColor = mMode == DisplayMode.ERROR ? ERROR_COLOR : SELECTED_COLOR;
        float cell = cellSize();
        mLinePaint.setColor(activeColor);
        // Lines join consecutive cells, so a pattern of n cells draws n - 1 lines.
        for (int i = 1; i < mPattern.size(); i++) {
            Cell a = mPattern.get(i - 1);
            Cell b = mPattern.get(i);
            canvas.drawLine(centerX(a.getIndex() % 3), centerY(a.getIndex() / 3),
                    centerX(b.getIndex() % 3), centerY(b.getIndex() / 3), mLinePaint);
        }
        if (mDrawing && !mPattern.isEmpty()) {
            Cell last = mPattern.get(mPattern.size() - 1);
            canvas.drawLine(centerX(last.getIndex() % 3), centerY(last.getIndex() / 3), mTouchX, mTouchY, mLinePaint);
        }
        for (int i = 0; i < 9; i++) {
            float x = centerX(i % 3);
            float y = centerY(i / 3);
            if (mSelected[i]) {
                mDotPaint.setColor(activeColor);
                // A chosen dot is a faint halo at 0.3 of a cell under a solid core at 0.12; alpha
                // goes back to 255 for the core.
                mDotPaint.setAlpha(60);
                canvas.drawCircle(x, y, cell * 0.3f, mDotPaint);
                mDotPaint.setAlpha(255);
                canvas.drawCircle(x, y, cell * 0.12f, mDotPaint);
            } else {
                mDotPaint.setColor(NORMAL_COLOR);
                canvas.drawCircle(x, y, cell * 0.12f, mDotPaint);
            }
        }
    }

    /** One of the nine dots, index 0-8 row by row. The same index always gives the same Cell. */
    public static final class Cell {
        /**
         * Built once in the static block, so of() hands out shared instances and == works for
         * comparing cells.
         */
        private static final Cell[] CELLS = new Cell[9];

        static {
            for (int i = 0; i < 9; i++) {
                CELLS[i] = new Cell(i);
            }
        }

        private final int index;

        private Cell(int index) {
            this.index = index;
        }

        static Cell of(int index) {
            return CELLS[index];
        }

        public int getIndex() {
            return index;
        }

        @Override
        public String toString() {
            return "Cell" + index;
        }
    }

    public enum DisplayMode {
        DEFAULT, ERROR
    }

    public interface OnPatternListener {
        void onPatternStart();

        void onPatternComplete(List<Cell> pattern);
    }
}
