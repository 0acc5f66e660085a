/*
 * Declares an empty class with no fields or methods.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.barcoderegistration;

public class C_BAR001DT {
}
