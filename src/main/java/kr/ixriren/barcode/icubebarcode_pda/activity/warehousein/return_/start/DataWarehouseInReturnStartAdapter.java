/*
 * Turns each C_BAR037DT_res in a list into one row of eight text cells: six come straight from the
 * item's getters and two are quantities formatted through Common. getView for list rows and
 * getDropDownView for spinner drop-downs both go through getCustomView, so the two displays match.
 * That method inflates a row only when no recycled view is handed in, keeps the row's TextViews in
 * a ViewHolder stored as the view's tag, and rebinds all eight cells on every call. The list given
 * to the constructor is shared with the superclass and read directly by getItem, so a caller that
 * changes it must tell the adapter to refresh.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.warehousein.return_.start;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import kr.ixriren.barcode.icubebarcode_pda.R;
import kr.ixriren.barcode.icubebarcode_pda.activity.warehousein.workstatus.C_BAR037DT_res;
import kr.ixriren.barcode.icubebarcode_pda.util.common.Common;

public class DataWarehouseInReturnStartAdapter extends ArrayAdapter<C_BAR037DT_res> {

    private Context context;
    private int resource;
    private ArrayList<C_BAR037DT_res> itemList;
    private LayoutInflater inflater;

    /**
     * The LayoutInflater is fetched once from the context here and reused for every new row,
     * rather than looked up on each getView call.
     */
    public DataWarehouseInReturnStartAdapter(Context _context, int _resource, ArrayList<C_BAR037DT_res> _itemList) {
        super(_context, _resource, _itemList);
        this.context = _context;
        this.resource = _resource;
        this.itemList = _itemList;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Reads the shared list directly, so a position outside 0 to size-1 throws
     * IndexOutOfBoundsException.
     */
    @Override
    public C_BAR037DT_res getItem(int _position) {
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

    public View getCustomView(int _position, View _convertView, ViewGroup _parent) {
        C_BAR037DT_res rowItem = itemList.get(_position);

        View view = _convertView;
        ViewHolder holder;
        // A recycled view already carries a ViewHolder tag from an earlier call, so the inflate
        // and the eight findViewById lookups happen only for new views. The cast below relies on
        // every convertView having come from this method.
        if(view == null){
            view = inflater.inflate(resource, null);
            holder = new ViewHolder();

            assert view != null;
            holder.row_warehousein_return_start_data_textView1 = (TextView) view.findViewById(R.id.row_warehousein_return_start_data_textView1);
            holder.row_warehousein_return_start_data_textView2 = (TextView) view.findViewById(R.id.row_warehousein_return_start_data_textView2);
            holder.row_warehousein_return_start_data_textView3 = (TextView) view.findViewById(R.id.row_warehousein_return_start_data_textView3);
            holder.row_warehousein_return_start_data_textView4 = (TextView) view.findViewById(R.id.row_warehousein_return_start_data_textView4);
            holder.row_warehousein_return_start_data_textView5 = (TextView) view.findViewById(R.id.row_warehousein_return_start_data_textView5);
            holder.row_warehousein_return_start_data_textView6 = (TextView) view.findViewById(R.id.row_warehousein_return_start_data_textView6);
            holder.row_warehousein_return_start_data_textView7 = (TextView) view.findViewById(R.id.row_warehousein_return_start_data_textView7);
            holder.row_warehousein_return_start_data_textView8 = (TextView) view.findViewById(R.id.row_warehousein_return_start_data_textView8);

            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        // Each cell is set on every call, recycled views included, so text left over from a
        // previous row is always overwritten.
        holder.row_warehousein_return_start_data_textView1.setText(rowItem.getWorkNb());    //작업순번
        holder.row_warehousein_return_start_data_textView2.setText(rowItem.getItemCd());    //품목코드
        holder.row_warehousein_return_start_data_textView3.setText(rowItem.getItemNm());    //품목명
        holder.row_warehousein_return_start_data_textView4.setText(rowItem.getItemDc());    //규격

        holder.row_warehousein_return_start_data_textView5.setText(rowItem.getLocNm());     //장소명
        holder.row_warehousein_return_start_data_textView6.setText(rowItem.getLotNb());     //LOT

        // Quantity text passes first through Common.setSessionDecimal, and that result goes
        // through Common.setCostForm with "," as its second argument, for both the remaining and
        // the worked quantity.
        holder.row_warehousein_return_start_data_textView7.setText(
                Common.setCostForm(Common.setSessionDecimal(rowItem.getPoQt()), ",")        //작업잔량
        );
        holder.row_warehousein_return_start_data_textView8.setText(
                Common.setCostForm(Common.setSessionDecimal(rowItem.getRcvQt()), ",")       //작업수량
        );

        return view;
    }

    static class ViewHolder {
        private TextView row_warehousein_return_start_data_textView1;
        private TextView row_warehousein_return_start_data_textView2;
        private TextView row_warehousein_return_start_data_textView3;
        private TextView row_warehousein_return_start_data_textView4;
        private TextView row_warehousein_return_start_data_textView5;
        private TextView row_warehousein_return_start_data_textView6;
        private TextView row_warehousein_return_start_data_textView7;
        private TextView row_warehousein_return_start_data_textView8;
    }
}
