/*
 * Draws a fixed header row for the warehouse-in detail dialog. Every position shows the same nine
 * column labels, whatever record sits there. The record is read only when the list is indexed, so
 * there are as many header rows as list entries. A position outside the list still fails in the
 * list's get. Views are inflated once, and their nine text views are cached in a ViewHolder stored
 * as the view's tag. getView and getDropDownView share one rendering path.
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

public class HeaderDialog_WarehouseInRegularDetailAdapter extends ArrayAdapter<C_BAR008DT_res> {

    // Creator (생성자)
    public HeaderDialog_WarehouseInRegularDetailAdapter(Context context, int resource, ArrayList<C_BAR008DT_res> itemList) {
        super(context, resource, itemList);

        this.context = context;
        this.resource = resource;
        this.itemList = itemList;
        // The inflater is obtained once from the context and reused for each row that has to be
        // inflated.
        this.inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    // Attribute (변수화 시켜 중복 사용을 줄임)
    private Context context;
    private int resource;
    private ArrayList<C_BAR008DT_res> itemList;
    private LayoutInflater inflater;

    // ViewHolder Pattern (ViewHolder 패턴)
    static class ViewHolder {
        /**
         * There is one field per label cell, bound to the layout id of the same name in
         * getCustomView. Adding a column needs a field here, a findViewById lookup and a setText
         * call.
         */
        private TextView rowDialog_warehousein_regular_detail_header_textView1;
        private TextView rowDialog_warehousein_regular_detail_header_textView2;
        private TextView rowDialog_warehousein_regular_detail_header_textView3;
        private TextView rowDialog_warehousein_regular_detail_header_textView4;
        private TextView rowDialog_warehousein_regular_detail_header_textView5;
        private TextView rowDialog_warehousein_regular_detail_header_textView6;
        private TextView rowDialog_warehousein_regular_detail_header_textView7;
        private TextView rowDialog_warehousein_regular_detail_header_textView8;
        private TextView rowDialog_warehousein_regular_detail_header_textView9;
    }

    // Method from ArrayAdapter (ArrayAdapter로 부터 상속받은 메소드)
    @Override
    public C_BAR008DT_res getItem(int position) {
        // Returns an entry from the same list the superclass was given, so a position here matches
        // the rows the view shows.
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
        // rowItem is never read after this line. The call matters only because it throws when the
        // position is outside the list.
        C_BAR008DT_res rowItem = this.itemList.get(position);

        ViewHolder viewHolder;
        if (convertView == null) {
            // Inflating with a null parent leaves the root element's layout attributes unresolved
            // against the list view.
            convertView = inflater.inflate(resource, null);

            viewHolder = new ViewHolder();
            assert convertView != null;
            viewHolder.rowDialog_warehousein_regular_detail_header_textView1 = convertView.findViewById(R.id.rowDialog_warehousein_regular_detail_header_textView1);
            viewHolder.rowDialog_warehousein_regular_detail_header_textView2 = convertView.findViewById(R.id.rowDialog_warehousein_regular_detail_header_textView2);
            viewHolder.rowDialog_warehousein_regular_detail_header_textView3 = convertView.findViewById(R.id.rowDialog_warehousein_regular_detail_header_textView3);
            viewHolder.rowDialog_warehousein_regular_detail_header_textView4 = convertView.findViewById(R.id.rowDialog_warehousein_regular_detail_header_textView4);
            viewHolder.rowDialog_warehousein_regular_detail_header_textView5 = convertView.findViewById(R.id.rowDialog_warehousein_regular_detail_header_textView5);
            viewHolder.rowDialog_warehousein_regular_detail_header_textView6 = convertView.findViewById(R.id.rowDialog_warehousein_regular_detail_header_textView6);
            viewHolder.rowDialog_warehousein_regular_detail_header_textView7 = convertView.findViewById(R.id.rowDialog_warehousein_regular_detail_header_textView7);
            viewHolder.rowDialog_warehousein_regular_detail_header_textView8 = convertView.findViewById(R.id.rowDialog_warehousein_regular_detail_header_textView8);
            viewHolder.rowDialog_warehousein_regular_detail_header_textView9 = convertView.findViewById(R.id.rowDialog_warehousein_regular_detail_header_textView9);

            // The ViewHolder is stored as the tag so that the else branch can get the cached text
            // views back when this view is recycled.
            convertView.setTag(viewHolder);
        } else {
            // Any view reaching this branch was inflated above and tagged with a ViewHolder, so
            // the cast holds.
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // The labels are set again on every bind, including recycled views: item code, item name,
        // specification, due date, ordered quantity, received quantity, remaining quantity,
        // management category, project.
        viewHolder.rowDialog_warehousein_regular_detail_header_textView1.setText("품목코드");
        viewHolder.rowDialog_warehousein_regular_detail_header_textView2.setText("품목명");
        viewHolder.rowDialog_warehousein_regular_detail_header_textView3.setText("규격");
        viewHolder.rowDialog_warehousein_regular_detail_header_textView4.setText("납기일");
        viewHolder.rowDialog_warehousein_regular_detail_header_textView5.setText("발주수량");
        viewHolder.rowDialog_warehousein_regular_detail_header_textView6.setText("입고수량");
        viewHolder.rowDialog_warehousein_regular_detail_header_textView7.setText("잔량");
        viewHolder.rowDialog_warehousein_regular_detail_header_textView8.setText("관리구분");
        viewHolder.rowDialog_warehousein_regular_detail_header_textView9.setText("프로젝트");

        return convertView;
    }
}
