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
		if (animator != null && animator.isRunning()) {
			return;
		}
		animator = ObjectAnimator.ofFloat(_shimmerTextView, View.ALPHA, 1f, 0.4f);
		animator.setDuration(DURATION);
		animator.setRepeatCount(ValueAnimator.INFINITE);
		animator.setRepeatMode(ValueAnimator.REVERSE);
		animator.start();
	}
}
