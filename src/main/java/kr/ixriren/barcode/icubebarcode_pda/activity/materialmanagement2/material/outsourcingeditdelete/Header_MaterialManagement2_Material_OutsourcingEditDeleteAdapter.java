/*
 * Supplies a header row for the outsourcing edit/delete list, built the same way as the data
 * adapter but showing three fixed Korean column titles instead of item values. The titles are
 * division, outbound number and work number, matching the data adapter's three columns in order.
 * getView and getDropDownView both delegate to getCustomView. getCustomView inflates once per
 * recycled view and caches the TextViews in a ViewHolder tag.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.materialmanagement2.material.outsourcingeditdelete;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import kr.ixriren.barcode.icubebarcode_pda.R;

public class Header_MaterialManagement2_Material_OutsourcingEditDeleteAdapter extends ArrayAdapter<OS_MAT_WORK_SELECT_H_DT_res> {
    private Context context;
    private int resource;
    private ArrayList<OS_MAT_WORK_SELECT_H_DT_res> itemList;
    private LayoutInflater inflater;

    public Header_MaterialManagement2_Material_OutsourcingEditDeleteAdapter(Context _context, int _resource, ArrayList<OS_MAT_WORK_SELECT_H_DT_res> _itemList){
        super(_context, _resource, _itemList);
        context=_context;
        resource=_resource;
        itemList=_itemList;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public OS_MAT_WORK_SELECT_H_DT_res getItem(int _position) {
        // Reads itemList directly; an index outside its range throws IndexOutOfBoundsException.
        return itemList.get(_position);
    }

    @Override
    public View getView(int _position, View _convertView, ViewGroup _parent){
        return getCustomView(_position, _convertView, _parent);
    }

    @Override
    public View getDropDownView(int _position, View _convertView, ViewGroup _parent){
        return getCustomView(_position, _convertView, _parent);
    }

    public View getCustomView(int _position, View _convertView, ViewGroup _parent){
        // The item is looked up before the labels are set, so the position must still be a valid
        // index into itemList even though the labels do not depend on it.
        final OS_MAT_WORK_SELECT_H_DT_res rowItem = itemList.get(_position);

        View view = _convertView;
        final ViewHolder holder;
        if(view == null){
            // Inflated without a parent, so the root's layout_* attributes are not resolved
            // against a container.
            view = inflater.inflate(resource, null);
            holder = new ViewHolder();
            assert view != null;
            holder.row_materialmanage2_outsourcingeditdelete_header_textView1 = (TextView) view.findViewById(R.id.row_materialmanage2_outsourcingeditdelete_header_textView1);
            holder.row_materialmanage2_outsourcingeditdelete_header_textView2 = (TextView) view.findViewById(R.id.row_materialmanage2_outsourcingeditdelete_header_textView2);
            holder.row_materialmanage2_outsourcingeditdelete_header_textView3 = (TextView) view.findViewById(R.id.row_materialmanage2_outsourcingeditdelete_header_textView3);
            view.setTag(holder);
        }else {
            // A recycled view already carries its holder, so no new lookups are needed.
            holder = (ViewHolder) view.getTag();
        }

        // The labels are the same for every position and are rewritten on each bind.
        holder.row_materialmanage2_outsourcingeditdelete_header_textView1.setText("구분");
        holder.row_materialmanage2_outsourcingeditdelete_header_textView2.setText("출고번호");
        holder.row_materialmanage2_outsourcingeditdelete_header_textView3.setText("작업번호");

        return view;
    }

    static class ViewHolder{
        private TextView row_materialmanage2_outsourcingeditdelete_header_textView1;
        private TextView row_materialmanage2_outsourcingeditdelete_header_textView2;
        private TextView row_materialmanage2_outsourcingeditdelete_header_textView3;
    }
}
