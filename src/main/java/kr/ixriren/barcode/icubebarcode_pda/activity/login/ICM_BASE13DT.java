/*
 * Declares an empty public class that has only the implicit default constructor.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.login;

public class ICM_BASE13DT {
}
