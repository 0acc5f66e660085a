/*
 * Fills list or spinner rows from C_BAR007DT_res items, showing a number, a date, a request
 * number, a check number, a customer name and a checkbox. getView and getDropDownView both route
 * to getCustomView, so dropdown entries look the same as list rows. A new row is inflated only
 * when no recycled view is given. Otherwise the ViewHolder kept in the view's tag supplies the
 * child views. The prefix of the first two lines is picked from the item's isOrder, isRequest and
 * isCheck flags. The checkbox mirrors Common.checkedItem at the same position.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.search.warehouseoutexportordernumber;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import java.util.ArrayList;

import kr.ixriren.barcode.icubebarcode_pda.R;
import kr.ixriren.barcode.icubebarcode_pda.activity.warehouseout.regular.C_BAR007DT_res;
import kr.ixriren.barcode.icubebarcode_pda.util.common.Common;

public class DataWarehouseOutExportOrderNumberAdapter extends ArrayAdapter<C_BAR007DT_res> {

    private Context context;
    private LayoutInflater inflater;
    private int resource;
    /**
     * The list passed to super is kept here too; getItem reads it by index, so the list's own
     * order defines each position.
     */
    private ArrayList<C_BAR007DT_res> itemList;

    public DataWarehouseOutExportOrderNumberAdapter(Context _context, int _resource, ArrayList<C_BAR007DT_res> _itemList) {
        super(_context, _resource, _itemList);
        this.context = _context;
        this.resource = _resource;
        this.itemList = _itemList;
        // Obtained once at construction and reused for every row that has to be inflated.
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public C_BAR007DT_res getItem(int _position) {
        // Valid positions are 0..size-1 of itemList; anything else throws from ArrayList.get.
        return this.itemList.get(_position);
    }

    @Override
    public View getView(int _position, View _convertView, ViewGroup _parent) {
        return getCustomView(_position, _convertView, _parent);
    }

    @Override
    public View getDropDownView(int _position, View _convertView, ViewGroup _parent) {
        return getCustomView(_position, _convertView, _parent);
    }

    public View getCustomView(int _position, View _convertView, ViewGroup _parent) {

        View view = _convertView;
        ViewHolder holder;

        C_BAR007DT_res rowItem = getItem(_position);

        // Only a null convertView leads to inflation and view lookup; a recycled view brings its
        // holder back through getTag, which relies on setTag having run when that view was first
        // built.
        if (_convertView == null) {
            // 각 화면 참조변수
            view = inflater.inflate(resource, null);

            holder = new ViewHolder();
            assert view != null;
            holder.row_search_warehouseout_export_ordernumber_data_textView1 = (TextView) view.findViewById(R.id.row_search_warehouseout_export_ordernumber_data_textView1); //주문번호
            holder.row_search_warehouseout_export_ordernumber_data_textView2 = (TextView) view.findViewById(R.id.row_search_warehouseout_export_ordernumber_data_textView2); //주문일자
            holder.row_search_warehouseout_export_ordernumber_data_textView3 = (TextView) view.findViewById(R.id.row_search_warehouseout_export_ordernumber_data_textView3); //요청번호
            holder.row_search_warehouseout_export_ordernumber_data_textView4 = (TextView) view.findViewById(R.id.row_search_warehouseout_export_ordernumber_data_textView4); //검사번호
            holder.row_search_warehouseout_export_ordernumber_data_textView5 = (TextView) view.findViewById(R.id.row_search_warehouseout_export_ordernumber_data_textView5); //거래처명
            holder.row_search_warehouseout_export_ordernumber_data_check = (CheckBox) view.findViewById(R.id.row_search_warehouseout_export_ordernumber_data_check);

            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // Empty by default: an item with no flag set shows the number and date with no label.
        String numberName = "";
        String numberDate = "";
        if (rowItem.isOrder()) {
            numberName = "주문번호 : ";
            numberDate = "주문일자 : ";
        } else if (rowItem.isRequest()) {
            numberName = "의뢰번호 : ";
            numberDate = "의뢰일자 : ";
        }
        // Checked last, so it overrides the order or request labels; for example, isRequest and
        // isCheck both true give the check-number and check-date labels.
        if (rowItem.isCheck()) {
            numberName = "검사번호 : ";
            numberDate = "검사일자 : ";
        }
        // The sales number and date always fill the first two lines whatever prefix was chosen;
        // the customer line here shows only getTrNm.
        holder.row_search_warehouseout_export_ordernumber_data_textView1.setText(numberName + rowItem.getSoNb());
        holder.row_search_warehouseout_export_ordernumber_data_textView2.setText(numberDate + Common.setDateForm(rowItem.getSoDt(), "."));
        holder.row_search_warehouseout_export_ordernumber_data_textView3.setText("요청번호 : " + rowItem.getReqNb());
        holder.row_search_warehouseout_export_ordernumber_data_textView4.setText("검사번호 : " + rowItem.getQcNb());
        holder.row_search_warehouseout_export_ordernumber_data_textView5.setText("거래처명 : " + rowItem.getTrNm());
        // The checked state is looked up by row position in the shared static Common.checkedItem;
        // if that is null, the checkbox keeps whatever state it already had.
        if (Common.checkedItem != null) {
            holder.row_search_warehouseout_export_ordernumber_data_check.setChecked(Common.checkedItem.get(_position));
        }
        return view;
    }

    /**
     * Holds the five text views and the checkbox of one row, so that refilling a recycled row
     * needs no further lookups.
     */
    static class ViewHolder {
        private TextView row_search_warehouseout_export_ordernumber_data_textView1;
        private TextView row_search_warehouseout_export_ordernumber_data_textView2;
        private TextView row_search_warehouseout_export_ordernumber_data_textView3;
        private TextView row_search_warehouseout_export_ordernumber_data_textView4;
        private TextView row_search_warehouseout_export_ordernumber_data_textView5;
        private CheckBox row_search_warehouseout_export_ordernumber_data_check;
    }


}
