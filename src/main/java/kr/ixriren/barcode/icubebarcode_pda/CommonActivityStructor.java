/*
 * Base activity for screens that do not use the frame base; below API level 21 it hides the home
 * icon in the action bar when one exists.
 */
package kr.ixriren.barcode.icubebarcode_pda;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;

/**
 * CommonFrameActivityStructor를 사용하지 않는 액티비티를 위한 기본 액티비티 클래스
 */
public class CommonActivityStructor extends FragmentActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if(Build.VERSION.SDK_INT < 21) {
            if (getActionBar() != null) {
                getActionBar().setDisplayShowHomeEnabled(false);
            }
        }
    }
}
