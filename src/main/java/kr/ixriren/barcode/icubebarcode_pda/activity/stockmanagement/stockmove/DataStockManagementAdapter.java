/*
 * Renders a list of C_BAR026DT_res rows as five-column views for an Android list or spinner. Both
 * getView and getDropDownView route through getCustomView. It inflates the row layout once, caches
 * its five TextViews in a ViewHolder stored as the view's tag, and on reuse takes the holder back
 * from the tag. It then fills in item code, name, description, unit and formatted stock quantity.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.stockmanagement.stockmove;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import kr.ixriren.barcode.icubebarcode_pda.R;
import kr.ixriren.barcode.icubebarcode_pda.util.common.Common;

public class DataStockManagementAdapter extends ArrayAdapter<C_BAR026DT_res> {

    private Context context;
    private int resource;
    private ArrayList<C_BAR026DT_res> itemList;
    private LayoutInflater inflater;

    /**
     * Constructor
     *
     * @param _context
     * @param _resource
     * @param _itemList
     */
    public DataStockManagementAdapter(Context _context, int _resource, ArrayList<C_BAR026DT_res> _itemList) {
        super(_context, _resource, _itemList);

        context = _context;
        resource = _resource;
        itemList = _itemList;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Reads itemList directly rather than through the superclass, so an out-of-range position
     * throws IndexOutOfBoundsException from ArrayList.
     */
    @Override
    public C_BAR026DT_res getItem(int _id) {
        return itemList.get(_id);
    }

    @Override
    public View getView(int _position, View _convertView, ViewGroup _parent) {
        return getCustomView(_position, _convertView, _parent);
    }

    /**
     * Sharing getCustomView makes the dropdown rows look the same as the closed view when this
     * adapter backs a spinner.
     */
    @Override
    public View getDropDownView(int _position, View _convertView, ViewGroup _parent) {
        return getCustomView(_position, _convertView, _parent);
    }

    /**
     * 각 아이템 별로 한 행당 보여주는 데이터 정의
     *
     * @param _position
     * @param _convertView
     * @param _parent
     */
    public View getCustomView(int _position, View _convertView, ViewGroup _parent) {
        C_BAR026DT_res rowItem = itemList.get(_position);
        View rowView = _convertView;
        ViewHolder holder;

        // A null convertView means no row is available for recycling, so a new row is inflated and
        // its TextViews are looked up once. The holder saved as the tag spares later calls from
        // repeating findViewById on every scroll.
        if (rowView == null) {
            LayoutInflater _layoutInflater = inflater;
            // Inflating with a null parent means the layout_ attributes on the root of the row
            // resource are not applied.
            rowView = _layoutInflater.inflate(resource, null);

            holder = new ViewHolder();
            assert rowView != null;
            holder.rowStockManagement_data_textView1 =  (TextView)rowView.findViewById(R.id.rowStockManagement_data_textView1);
            holder.rowStockManagement_data_textView2 =  (TextView)rowView.findViewById(R.id.rowStockManagement_data_textView2);
            holder.rowStockManagement_data_textView3 =  (TextView)rowView.findViewById(R.id.rowStockManagement_data_textView3);
            holder.rowStockManagement_data_textView4 =  (TextView)rowView.findViewById(R.id.rowStockManagement_data_textView4);
            holder.rowStockManagement_data_textView5 =  (TextView)rowView.findViewById(R.id.rowStockManagement_data_textView5);

            rowView.setTag(holder);
        } else {
            // Relies on every recycled view having been built by this method, because a view whose
            // tag is not a ViewHolder would fail this cast.
            holder = (ViewHolder) rowView.getTag();
        }

        // All five texts are set on every call, including for recycled rows, so no text from a
        // previously shown item survives.
        holder.rowStockManagement_data_textView1.setText(rowItem.getItemCd());
        holder.rowStockManagement_data_textView2.setText(rowItem.getItemNm());
        holder.rowStockManagement_data_textView3.setText(rowItem.getItemDc());
        holder.rowStockManagement_data_textView4.setText(rowItem.getUnitDc());
        // The raw value from getJegoQt goes first through Common.setSessionDecimal, then through
        // Common.setCostForm with "," as its second argument, before it is displayed.
        holder.rowStockManagement_data_textView5.setText(Common.setCostForm(Common.setSessionDecimal(rowItem.getJegoQt()), ","));
        return rowView;
    }

    /**
     * 각 뷰 아이템을 컨트롤 한다.
     */
    static class ViewHolder {
        private TextView rowStockManagement_data_textView1;
        private TextView rowStockManagement_data_textView2;
        private TextView rowStockManagement_data_textView3;
        private TextView rowStockManagement_data_textView4;
        private TextView rowStockManagement_data_textView5;
    }
}
