/*
 * Supplies the header row for the production edit/delete grid, using the same record type as the
 * data adapter but writing none of the record's values. Every position shows the fixed column
 * titles 구분, 출고번호 and 작업번호, so the size of the list passed in decides how many header rows appear.
 * getView and getDropDownView both route through getCustomView, which recycles views through a
 * ViewHolder tag.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.materialmanagement1.material.productioneditdelete;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import kr.ixriren.barcode.icubebarcode_pda.R;

public class HeaderMaterialManagement1ProductionEditDeleteAdapter extends ArrayAdapter<P_MAT_WORK_SELECT_H_DT_res>
{
    private int resource;
    private Context context;
    private ArrayList<P_MAT_WORK_SELECT_H_DT_res> itemList;
    private LayoutInflater inflater;

    /**
     * Keeps the caller's list as is and gets the inflater from the context's layout inflater
     * service.
     */
    public HeaderMaterialManagement1ProductionEditDeleteAdapter(Context _context, int _resource, ArrayList<P_MAT_WORK_SELECT_H_DT_res> _itemList)
    {
        super(_context, _resource, _itemList);
        this.context = _context;
        this.resource = _resource;
        this.itemList = _itemList;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public P_MAT_WORK_SELECT_H_DT_res getItem(int _position){
        return itemList.get(_position);
    }

    @Override
    public View getView(int _position, View _convertView, ViewGroup _parent)
    {
        return getCustomView(_position, _convertView, _parent);
    }

    @Override
    public View getDropDownView(int _position, View _convertView, ViewGroup _parent)
    {
        return getCustomView(_position, _convertView, _parent);
    }

    /**
     * Inflates with a null parent and looks up the three header text views only for a new view. A
     * recycled view gets its holder back from the tag set here.
     */
    public View getCustomView(int _position, View _convertView, ViewGroup parent)
    {
        P_MAT_WORK_SELECT_H_DT_res dt_res = itemList.get(_position);

        View view = _convertView;
        final ViewHolder holder;
        if (view == null){
            view = inflater.inflate(resource, null);

            holder = new ViewHolder();
            assert view != null;
            holder.row_materialmanage1_material_productioneditdelete_header_textView1 = (TextView) view.findViewById(R.id.row_materialmanage1_material_productioneditdelete_header_textView1);// 구분
            holder.row_materialmanage1_material_productioneditdelete_header_textView2 = (TextView) view.findViewById(R.id.row_materialmanage1_material_productioneditdelete_header_textView2);// 출고번호
            holder.row_materialmanage1_material_productioneditdelete_header_textView3 = (TextView) view.findViewById(R.id.row_materialmanage1_material_productioneditdelete_header_textView3);// 작업번호


            view.setTag(holder);

        } else{
            holder = (ViewHolder) view.getTag();
        }


        // The titles are fixed strings written on every bind, so no record field changes the
        // header. Their order matches the data rows: division, move number, then work number.
        holder.row_materialmanage1_material_productioneditdelete_header_textView1.setText("구분");
        holder.row_materialmanage1_material_productioneditdelete_header_textView2.setText("출고번호");
        holder.row_materialmanage1_material_productioneditdelete_header_textView3.setText("작업번호");

        return view;
    }

    /**
     * Caches the header's text views so they are looked up once per inflated view.
     */
    static class ViewHolder
    {
        private TextView row_materialmanage1_material_productioneditdelete_header_textView1;
        private TextView row_materialmanage1_material_productioneditdelete_header_textView2;
        private TextView row_materialmanage1_material_productioneditdelete_header_textView3;
    }
}
