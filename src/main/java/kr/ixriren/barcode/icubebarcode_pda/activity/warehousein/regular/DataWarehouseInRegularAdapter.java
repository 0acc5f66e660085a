/*
 * Binds each C_BAR006DT_res record to a four-column row, for both list rows and drop-down rows. A
 * row is inflated once, and its text views are cached in a ViewHolder kept as the view's tag, so a
 * recycled view skips the lookups. The first column shows one of three numbers picked by the
 * record's type flags. The row background follows a selection list held statically by
 * WarehouseInRegularFragment and indexed by the same positions as this adapter's list.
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
import kr.ixriren.barcode.icubebarcode_pda.util.common.Common;

public class DataWarehouseInRegularAdapter extends ArrayAdapter<C_BAR006DT_res> {
    // Creator (생성자)
    public DataWarehouseInRegularAdapter(Context context, int resource, ArrayList<C_BAR006DT_res> itemList) {
        super(context, resource, itemList);

        this.context = context;
        this.resource = resource;
        this.itemList = itemList;
        // The inflater is fetched once here so that getCustomView does not look it up for every
        // row.
        this.inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    // Attribute (변수화 시켜 중복 사용을 줄임)
    private Context context;
    private int resource;
    private ArrayList<C_BAR006DT_res> itemList;
    private LayoutInflater inflater;

    // ViewHolder Pattern (ViewHolder 패턴)
    static class ViewHolder {
        private TextView row_warehousein_regular_data_textView1;
        private TextView row_warehousein_regular_data_textView2;
        private TextView row_warehousein_regular_data_textView3;
        private TextView row_warehousein_regular_data_textView4;
    }

    // Method from ArrayAdapter (ArrayAdapter로 부터 상속받은 메소드)
    @Override
    public C_BAR006DT_res getItem(int position) {
        // Reads the same list that was passed to the superclass, so a position maps to the record
        // the list view is drawing.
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

    /**
     * getView and getDropDownView both route here, so list rows and drop-down rows look the same.
     */
    public View getCustomView(int position, View convertView, ViewGroup parent) {
        C_BAR006DT_res rowItem = this.itemList.get(position);

        ViewHolder viewHolder;
        if (convertView == null) {
            // With a null parent, layout attributes on the row's root element are not resolved
            // against a parent.
            convertView = inflater.inflate(resource, null);

            viewHolder = new ViewHolder();
            assert convertView != null;
            viewHolder.row_warehousein_regular_data_textView1 = convertView.findViewById(R.id.row_warehousein_regular_data_textView1);
            viewHolder.row_warehousein_regular_data_textView2 = convertView.findViewById(R.id.row_warehousein_regular_data_textView2);
            viewHolder.row_warehousein_regular_data_textView3 = convertView.findViewById(R.id.row_warehousein_regular_data_textView3);
            viewHolder.row_warehousein_regular_data_textView4 = convertView.findViewById(R.id.row_warehousein_regular_data_textView4);

            convertView.setTag(viewHolder);
        } else {
            // Every view inflated above gets a ViewHolder tag, so a recycled view always has one
            // to reuse.
            viewHolder = (ViewHolder) convertView.getTag();
        }

        String number = "";
        // The flags are tested in order, so a record marked both as order and as check shows
        // getPoNb. With no flag set, the column is blank.
        if(rowItem.isOrder())
            number = rowItem.getPoNb();
        else if(rowItem.isRequest())
            number = rowItem.getReqNb();
        else if(rowItem.isCheck())
            number = rowItem.getQcNb();

        viewHolder.row_warehousein_regular_data_textView1.setText(number);
        viewHolder.row_warehousein_regular_data_textView2.setText(Common.setDateForm(rowItem.getPoDt(), "."));
        viewHolder.row_warehousein_regular_data_textView3.setText(rowItem.getTrNm());
        viewHolder.row_warehousein_regular_data_textView4.setText(rowItem.getKorNm());

        // 선택된 컬럼의 색상을 변경 한다.
        if(WarehouseInRegularFragment.warehouseInRegular_checkedItem != null) {
            // The row's position indexes the fragment's selection list directly. When that list is
            // null the background is not set, so a recycled row keeps the color it last had.
            if(!WarehouseInRegularFragment.warehouseInRegular_checkedItem.get(position)) {
                convertView.setBackgroundResource(R.color.white);
            } else {
                convertView.setBackgroundResource(R.color.magenta);
            }
        }

        return convertView;
    }
}
