/*
 * Holds device model and manufacturer strings for comparison, plus static wrappers that read
 * identity fields from android.os.Build. It also has one check of a company code against a fixed
 * constant.
 */
package kr.ixriren.barcode.icubebarcode_pda.function.device;

import android.os.Build;

public class DeviceManager {

    /**
     * Private, so it is read only by isPassCompany.
     */
    private static final String COMPANY_CODE_ILSHIN = "1000";
    
	public static final String DEVICE_MODEL_SAMSUNG = "SHV-E250L";
	public static final String DEVICE_MANUFACTURER_SAMSUNG = "samsung"; 
	
	public static final String DEVICE_MODEL_DAISHIN = "DS9";
	public static final String DEVICE_MANUFACTURER_DAISHIN = "Daishin";
	
	public static final String DEVICE_MODEL_POINTMOBILE = "PM80";
	public static final String DEVICE_MANUFACTURER_POINTMOBILE = "POINTMOBILE";
   
	public static boolean isPassCompany(String inputCompany){
	    // Exact, case-sensitive string equality, so "1000 " with a trailing space returns false.
	    return inputCompany.equals(COMPANY_CODE_ILSHIN) ? true : false;
	}
	
	public static String getManufacturer()
	{
		return Build.MANUFACTURER;
	}
	
	public static String getModel()
	{
		return Build.MODEL;
	}
	
	public static String getVersionRelease()
	{
		return Build.VERSION.RELEASE;
	}
	
	public static String getSerialKey()
	{
		return Build.SERIAL;
	}
}
