/*
 * Reports how many bytes are free on the device's data partition by asking StatFs about
 * Environment.getDataDirectory().
 */
package com.ixriren.android.common.util;

import android.os.Environment;
import android.os.StatFs;

public class SystemUtils {

	/**
	 * 내부 저장소(data)의 사용 가능한 바이트 수.
	 */
	public static long getAvailableInternalMemorySize() {
		StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
		// Free blocks times block size gives bytes, computed in long so large volumes do not
		// overflow; the Long variants need API level 18 or later.
		return stat.getAvailableBlocksLong() * stat.getBlockSizeLong();
	}
}
