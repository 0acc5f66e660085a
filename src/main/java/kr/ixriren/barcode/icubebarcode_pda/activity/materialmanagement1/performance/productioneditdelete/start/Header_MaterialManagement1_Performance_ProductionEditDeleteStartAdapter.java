/*
 * Draws column titles for the same six columns that
 * Data_MaterialManagement1_Performance_ProductionEditDeleteStartAdapter fills, using a matching
 * six-TextView row shape. getView and getDropDownView both delegate to getCustomView, which
 * inflates or recycles a row through a ViewHolder tag and then writes fixed Korean labels. The
 * labels do not depend on the item at the position. Every row it produces is therefore identical,
 * and the number of rows equals the size of the list it is given.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.materialmanagement1.performance.productioneditdelete.start;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import kr.ixriren.barcode.icubebarcode_pda.R;

public class Header_MaterialManagement1_Performance_ProductionEditDeleteStartAdapter extends ArrayAdapter<P_STOCK_WORK_SELECT_D_DT_res> {
    /**
     * Looked up once in the constructor and reused each time a new header row is inflated.
     */
    private LayoutInflater inflater;
    private Context context;
    /**
     * Layout id for the header row; it must contain the six header TextView ids that getCustomView
     * looks up.
     */
    private int resource;
    /**
     * List passed to ArrayAdapter; its size sets how many identical title rows appear, and
     * getCustomView indexes it by position.
     */
    private ArrayList<P_STOCK_WORK_SELECT_D_DT_res> itemList;

    public Header_MaterialManagement1_Performance_ProductionEditDeleteStartAdapter(Context _context, int _resource, ArrayList<P_STOCK_WORK_SELECT_D_DT_res> _itemList) {
        super(_context, _resource, _itemList);

        this.context = _context;
        this.resource = _resource;
        this.itemList = _itemList;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Reads itemList by index; a position outside the list throws instead of returning null.
     */
    @Override
    public P_STOCK_WORK_SELECT_D_DT_res getItem(int _position) {
        return itemList.get(_position);
    }

    /**
     * List and dropdown share one rendering path, so both show the same titles.
     */
    @Override
    public View getView(int _position, View _convertView, ViewGroup _parent) {
        View view = getCustomView(_position, _convertView, _parent);
        return view;
    }

    @Override
    public View getDropDownView(int _position, View _convertView, ViewGroup _parent) {
        View view = getCustomView(_position, _convertView, _parent);
        return view;
    }

    /**
     * A null convertView inflates a fresh row and stores a ViewHolder as its tag; a recycled row
     * must already carry that tag from this adapter, or the cast fails.
     */
    public View getCustomView(int _position, View _convertView, ViewGroup _parent) {
        // This lookup still throws for an out-of-range position, even though nothing below reads
        // from the item.
        P_STOCK_WORK_SELECT_D_DT_res rowItem = itemList.get(_position);
        View view = _convertView;
        ViewHolder holder = null;

        if (view == null) {
            view = inflater.inflate(resource, null);

            holder = new ViewHolder();
            assert view != null;

            holder.row_materialmanage1_material_productioneditdelete_start_header_textView1 = (TextView) view.findViewById(R.id.row_materialmanage1_material_productioneditdelete_start_header_textView1);
            holder.row_materialmanage1_material_productioneditdelete_start_header_textView2 = (TextView) view.findViewById(R.id.row_materialmanage1_material_productioneditdelete_start_header_textView2);
            holder.row_materialmanage1_material_productioneditdelete_start_header_textView3 = (TextView) view.findViewById(R.id.row_materialmanage1_material_productioneditdelete_start_header_textView3);
            holder.row_materialmanage1_material_productioneditdelete_start_header_textView4 = (TextView) view.findViewById(R.id.row_materialmanage1_material_productioneditdelete_start_header_textView4);
            holder.row_materialmanage1_material_productioneditdelete_start_header_textView5 = (TextView) view.findViewById(R.id.row_materialmanage1_material_productioneditdelete_start_header_textView5);
            holder.row_materialmanage1_material_productioneditdelete_start_header_textView6 = (TextView) view.findViewById(R.id.row_materialmanage1_material_productioneditdelete_start_header_textView6);

            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        // Titles, in order: work sequence number, item number, item name, LOT, serial, quantity.
        // They line up with the data adapter's workSq, itemCd, itemNm, lotNb, serialCd and moveQt
        // columns.
        holder.row_materialmanage1_material_productioneditdelete_start_header_textView1.setText("작업순번");
        holder.row_materialmanage1_material_productioneditdelete_start_header_textView2.setText("품번");
        holder.row_materialmanage1_material_productioneditdelete_start_header_textView3.setText("품명");
        holder.row_materialmanage1_material_productioneditdelete_start_header_textView4.setText("LOT");
        holder.row_materialmanage1_material_productioneditdelete_start_header_textView5.setText("시리얼");
        holder.row_materialmanage1_material_productioneditdelete_start_header_textView6.setText("수량");

        return view;
    }

    /**
     * Caches the six header TextViews so a recycled row skips findViewById.
     */
    static class ViewHolder {
        private TextView row_materialmanage1_material_productioneditdelete_start_header_textView1;
        private TextView row_materialmanage1_material_productioneditdelete_start_header_textView2;
        private TextView row_materialmanage1_material_productioneditdelete_start_header_textView3;
        private TextView row_materialmanage1_material_productioneditdelete_start_header_textView4;
        private TextView row_materialmanage1_material_productioneditdelete_start_header_textView5;
        private TextView row_materialmanage1_material_productioneditdelete_start_header_textView6;
    }
}
