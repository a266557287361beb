/*
 * A ScrollView that lets its children keep gestures that are mostly horizontal. It does this by
 * not intercepting a move once the summed horizontal travel since the last down exceeds the summed
 * vertical travel.
 */
package com.example.yiqisuperior.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

public class VerticalScrollView extends ScrollView {

	public VerticalScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	private float xDistance, yDistance, lastX, lastY;

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {

		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			// A new gesture starts from zero, so travel from an earlier gesture never carries
			// over.
			xDistance = yDistance = 0f;
			lastX = ev.getX();
			lastY = ev.getY();
			break;
		case MotionEvent.ACTION_MOVE:

			final float curX = ev.getX();
			final float curY = ev.getY();

			// Travel is summed as absolute steps. For example, moves of (+5,+2) then (−4,+1) give
			// x=9 and y=3, so 9 > 3 and the move is not intercepted.
			xDistance += Math.abs(curX - lastX);
			yDistance += Math.abs(curY - lastY);
			lastX = curX;
			lastY = curY;

			// mostly horizontal movement: let the child handle it
			if (xDistance > yDistance) {

				return false;

			}

		}

		// Ties, down events and all other actions defer to ScrollView's normal vertical
		// interception.
		return super.onInterceptTouchEvent(ev);
	}

}
