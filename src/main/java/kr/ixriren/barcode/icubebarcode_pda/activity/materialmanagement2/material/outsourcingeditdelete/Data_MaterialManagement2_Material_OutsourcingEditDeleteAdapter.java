/*
 * Turns a list of OS_MAT_WORK_SELECT_H_DT_res records into rows showing each record's division,
 * move number and work number. The same rows serve both a list and a spinner drop-down. getView
 * and getDropDownView both pass through to getCustomView. getCustomView inflates the row layout
 * only when no recycled view is offered, and caches the three TextViews in a ViewHolder stored as
 * the view's tag. Row background comes from a static checked-item collection on
 * MaterialManage2_Material_OutsourcingEditDeleteFragment, read by the same position used for
 * itemList, so both must stay index-aligned.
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

public class Data_MaterialManagement2_Material_OutsourcingEditDeleteAdapter extends ArrayAdapter<OS_MAT_WORK_SELECT_H_DT_res> {
    private Context context;
    private int resource;
    /**
     * getItem and getCustomView index this field directly, so every position asked for must be
     * below its size.
     */
    private ArrayList<OS_MAT_WORK_SELECT_H_DT_res> itemList;
    private LayoutInflater inflater;

    public Data_MaterialManagement2_Material_OutsourcingEditDeleteAdapter(Context _context, int _resource, ArrayList<OS_MAT_WORK_SELECT_H_DT_res> _itemList){
        super(_context, _resource, _itemList);
        context=_context;
        resource=_resource;
        itemList=_itemList;
        // Fetched once from the context and reused for every row inflated by this adapter.
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public OS_MAT_WORK_SELECT_H_DT_res getItem(int _position) {
        // Reads itemList rather than going through the superclass; an out-of-range position throws
        // IndexOutOfBoundsException from ArrayList.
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

    /**
     * Reuses a recycled view when one is passed in and rebinds it to the item at the given
     * position.
     */
    public View getCustomView(int _position, View _convertView, ViewGroup _parent){
        final OS_MAT_WORK_SELECT_H_DT_res rowItem = itemList.get(_position);

        View view = _convertView;
        final ViewHolder holder;
        if(view == null){
            // With a null parent, the layout_* attributes on the row layout's root are not applied
            // from any parent container.
            view = inflater.inflate(resource, null);
            holder = new ViewHolder();
            assert view != null;
            holder.row_materialmanage2_outsourcingeditdelete_datatextView1 = (TextView) view.findViewById(R.id.row_materialmanage2_outsourcingeditdelete_datatextView1);
            holder.row_materialmanage2_outsourcingeditdelete_datatextView2 = (TextView) view.findViewById(R.id.row_materialmanage2_outsourcingeditdelete_datatextView2);
            holder.row_materialmanage2_outsourcingeditdelete_datatextView3 = (TextView) view.findViewById(R.id.row_materialmanage2_outsourcingeditdelete_datatextView3);
            // Storing the holder as the tag lets later calls skip findViewById on recycled rows.
            view.setTag(holder);
        }else {
            holder = (ViewHolder) view.getTag();
        }

        // Text is set on every call because a recycled view still shows the previous row's values.
        holder.row_materialmanage2_outsourcingeditdelete_datatextView1.setText(rowItem.getDivision());
        holder.row_materialmanage2_outsourcingeditdelete_datatextView2.setText(rowItem.getMoveNb());
        holder.row_materialmanage2_outsourcingeditdelete_datatextView3.setText(rowItem.getWorkNb());
        // Highlight rows that are checked in the fragment
        if(MaterialManage2_Material_OutsourcingEditDeleteFragment.MaterialManage2_Material_OutsourcingEditDelete_checkedItem != null) {
            // For example, if position 3 is marked true the row turns magenta, and if false it
            // turns white; when the collection is null neither branch runs and the view keeps
            // whatever background it had.
            if (MaterialManage2_Material_OutsourcingEditDeleteFragment.MaterialManage2_Material_OutsourcingEditDelete_checkedItem.get(_position) == false) {
                view.setBackgroundResource(R.color.white);
            } else {
                view.setBackgroundResource(R.color.magenta);
            }
        }

        return view;
    }

    static class ViewHolder{
        private TextView row_materialmanage2_outsourcingeditdelete_datatextView1;
        private TextView row_materialmanage2_outsourcingeditdelete_datatextView2;
        private TextView row_materialmanage2_outsourcingeditdelete_datatextView3;
    }
}
