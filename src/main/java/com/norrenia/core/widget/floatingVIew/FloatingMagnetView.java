/*
 * Tracks each gesture in dispatchTouchEvent before the children see it. On move past the touch
 * slop the view follows the finger; on up after a drag it animates to the nearer side. Events
 * still pass on, so clicks reach the children, and the view's own listener calls onClick only
 * after a tap.
 */
package com.norrenia.core.widget.floatingVIew;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * A view the user drags around its parent; let go, it snaps to the nearer side. Its children still
 * get their clicks, and getIsMove() tells them that the gesture was a drag.
 */
public class FloatingMagnetView extends FrameLayout {

    private final int touchSlop;
    private float downX;
    private float downY;
    private float startX;
    private float startY;
    private boolean isMove;
    private MagnetViewListener magnetViewListener;

    public FloatingMagnetView(Context context) {
        super(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setOnClickListener(v -> {
            if (!isMove && magnetViewListener != null) {
                magnetViewListener.onClick(this);
            }
        });
    }

    public void setMagnetViewListener(MagnetViewListener magnetViewListener) {
        this.magnetViewListener = magnetViewListener;
    }

    /**
     * True from the moment the current (or last) gesture moved further than a tap.
     */
    public boolean getIsMove() {
        return isMove;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Raw screen coordinates are used because the view itself moves during the drag,
                // which would shift coordinates local to it.
                downX = event.getRawX();
                downY = event.getRawY();
                startX = getX();
                startY = getY();
                isMove = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - downX;
                float dy = event.getRawY() - downY;
                // Once isMove is set the view follows every move, even back within the slop; with
                // a slop of 24, a move of 12 by 16 (distance 20) is still a tap.
                if (isMove || Math.hypot(dx, dy) > touchSlop) {
                    isMove = true;
                    setX(startX + dx);
                    setY(startY + dy);
                }
                break;
            case MotionEvent.ACTION_UP:
                if (isMove) {
                    moveToEdge();
                }
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(event);
    }

    private void moveToEdge() {
        View parent = (View) getParent();
        if (parent == null) {
            return;
        }
        // Compares the view's centre with the parent's: in a 1080-wide parent, a 200-wide view at
        // x 400 has its centre at 500 and goes to 0.
        boolean left = getX() + getWidth() / 2f < parent.getWidth() / 2f;
        animate().x(left ? 0 : parent.getWidth() - getWidth()).setDuration(200).start();
    }
}
