/*
 * Declares an empty public class with no fields, constructors or methods.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.view;

public class WarehouseBox {
}
