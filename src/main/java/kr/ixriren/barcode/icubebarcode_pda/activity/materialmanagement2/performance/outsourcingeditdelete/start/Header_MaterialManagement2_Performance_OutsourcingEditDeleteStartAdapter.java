/*
 * Supplies the column-title row shown above the outsourcing data list, using the same ArrayAdapter
 * and ViewHolder pattern as the data adapter. getView and getDropDownView both go to
 * getCustomView, which inflates the header layout when needed, caches its six TextViews and writes
 * fixed Korean labels into them. The items in the list are not displayed. The list only sets how
 * many rows ArrayAdapter reports, and each row shows the same six titles. The labels follow the
 * data adapter's column order: work sequence, item code, item name, LOT, serial and quantity.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.materialmanagement2.performance.outsourcingeditdelete.start;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import kr.ixriren.barcode.icubebarcode_pda.R;

/**
 * 외주정정 Header ListView
 */
public class Header_MaterialManagement2_Performance_OutsourcingEditDeleteStartAdapter extends ArrayAdapter<OS_STOCK_WORK_SELECT_D_DT_res> {
    private Context context;
    private int resource;
    private ArrayList<OS_STOCK_WORK_SELECT_D_DT_res> itemList; // 메인 데이터
    private LayoutInflater inflater;

    /**
     * The inflater is taken from the context once here. The list also goes to ArrayAdapter, which
     * uses its size for getCount.
     */
    public Header_MaterialManagement2_Performance_OutsourcingEditDeleteStartAdapter(Context _context, int _resource, ArrayList<OS_STOCK_WORK_SELECT_D_DT_res> _itemList) {
        super(_context, _resource, _itemList);
        context = _context;
        resource = _resource;
        itemList = _itemList;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Returns the stored item even though the header row does not show it; positions outside the
     * list throw IndexOutOfBoundsException.
     */
    @Override
    public OS_STOCK_WORK_SELECT_D_DT_res getItem(int _position) {
        return itemList.get(_position);
    }

    @Override
    public View getView(int _position, View _convertView, ViewGroup _parent) {
        return getCustomView(_position, _convertView, _parent);
    }

    @Override
    public View getDropDownView(int _position, View _convertView, ViewGroup _parent) {
        return getCustomView(_position, _convertView, _parent);
    }

    /**
     * Still indexes itemList at the position, so the position must be valid even though the row's
     * text does not depend on the item.
     */
    public View getCustomView(int _position, View _convertView, ViewGroup _parent) {
        OS_STOCK_WORK_SELECT_D_DT_res dt_res = itemList.get(_position);
        View view = _convertView;
        ViewHolder holder;

        /* convertview가 없을 경우 */
        if(view == null){
            // The header layout must contain the six header TextView ids read below; it is
            // inflated without attaching to the parent.
            view = inflater.inflate(resource, null);

            holder = new ViewHolder();

            assert view != null;
            holder.row_materialmanage1_material_productioneditdelete_start_header_textView1 = view.findViewById(R.id.row_materialmanage1_material_productioneditdelete_start_header_textView1);
            holder.row_materialmanage1_material_productioneditdelete_start_header_textView2 = view.findViewById(R.id.row_materialmanage1_material_productioneditdelete_start_header_textView2);
            holder.row_materialmanage1_material_productioneditdelete_start_header_textView3 = view.findViewById(R.id.row_materialmanage1_material_productioneditdelete_start_header_textView3);
            holder.row_materialmanage1_material_productioneditdelete_start_header_textView4 = view.findViewById(R.id.row_materialmanage1_material_productioneditdelete_start_header_textView4);
            holder.row_materialmanage1_material_productioneditdelete_start_header_textView5 = view.findViewById(R.id.row_materialmanage1_material_productioneditdelete_start_header_textView5);
            holder.row_materialmanage1_material_productioneditdelete_start_header_textView6 = view.findViewById(R.id.row_materialmanage1_material_productioneditdelete_start_header_textView6);

            // Later calls that pass this view back reuse the cached holder instead of searching
            // the view tree again.
            view.setTag(holder);
        }
        else
            holder = (ViewHolder) view.getTag();

        // Titles are constant strings and are set on every call, for new and recycled views alike.
        holder.row_materialmanage1_material_productioneditdelete_start_header_textView1.setText("작업순번");
        holder.row_materialmanage1_material_productioneditdelete_start_header_textView2.setText("품번");
        holder.row_materialmanage1_material_productioneditdelete_start_header_textView3.setText("품명");
        holder.row_materialmanage1_material_productioneditdelete_start_header_textView4.setText("LOT");
        holder.row_materialmanage1_material_productioneditdelete_start_header_textView5.setText("시리얼");
        holder.row_materialmanage1_material_productioneditdelete_start_header_textView6.setText("수량");

        return view;
    }

    /**
     * Holds the six header TextViews of one inflated header row.
     */
    static class ViewHolder{
        private TextView row_materialmanage1_material_productioneditdelete_start_header_textView1;         // 작업순번
        private TextView row_materialmanage1_material_productioneditdelete_start_header_textView2;         // 품번
        private TextView row_materialmanage1_material_productioneditdelete_start_header_textView3;         // 품명
        private TextView row_materialmanage1_material_productioneditdelete_start_header_textView4;         // LOT
        private TextView row_materialmanage1_material_productioneditdelete_start_header_textView5;         // 시리얼
        private TextView row_materialmanage1_material_productioneditdelete_start_header_textView6;         // 수량
    }
}
