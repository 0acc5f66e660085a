/*
 * Draws the header row above the regular warehouse-in list. It uses the same ViewHolder caching
 * and the same shared getView and getDropDownView path as the data adapter. The first two labels
 * depend on the record's type flags, and the last two are fixed.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.warehousein.regular;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import kr.ixriren.barcode.icubebarcode_pda.R;

public class HeaderWarehouseInRegularAdapter extends ArrayAdapter<C_BAR006DT_res> {
    // Creator (생성자)
    public HeaderWarehouseInRegularAdapter(Context context, int resource, ArrayList<C_BAR006DT_res> itemList) {
        super(context, resource, itemList);

        this.context = context;
        this.resource = resource;
        this.itemList = itemList;
        this.inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    // Attribute (변수화 시켜 중복 사용을 줄임)
    private Context context;
    private int resource;
    private ArrayList<C_BAR006DT_res> itemList;
    private LayoutInflater inflater;

    // ViewHolder Pattern (ViewHolder 패턴)
    static class ViewHolder {
        private TextView row_warehousein_regular_header_textView1;
        private TextView row_warehousein_regular_header_textView2;
        private TextView row_warehousein_regular_header_textView3;
        private TextView row_warehousein_regular_header_textView4;
    }

    // Method from ArrayAdapter (ArrayAdapter로 부터 상속받은 메소드)
    @Override
    public C_BAR006DT_res getItem(int position) {
        // Reads the list given to the superclass, so the item returned for a position is the
        // record whose flags pick that row's labels.
        return itemList.get(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return getCustomView(position, convertView, parent);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return getCustomView(position, convertView, parent);
    }

    public View getCustomView(int position, View convertView, ViewGroup parent) {
        C_BAR006DT_res rowItem = this.itemList.get(position);

        ViewHolder viewHolder;
        if (convertView == null) {
            // A null parent means the row root's layout attributes are not resolved against the
            // list view.
            convertView = inflater.inflate(resource, null);

            viewHolder = new ViewHolder();
            assert convertView != null;
            viewHolder.row_warehousein_regular_header_textView1 = convertView.findViewById(R.id.row_warehousein_regular_header_textView1);
            viewHolder.row_warehousein_regular_header_textView2 = convertView.findViewById(R.id.row_warehousein_regular_header_textView2);
            viewHolder.row_warehousein_regular_header_textView3 = convertView.findViewById(R.id.row_warehousein_regular_header_textView3);
            viewHolder.row_warehousein_regular_header_textView4 = convertView.findViewById(R.id.row_warehousein_regular_header_textView4);

            convertView.setTag(viewHolder);
        } else {
            // Views inflated above always carry a ViewHolder tag, so a recycled view can reuse its
            // cached text views.
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // Both labels start empty, so a record with no flag set leaves the first two columns
        // blank.
        String numberName = "";
        String numberDate = "";
        // Order is tested before request. It gives order number and order date, or else request
        // number and request date.
        if(rowItem.isOrder()) {
            numberName = "발주번호";
            numberDate = "발주일자";
        } else if(rowItem.isRequest()) {
            numberName = "의뢰번호";
            numberDate = "의뢰일자";
        }
        // This is a separate if, not an else-if. A record with isCheck true shows inspection
        // number and inspection date, even when isOrder or isRequest is also true.
        if(rowItem.isCheck()) {
            numberName = "검사번호";
            numberDate = "검사일자";
        }

        viewHolder.row_warehousein_regular_header_textView1.setText(numberName);
        viewHolder.row_warehousein_regular_header_textView2.setText(numberDate);
        // The trading partner and person-in-charge labels do not depend on the record.
        viewHolder.row_warehousein_regular_header_textView3.setText("거래처");
        viewHolder.row_warehousein_regular_header_textView4.setText("담당자");

        return convertView;
    }
}
