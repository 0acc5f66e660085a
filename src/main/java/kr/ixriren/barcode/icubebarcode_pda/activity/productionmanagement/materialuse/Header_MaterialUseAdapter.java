/*
 * Builds the column-title row for the material-use list, using the same inflate-once and
 * ViewHolder pattern as Data_MaterialUseAdapter. Every row shows the same eleven fixed Korean
 * labels, and no data from the row object is displayed. The number of rows still comes from the
 * size of the list given to the constructor, so a list with three items produces three identical
 * title rows.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.productionmanagement.materialuse;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import kr.ixriren.barcode.icubebarcode_pda.R;

/**
 * Label n is placed to sit above column n of Data_MaterialUseAdapter, so changing the column order
 * in one adapter calls for the same change in the other.
 */
public class Header_MaterialUseAdapter extends ArrayAdapter<P_LORCV33_SELECT_H_DT_res> {

    private Context context;
    /**
     * Layout inflated for every row; it must contain all eleven row_materialuse_header text view
     * ids, or the matching setText call fails on a null view.
     */
    private int resource; // 아이템의 레이아웃을 받는 resource
    /**
     * Only its size and index range matter here, because the items' values are never displayed.
     */
    private ArrayList<P_LORCV33_SELECT_H_DT_res> itemList; // 데이터를 담을 itemList
    private LayoutInflater inflater;

    // Header_MaterialUseAdapter의 생성자
    public Header_MaterialUseAdapter(Context _context, int _resource, ArrayList<P_LORCV33_SELECT_H_DT_res> _itemList) {
        super(_context, _resource, _itemList);
        context = _context;
        resource = _resource;
        itemList = _itemList;
        // Looked up once here so getCustomView can inflate rows without fetching the service each
        // time.
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public P_LORCV33_SELECT_H_DT_res getItem(int i) {
        // Reads this class's list directly; a position outside 0..size-1 throws
        // IndexOutOfBoundsException.
        return itemList.get(i);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // The closed view and the drop-down entries share one builder and look the same.
        return getCustomView(position, convertView, parent);
    }

    @Override
    public View getDropDownView(final int position, View convertView, ViewGroup parent) {
        return getCustomView(position, convertView, parent);
    }

    public View getCustomView(final int position, View convertView, ViewGroup parent) {
        // Reading the item still requires the position to be valid, even though none of its values
        // is shown.
        final P_LORCV33_SELECT_H_DT_res rowItem = itemList.get(position);
        final ViewHolder holder;

        if (convertView == null) {
            // A null root means the root element's layout_* attributes in the row layout are not
            // applied.
            convertView = inflater.inflate(resource, null);
            holder = new ViewHolder();
            assert convertView != null;
            holder.row_materialuse_header_textView1 = (TextView) convertView.findViewById(R.id.row_materialuse_header_textView1);
            holder.row_materialuse_header_textView2 = (TextView) convertView.findViewById(R.id.row_materialuse_header_textView2);
            holder.row_materialuse_header_textView3 = (TextView) convertView.findViewById(R.id.row_materialuse_header_textView3);
            holder.row_materialuse_header_textView4 = (TextView) convertView.findViewById(R.id.row_materialuse_header_textView4);
            holder.row_materialuse_header_textView5 = (TextView) convertView.findViewById(R.id.row_materialuse_header_textView5);
            holder.row_materialuse_header_textView6 = (TextView) convertView.findViewById(R.id.row_materialuse_header_textView6);
            holder.row_materialuse_header_textView7 = (TextView) convertView.findViewById(R.id.row_materialuse_header_textView7);
            holder.row_materialuse_header_textView8 = (TextView) convertView.findViewById(R.id.row_materialuse_header_textView8);
            holder.row_materialuse_header_textView9 = (TextView) convertView.findViewById(R.id.row_materialuse_header_textView9);
            holder.row_materialuse_header_textView10 = (TextView) convertView.findViewById(R.id.row_materialuse_header_textView10);
            holder.row_materialuse_header_textView11 = (TextView) convertView.findViewById(R.id.row_materialuse_header_textView11);

            // The holder travels with the view, so a reused view goes straight to the else branch
            // without looking up its text views again.
            convertView.setTag(holder);

        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The labels are set on every call, new or recycled; the order matches the data adapter,
        // for example label 9 sits above the formatted quantity and label 10 above the lotNb
        // column.
        holder.row_materialuse_header_textView1.setText("지시번호");
        holder.row_materialuse_header_textView2.setText("실적번호");
        holder.row_materialuse_header_textView3.setText("품번");
        holder.row_materialuse_header_textView4.setText("품명");
        holder.row_materialuse_header_textView5.setText("규격");
        holder.row_materialuse_header_textView6.setText("단위");
        holder.row_materialuse_header_textView7.setText("공정");
        holder.row_materialuse_header_textView8.setText("작업장");
        holder.row_materialuse_header_textView9.setText("실적수량");
        holder.row_materialuse_header_textView10.setText("LOT번호");
        holder.row_materialuse_header_textView11.setText("지시순번");

        return convertView;
    }

    /**
     * Caches the eleven label views of one inflated title row between calls.
     */
    static class ViewHolder {
        private TextView row_materialuse_header_textView1;
        private TextView row_materialuse_header_textView2;
        private TextView row_materialuse_header_textView3;
        private TextView row_materialuse_header_textView4;
        private TextView row_materialuse_header_textView5;
        private TextView row_materialuse_header_textView6;
        private TextView row_materialuse_header_textView7;
        private TextView row_materialuse_header_textView8;
        private TextView row_materialuse_header_textView9;
        private TextView row_materialuse_header_textView10;
        private TextView row_materialuse_header_textView11;
    }
}
