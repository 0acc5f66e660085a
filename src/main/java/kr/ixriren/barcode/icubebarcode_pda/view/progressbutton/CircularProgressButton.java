/*
 * Switches the button's text and its enabled state according to a progress number. init reads the
 * four state texts from the XML attributes and falls back to the button's own text for the idle
 * one. setProgress then picks one of the four texts, and any missing state text falls back to the
 * idle text.
 */
package kr.ixriren.barcode.icubebarcode_pda.view.progressbutton;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.Button;

import kr.ixriren.barcode.icubebarcode_pda.R;

/**
 * 진행 상태를 글자로 보여주는 버튼.
 * progress 0 = 대기, 1~99 = 진행 중(누를 수 없음), 100 = 완료, -1 = 오류.
 * 상태별 글자는 cpb_textIdle/Progress/Complete/Error 속성이며, 없으면 버튼의 글자를 그대로 쓴다.
 */
public class CircularProgressButton extends Button {

	private static final int IDLE_STATE_PROGRESS = 0;
	private static final int ERROR_STATE_PROGRESS = -1;
	private static final int SUCCESS_STATE_PROGRESS = 100;

	private CharSequence textIdle;
	private CharSequence textProgress;
	private CharSequence textComplete;
	private CharSequence textError;

	private boolean indeterminateProgressMode;
	private int progress = IDLE_STATE_PROGRESS;

	public CircularProgressButton(Context context) {
		super(context);
		init(context, null);
	}

	public CircularProgressButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context, attrs);
	}

	public CircularProgressButton(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init(context, attrs);
	}

	private void init(Context context, AttributeSet attrs) {
		if (attrs != null) {
			TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CircularProgressButton);
			textIdle = a.getText(R.styleable.CircularProgressButton_cpb_textIdle);
			textProgress = a.getText(R.styleable.CircularProgressButton_cpb_textProgress);
			textComplete = a.getText(R.styleable.CircularProgressButton_cpb_textComplete);
			textError = a.getText(R.styleable.CircularProgressButton_cpb_textError);
			a.recycle();
		}
		// Without attributes, or without cpb_textIdle, the idle text is whatever text the Button
		// holds after its superclass constructor, so a layout's android:text still shows.
		if (textIdle == null) {
			textIdle = getText();
		}
		setText(textIdle);
	}

	public void setIndeterminateProgressMode(boolean _indeterminateProgressMode) {
		indeterminateProgressMode = _indeterminateProgressMode;
	}

	public int getProgress() {
		return progress;
	}

	/**
	 * Values outside the four cases, such as 150 or -5, are stored but change neither the text nor
	 * the enabled state.
	 */
	public void setProgress(int _progress) {
		progress = _progress;

		if (progress == IDLE_STATE_PROGRESS) {
			setStateText(textIdle);
			setEnabled(true);
		} else if (progress == SUCCESS_STATE_PROGRESS) {
			setStateText(textComplete);
			setEnabled(true);
		} else if (progress == ERROR_STATE_PROGRESS) {
			setStateText(textError);
			setEnabled(true);
		} else if (progress > IDLE_STATE_PROGRESS && progress < SUCCESS_STATE_PROGRESS) {
			setStateText(textProgress);
			setEnabled(false);
		}
	}

	private void setStateText(CharSequence _text) {
		setText(_text != null ? _text : textIdle);
	}
}
