/*
 * Renders each bad-code row as two labelled text lines and a check box, for both list and
 * drop-down views. It reads rows from the same list the activity fills, and each position's
 * checked state from the shared Common.checkedItem map. To change what is shown, the activity must
 * update that map and then call notifyDataSetChanged.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.search.badcode;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import java.util.ArrayList;

import kr.ixriren.barcode.icubebarcode_pda.R;
import kr.ixriren.barcode.icubebarcode_pda.util.common.Common;

public class SearchBadCodeAdapter extends ArrayAdapter<ICM_BASE10DT_res> {
    private Context context;
    private int resource;
    private ArrayList<ICM_BASE10DT_res> itemList;
    private LayoutInflater inflater;

    public SearchBadCodeAdapter(Context _context, int _resource, ArrayList<ICM_BASE10DT_res> _itemList) {
        super(_context, _resource, _itemList);
        context = _context;
        resource = _resource;
        itemList = _itemList;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Reads the shared list directly, so it reflects the activity's latest changes.
     */
    @Override
    public ICM_BASE10DT_res getItem(int _position) {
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
     * Child views are inflated and cached in a ViewHolder only when no recycled view is given; a
     * recycled view reuses its tag. While Common.checkedItem exists, the check box is set on every
     * bind, so a reused row does not keep the check of the row it showed before.
     */
    public View getCustomView(int _position, View _convertView, ViewGroup _parent) {
        ICM_BASE10DT_res rowItem = itemList.get(_position);

        View view = _convertView;
        ViewHolder viewHolder;

        if (view == null) {
            view = inflater.inflate(resource, null);

            viewHolder = new ViewHolder();
            assert view != null;
            viewHolder.row_searchSearchCode_textView1 = (TextView) view.findViewById(R.id.row_searchSearchCode_textView1);
            viewHolder.row_searchSearchCode_textView2 = (TextView) view.findViewById(R.id.row_searchSearchCode_textView2);

            viewHolder.row_searchSearchCode_check = (CheckBox) view.findViewById(R.id.row_searchSearchCode_check);

            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }

        viewHolder.row_searchSearchCode_textView1.setText("불량 코드 : " + rowItem.getBadCd());
        viewHolder.row_searchSearchCode_textView2.setText("불량코드 명 : " + rowItem.getBadNm());

        if (Common.checkedItem != null)
            viewHolder.row_searchSearchCode_check.setChecked(Common.checkedItem.get(_position));

        return view;
    }

    /**
     * Holds a row's child views so findViewById runs once per inflated row rather than on every
     * bind.
     */
    static class ViewHolder {

        private TextView row_searchSearchCode_textView1,row_searchSearchCode_textView2;
        private CheckBox row_searchSearchCode_check;

    }

}
