/*
 * Binds each C_BAR006DT_res row of a search result list to a row layout with five text lines and a
 * checkbox. getView and getDropDownView both delegate to getCustomView. getCustomView reuses a
 * recycled row through the ViewHolder stored as its tag and fills the texts from the row item. The
 * label on the first two lines is chosen from the item's isOrder, isRequest and isCheck flags. The
 * checkbox state comes from the shared Common.checkedItem, read by row position rather than from
 * the item.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.search.warehouseinimportordernumber;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import java.util.ArrayList;

import kr.ixriren.barcode.icubebarcode_pda.R;
import kr.ixriren.barcode.icubebarcode_pda.activity.warehousein.regular.C_BAR006DT_res;
import kr.ixriren.barcode.icubebarcode_pda.util.common.Common;

public class DataWarehouseInImportOrderNumberAdapter extends ArrayAdapter<C_BAR006DT_res> {

    private Context context;
    private LayoutInflater inflater;
    private int resource;
    /**
     * The same list handed to super; getItem reads it directly, so items added to or removed from
     * this list change what each position shows.
     */
    private ArrayList<C_BAR006DT_res> itemList;

    public DataWarehouseInImportOrderNumberAdapter(Context _context, int _resource, ArrayList<C_BAR006DT_res> _itemList) {
        super(_context, _resource, _itemList);
        this.context = _context;
        this.resource = _resource;
        this.itemList = _itemList;
        // Fetched once here so getCustomView can inflate rows without looking the service up on
        // every call.
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * The position must lie within 0..size-1 of itemList; an out-of-range index throws from
     * ArrayList.get.
     */
    @Override
    public C_BAR006DT_res getItem(int _position) {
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

        C_BAR006DT_res rowItem = getItem(_position);

        // A row is inflated and its children looked up only when no recycled view is offered;
        // otherwise the holder saved in the tag is reused, so findViewById does not run on every
        // scroll.
        if (_convertView == null) {
            // 각 화면 참조변수
            view = inflater.inflate(resource, null);

            holder = new ViewHolder();
            assert view != null;
            holder.row_warehousein_import_ordernumber_data_textView1 = (TextView) view.findViewById(R.id.row_warehousein_import_ordernumber_data_textView1); //발주번호
            holder.row_warehousein_import_ordernumber_data_textView2 = (TextView) view.findViewById(R.id.row_warehousein_import_ordernumber_data_textView2); //발주일자
            holder.row_warehousein_import_ordernumber_data_textView3 = (TextView) view.findViewById(R.id.row_warehousein_import_ordernumber_data_textView3); //의뢰번호
            holder.row_warehousein_import_ordernumber_data_textView4 = (TextView) view.findViewById(R.id.row_warehousein_import_ordernumber_data_textView4); //검사번호
            holder.row_warehousein_import_ordernumber_data_textView5 = (TextView) view.findViewById(R.id.row_warehousein_import_ordernumber_data_textView5); //거래처명
            holder.row_warehousein_import_ordernumber_data_check = (CheckBox) view.findViewById(R.id.row_warehousein_import_ordernumber_data_check);

            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // Both prefixes start empty, so an item with none of the three flags shows only the bare
        // number and date.
        String numberName = "";
        String numberDate = "";
        if (rowItem.isOrder()) {
            numberName = "발주번호 : ";
            numberDate = "발주일자 : ";
        } else if (rowItem.isRequest()) {
            numberName = "의뢰번호 : ";
            numberDate = "의뢰일자 : ";
        }
        // This is tested after the order/request branch, so a check item's labels win; for
        // example, an item with both isOrder and isCheck true gets the check-number and check-date
        // labels.
        if (rowItem.isCheck()) {
            numberName = "검사번호 : ";
            numberDate = "검사일자 : ";
        }
        // The first two lines always show getPoNb and getPoDt; only their label prefixes vary. The
        // next lines show the request and check numbers for every item.
        holder.row_warehousein_import_ordernumber_data_textView1.setText(numberName + rowItem.getPoNb());
        holder.row_warehousein_import_ordernumber_data_textView2.setText(numberDate + Common.setDateForm(rowItem.getPoDt(), "."));
        holder.row_warehousein_import_ordernumber_data_textView3.setText("의뢰번호 : " + rowItem.getReqNb());
        holder.row_warehousein_import_ordernumber_data_textView4.setText("검사번호 : " + rowItem.getQcNb());
        holder.row_warehousein_import_ordernumber_data_textView5.setText("거 래 처 : " + rowItem.getTrNm() +
                " ( 담당자 : " + rowItem.getKorNm() + " )");
        // Selection lives in the static Common.checkedItem and is indexed by position, so it must
        // stay in step with this list's order; when it is null, the checkbox is not touched.
        if (Common.checkedItem != null) {
            holder.row_warehousein_import_ordernumber_data_check.setChecked(Common.checkedItem.get(_position));
        }
        return view;
    }

    /**
     * Caches the six child views of one row so that a recycled row can be refilled without
     * searching its view tree again.
     */
    static class ViewHolder {
        private TextView row_warehousein_import_ordernumber_data_textView1;
        private TextView row_warehousein_import_ordernumber_data_textView2;
        private TextView row_warehousein_import_ordernumber_data_textView3;
        private TextView row_warehousein_import_ordernumber_data_textView4;
        private TextView row_warehousein_import_ordernumber_data_textView5;
        private CheckBox row_warehousein_import_ordernumber_data_check;
    }


}
