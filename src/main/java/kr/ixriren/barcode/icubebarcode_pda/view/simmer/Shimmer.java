/*
 * Runs one endless alpha animation on a ShimmerTextView, fading from 1 to 0.4 and back over one
 * second each way, and ties it to whether the view is attached to a window.
 */
package kr.ixriren.barcode.icubebarcode_pda.view.simmer;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;

/**
 * ShimmerTextView 의 글자를 천천히 밝게/어둡게 반복시킨다.
 */
public class Shimmer {

	private static final long DURATION = 1000;

	private ObjectAnimator animator;

	public void start(ShimmerTextView _shimmerTextView) {
		// A second start while the animation is running is ignored, so no second attach listener
		// is added.
		if (animator != null && animator.isRunning()) {
			return;
		}
		animator = ObjectAnimator.ofFloat(_shimmerTextView, View.ALPHA, 1f, 0.4f);
		animator.setDuration(DURATION);
		animator.setRepeatCount(ValueAnimator.INFINITE);
		animator.setRepeatMode(ValueAnimator.REVERSE);
		animator.start();
		final ObjectAnimator started = animator;
		_shimmerTextView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
			@Override
			public void onViewAttachedToWindow(View v) {
				// 다시 붙으면 멈췄던 반복을 이어간다. 그 사이 새로 start 했다면 이 리스너는 뺀다.
				if (animator != started) {
					v.removeOnAttachStateChangeListener(this);
				} else if (!started.isStarted()) {
					started.start();
				}
			}

			@Override
			public void onViewDetachedFromWindow(View v) {
				// Cancelling on detach stops the endless repeat while the view is off the window.
				started.cancel();
			}
		});
	}
}
