/*
 * Plays the scan beep and vibrates the device for a scan. The beep is loaded into a SoundPool once
 * in the constructor and replayed by playSound, while playVibrator checks the shared session
 * before vibrating.
 */
package kr.ixriren.barcode.icubebarcode_pda.function.sound;

import android.content.Context;
import android.media.SoundPool;
import android.os.Vibrator;

import kr.ixriren.barcode.icubebarcode_pda.R;
import kr.ixriren.barcode.icubebarcode_pda.http.NetworkCheck;

public class ScanSoundManager {
	private SoundPool sound_pool;
	private int sound_beep;
	private Context context;
	
	public ScanSoundManager(Context context) {
		this.context = context;
		initSound();
	}
    
	private void initSound(){
		// -1 : 기본 오디오 스트림
		sound_pool=new SoundPool(2, -1, 0); 
        sound_beep=sound_pool.load(context, R.raw.success, 1); 
	}
	
	public void playSound(){
		// Plays at full left and right volume, priority 0, no loop and normal rate.
		sound_pool.play(sound_beep,(float)1.0, (float)1.0, 0, 0, (float)1.0);
	} 
	
	public void playVibrator(){
		// Vibrates for 200 ms only when the session has a barcode scanner and that scanner reports
		// isUseBarcode as true.
		if(NetworkCheck.getSessionData().getBarcodeScanner() != null
				&& NetworkCheck.getSessionData().getBarcodeScanner().isUseBarcode()) {
			Vibrator vibe = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE) ;
			vibe.vibrate(200);
		}
	}
}
