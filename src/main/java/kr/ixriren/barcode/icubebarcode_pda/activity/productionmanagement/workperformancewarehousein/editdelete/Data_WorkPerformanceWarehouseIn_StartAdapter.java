/*
 * Binds a list of receipt query results to rows of eight text columns, using the same binding for
 * the normal list and for a dropdown. Each bind reuses a recycled row through a holder kept in its
 * tag and copies eight values from the row's item into the holder's text views. It then colors the
 * row from selection state held in a static field of the edit/delete start activity. That state is
 * read by row position, so whenever it is non-null it needs an entry for every position this
 * adapter draws.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.productionmanagement.workperformancewarehousein.editdelete;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import kr.ixriren.barcode.icubebarcode_pda.R;
import kr.ixriren.barcode.icubebarcode_pda.activity.WorkPerformanceWarehouseIn_EditDeleteStartActivity;

/*
 * 생산관리 - 작업성과입고 수정/삭제 페이지 데이터 아답타
 */
public class Data_WorkPerformanceWarehouseIn_StartAdapter extends ArrayAdapter<P_MFB0160_SELECT_DT_res> {

    private Context context;
    private int resource;
    /**
     * getItem and every bind read positions from this reference directly rather than going through
     * the superclass.
     */
    private ArrayList<P_MFB0160_SELECT_DT_res> itemList;
    private LayoutInflater inflater;

    public Data_WorkPerformanceWarehouseIn_StartAdapter(Context _context, int _resource, ArrayList<P_MFB0160_SELECT_DT_res> _itemList) {
        super(_context, _resource, _itemList);

        context = _context;
        resource = _resource;
        itemList = _itemList;

        // The inflater is fetched once here and reused for every newly created row.
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public P_MFB0160_SELECT_DT_res getItem(int _position) {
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
     * Called for both list and dropdown views. It returns either the recycled row or a newly
     * inflated one, in both cases with all eight texts set again and, when selection state exists,
     * the background set again.
     */
    public View getCustomView(final int _position, View _convertView, final ViewGroup _parent) {

        final P_MFB0160_SELECT_DT_res rowItem = itemList.get(_position);

        View row;
        final ViewHolder holder;

        if(_convertView == null) {

            // Inflating with a null parent means the row's root layout attributes are not resolved
            // against the list. The holder is stored in the tag so that later reuse skips the
            // eight findViewById lookups.
            row = inflater.inflate(resource, null);

            holder = new ViewHolder();

            holder.row_workperformancewarehousein_editdelete_start_data_textView1 = (TextView) row.findViewById(R.id.row_workperformancewarehousein_editdelete_start_data_textView1);
            holder.row_workperformancewarehousein_editdelete_start_data_textView2 = (TextView) row.findViewById(R.id.row_workperformancewarehousein_editdelete_start_data_textView2);
            holder.row_workperformancewarehousein_editdelete_start_data_textView3 = (TextView) row.findViewById(R.id.row_workperformancewarehousein_editdelete_start_data_textView3);
            holder.row_workperformancewarehousein_editdelete_start_data_textView4 = (TextView) row.findViewById(R.id.row_workperformancewarehousein_editdelete_start_data_textView4);
            holder.row_workperformancewarehousein_editdelete_start_data_textView5 = (TextView) row.findViewById(R.id.row_workperformancewarehousein_editdelete_start_data_textView5);
            holder.row_workperformancewarehousein_editdelete_start_data_textView6 = (TextView) row.findViewById(R.id.row_workperformancewarehousein_editdelete_start_data_textView6);
            holder.row_workperformancewarehousein_editdelete_start_data_textView7 = (TextView) row.findViewById(R.id.row_workperformancewarehousein_editdelete_start_data_textView7);
            holder.row_workperformancewarehousein_editdelete_start_data_textView8 = (TextView) row.findViewById(R.id.row_workperformancewarehousein_editdelete_start_data_textView8);

            row.setTag(holder);

        } else {
            row = _convertView;
            // A recycled row is expected to carry this class's ViewHolder in its tag, which holds
            // only if the row was inflated by this adapter.
            holder = (ViewHolder) _convertView.getTag();
        }

        // Columns are filled in the same order as the header adapter's labels. For example, the
        // fourth column shows the location code rather than its name, and the seventh shows the
        // barcode value under the serial label, so reordering here means reordering the header
        // too.
        holder.row_workperformancewarehousein_editdelete_start_data_textView1.setText(rowItem.getWorkNb());
        holder.row_workperformancewarehousein_editdelete_start_data_textView2.setText(rowItem.getInwhDt());
        holder.row_workperformancewarehousein_editdelete_start_data_textView3.setText(rowItem.getInwhNm());
        holder.row_workperformancewarehousein_editdelete_start_data_textView4.setText(rowItem.getInlcCd());
        holder.row_workperformancewarehousein_editdelete_start_data_textView5.setText(rowItem.getItemCd());
        holder.row_workperformancewarehousein_editdelete_start_data_textView6.setText(rowItem.getItemNm());
        holder.row_workperformancewarehousein_editdelete_start_data_textView7.setText(rowItem.getBarCd());
        holder.row_workperformancewarehousein_editdelete_start_data_textView8.setText(rowItem.getLotNb());

        // 선택된 행은 배경색으로 표시
        if(WorkPerformanceWarehouseIn_EditDeleteStartActivity.workPerformanceWarehouseIn_editDeleteStart_checkedItem!=null) {
            // Both colors are set explicitly because rows are recycled: a row that showed selected
            // position 3 in magenta and is reused for unselected position 5 is reset to white
            // here. While the shared state is null, the background is left untouched.
            if (!WorkPerformanceWarehouseIn_EditDeleteStartActivity.workPerformanceWarehouseIn_editDeleteStart_checkedItem.get(_position)) {
                row.setBackgroundResource(R.color.white);
            } else {
                row.setBackgroundResource(R.color.magenta);
            }
        }

        return row;
    }

    static class ViewHolder {

        private TextView row_workperformancewarehousein_editdelete_start_data_textView1;
        private TextView row_workperformancewarehousein_editdelete_start_data_textView2;
        private TextView row_workperformancewarehousein_editdelete_start_data_textView3;
        private TextView row_workperformancewarehousein_editdelete_start_data_textView4;
        private TextView row_workperformancewarehousein_editdelete_start_data_textView5;
        private TextView row_workperformancewarehousein_editdelete_start_data_textView6;
        private TextView row_workperformancewarehousein_editdelete_start_data_textView7;
        private TextView row_workperformancewarehousein_editdelete_start_data_textView8;

    }

}
