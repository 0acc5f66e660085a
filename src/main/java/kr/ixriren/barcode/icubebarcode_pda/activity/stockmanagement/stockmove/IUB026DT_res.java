/*
 * Declares an empty class, and only the implicit no-argument constructor exists.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.stockmanagement.stockmove;

public class IUB026DT_res {
}
