/*
 * Binds a list of P_LINVINSP_POST_SELECT_D_DT_res rows to views built from one layout resource,
 * for both the list and its dropdown. The account-code list is fetched once from
 * SettingSharedPreferences when the adapter is created. Each row's acctFg is matched against that
 * list so the row shows a name instead of the code. getCustomView draws each row and inflates the
 * layout only when no recycled view is passed in. It keeps the six TextView lookups in a
 * ViewHolder stored as the view's tag.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.stockinspection.registration.start;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import kr.ixriren.barcode.icubebarcode_pda.R;
import kr.ixriren.barcode.icubebarcode_pda.activity.data.ComboBoxList;
import kr.ixriren.barcode.icubebarcode_pda.data.SettingSharedPreferences;
import kr.ixriren.barcode.icubebarcode_pda.util.common.Common;

public class DataStockInspectionRegistStartAdapter extends ArrayAdapter<P_LINVINSP_POST_SELECT_D_DT_res> {

    private Context context;
    private int resource;
    /**
     * Holds the same list that is given to the superclass. getItem and getCustomView index into
     * this field while ArrayAdapter supplies the row count, so both must keep referring to one
     * list.
     */
    private ArrayList<P_LINVINSP_POST_SELECT_D_DT_res> itemList;
    /**
     * Fetched once in the constructor and reused for every row, rather than read again each time a
     * row is drawn.
     */
    private ArrayList<ComboBoxList> acctList;
    private LayoutInflater inflater;

    /**
     생성자
     */
    public DataStockInspectionRegistStartAdapter(Context context,
                                       int resource, ArrayList<P_LINVINSP_POST_SELECT_D_DT_res> itemList) {
        super(context, resource, itemList);
        this.context = context;
        this.resource = resource;
        this.itemList = itemList;
        this.acctList = SettingSharedPreferences.getInstance(context).getCommonCode_acct(true);
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public P_LINVINSP_POST_SELECT_D_DT_res getItem(int position) {
        // Reads the field directly, so a position outside the list throws
        // IndexOutOfBoundsException from ArrayList.get.
        return itemList.get(position);
    }

    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {
        return getCustomView(position, convertView, parent);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // Dropdown rows use the same layout and binding as list rows.
        return getCustomView(position, convertView, parent);
    }

    public View getCustomView(final int position, View convertView, final ViewGroup parent) {
        final P_LINVINSP_POST_SELECT_D_DT_res rowItem = itemList.get(position);

        DataStockInspectionRegistStartAdapter.ViewHolder holder;
        if (convertView == null) {
            // Inflated with a null parent, so the layout parameters on the resource's root are not
            // applied from a parent. The holder is created only on this path and then reused
            // through the tag.
            convertView = inflater.inflate(resource, null);

            holder = new DataStockInspectionRegistStartAdapter.ViewHolder();
            assert convertView != null;
            holder.rowStockInspection_regist_start_textView1 = (TextView) convertView.findViewById(R.id.rowStockInspection_regist_start_textView1);
            holder.rowStockInspection_regist_start_textView2 = (TextView) convertView.findViewById(R.id.rowStockInspection_regist_start_textView2);
            holder.rowStockInspection_regist_start_textView3 = (TextView) convertView.findViewById(R.id.rowStockInspection_regist_start_textView3);
            holder.rowStockInspection_regist_start_textView4 = (TextView) convertView.findViewById(R.id.rowStockInspection_regist_start_textView4);
            holder.rowStockInspection_regist_start_textView5 = (TextView) convertView.findViewById(R.id.rowStockInspection_regist_start_textView5);
            holder.rowStockInspection_regist_start_textView6 = (TextView) convertView.findViewById(R.id.rowStockInspection_regist_start_textView6);
            // Storing the holder as the tag lets a recycled view skip all six findViewById calls
            // through the else branch below.
            convertView.setTag(holder);
        } else {
            // The tag is cast without a check, so every recycled view passed in must have come
            // from this adapter's inflate path.
            holder = (DataStockInspectionRegistStartAdapter.ViewHolder) convertView.getTag();
        }

        holder.rowStockInspection_regist_start_textView1.setText("작업순번: " + rowItem.getWorkSq());

        String acctFg = rowItem.getAcctFg();  // 계정구분코드
        // When no entry matches, the raw code is shown instead. For example, an acctFg of "X" with
        // no code "X" in acctList is displayed as the label followed by X.
        String acctFgName = acctFg; // 기본값으로 사용하여 초기화

        // Linear scan that stops at the first matching code, so if acctList holds duplicate codes
        // the earlier name wins. acctFg must be non-null because equals is called on it.
        for (ComboBoxList acct: acctList) {
            String code = acct.getCode();
            if (acctFg.equals(code)) {
                acctFgName = acct.getName();
                break;
            }
        }

        holder.rowStockInspection_regist_start_textView2.setText("계정구분: " + acctFgName);
        holder.rowStockInspection_regist_start_textView3.setText("품목명: " + rowItem.getItemNm());
        holder.rowStockInspection_regist_start_textView4.setText("품목코드: " + rowItem.getItemCd());
        // Each quantity string goes through Common.setSessionDecimal and then Common.setCostForm
        // with a comma separator, and the three results are joined into one line.
        holder.rowStockInspection_regist_start_textView5.setText("실사수량: "
                + Common.setCostForm(Common.setSessionDecimal(rowItem.getInspQt()), ",")
                + " ,  재고수량: "
                + Common.setCostForm(Common.setSessionDecimal(rowItem.getInvQt()), ",")
                + " ,  차이수량: "
                + Common.setCostForm(Common.setSessionDecimal(rowItem.getDiffQt()), ","));
        // Only an exact "Y" shows 사용; any other value, including "y" or an empty string, shows
        // 미사용. A null serialYn throws because equals is called on it, and a null lotNb prints as
        // the text null.
        holder.rowStockInspection_regist_start_textView6.setText("LOT: " + rowItem.getLotNb() + " ,  시리얼 " + (rowItem.getSerialYn().equals("Y") ? "사용" : "미사용"));

        return convertView;
    }

    /**
     ViewHolder
     */
    static class ViewHolder {
        /**
         * These fields are filled once per inflated view and then reused for every row later drawn
         * into that view.
         */
        private TextView rowStockInspection_regist_start_textView1; //작업순번
        private TextView rowStockInspection_regist_start_textView2; //계정구분
        private TextView rowStockInspection_regist_start_textView3; //품목명
        private TextView rowStockInspection_regist_start_textView4; //품목코드
        private TextView rowStockInspection_regist_start_textView5; //실사수량
        private TextView rowStockInspection_regist_start_textView6; //LOT, 시리얼
    }
}
