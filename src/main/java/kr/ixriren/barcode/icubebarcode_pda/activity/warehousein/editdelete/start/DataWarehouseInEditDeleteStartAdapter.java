/*
 * Shows one list or spinner row per C_BAR045_1DT_res element: getView and getDropDownView both
 * delegate to getCustomView, which inflates the row layout only when no recycled view is offered,
 * caches its eight TextViews in a ViewHolder kept as the view's tag, and refills them from the
 * element on every call. The row background follows the static
 * warehouseInEditDeleteStart_checkedItem of WarehouseInEditDeleteStartActivity at the same
 * position. The list passed in is handed to ArrayAdapter and also kept in itemList, so both work
 * on one list object.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.warehousein.editdelete.start;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import kr.ixriren.barcode.icubebarcode_pda.R;
import kr.ixriren.barcode.icubebarcode_pda.util.common.Common;

public class DataWarehouseInEditDeleteStartAdapter extends ArrayAdapter<C_BAR045_1DT_res> {

    private Context context;
    private int resource;
    private ArrayList<C_BAR045_1DT_res> itemList;
    private LayoutInflater inflater;

    /**
     * 생성자
     *
     * @param _context  Context
     * @param _resource ADpater View의 리소스 ID
     * @param _itemList Data
     */
    public DataWarehouseInEditDeleteStartAdapter(Context _context, int _resource, ArrayList<C_BAR045_1DT_res> _itemList) {
        super(_context, _resource, _itemList);

        context = _context;
        resource = _resource;
        itemList = _itemList;
        inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public C_BAR045_1DT_res getItem(int _position) {
        // Reads itemList directly; a position outside 0 to size-1 throws IndexOutOfBoundsException
        // from ArrayList.get.
        return itemList.get(_position);
    }

    /**
     * ArrayAdapter가 이름은 다르지만 자동으로 호출해주는 함수
     *
     * @param _position    List<C_BAR045_1DT_res> 포지션
     * @param _convertView 재사용할 View
     * @param _parent      부모 View
     * @return 행 View
     */
    @Override
    public View getView(int _position, View _convertView, ViewGroup _parent) {

        View temp = getCustomView(_position, _convertView, _parent);
        return temp;
    }

    /**
     * Spinner 목록 생성시 호출됨
     *
     */
    @Override
    public View getDropDownView(int _position, View _convertView, ViewGroup _parent) {

        View temp = getCustomView(_position, _convertView, _parent);
        return temp;
    }

    /**
     * List<C_BAR045_1DT_res> 포지션별로 List뷰에 List View를 띄어준다.
     *
     * @param _position    List<C_BAR045_1DT_res> 포지션
     * @param _convertView 재사용할 View
     * @param _parent      부모 View
     * @return 행 View
     */
    public View getCustomView(int _position, View _convertView, ViewGroup _parent) {

        ViewHolder holder;

        // The element is fetched first, so an invalid position fails before anything is inflated.
        C_BAR045_1DT_res rowItem = itemList.get(_position);

        View v = _convertView;

        // A null convertView means there is no recycled row to reuse; otherwise the view is
        // assumed to come from this adapter, because its tag is cast to ViewHolder.
        if (v == null) {

            v = inflater.inflate(this.resource, null);

            holder = new ViewHolder();

            assert v != null;

            // These lookups run once per inflated view, not on every call; each id must exist in
            // the resource layout, or the holder field stays null and its setText below fails.
            holder.row_warehousein_editdelete_start_data_textView1 = (TextView) v.findViewById(R.id.row_warehousein_editdelete_start_data_textView1);
            holder.row_warehousein_editdelete_start_data_textView2 = (TextView) v.findViewById(R.id.row_warehousein_editdelete_start_data_textView2);
            holder.row_warehousein_editdelete_start_data_textView3 = (TextView) v.findViewById(R.id.row_warehousein_editdelete_start_data_textView3);
            holder.row_warehousein_editdelete_start_data_textView4 = (TextView) v.findViewById(R.id.row_warehousein_editdelete_start_data_textView4);
            holder.row_warehousein_editdelete_start_data_textView5 = (TextView) v.findViewById(R.id.row_warehousein_editdelete_start_data_textView5);
            holder.row_warehousein_editdelete_start_data_textView6 = (TextView) v.findViewById(R.id.row_warehousein_editdelete_start_data_textView6);
            holder.row_warehousein_editdelete_start_data_textView7 = (TextView) v.findViewById(R.id.row_warehousein_editdelete_start_data_textView7);
            holder.row_warehousein_editdelete_start_data_textView8 = (TextView) v.findViewById(R.id.row_warehousein_editdelete_start_data_textView8);

            v.setTag(holder);
        }
        else {
            holder = (ViewHolder)v.getTag();
        }

        // Every field is set on each call because a recycled view still shows the text of the row
        // it displayed last.
        holder.row_warehousein_editdelete_start_data_textView1.setText(rowItem.getItemCd());
        holder.row_warehousein_editdelete_start_data_textView2.setText(rowItem.getItemNm());
        holder.row_warehousein_editdelete_start_data_textView3.setText(rowItem.getLotNb());
        holder.row_warehousein_editdelete_start_data_textView4.setText(rowItem.getBarCd());
        // rcvQt is an int, so String.valueOf turns 1200 into "1200" before
        // Common.setSessionDecimal and then Common.setCostForm with "," format it.
        holder.row_warehousein_editdelete_start_data_textView5.setText(Common.setCostForm(Common.setSessionDecimal(String.valueOf(rowItem.getRcvQt())), ","));
        holder.row_warehousein_editdelete_start_data_textView6.setText(rowItem.getLocNm());
        holder.row_warehousein_editdelete_start_data_textView7.setText(rowItem.getMgmtNm());
        holder.row_warehousein_editdelete_start_data_textView8.setText(rowItem.getPjtNm());


        // While the static checked state is unset, the background is left as it is, so a recycled
        // view keeps the colour of its earlier row; once it is set, both branches below repaint
        // every row.
        if (WarehouseInEditDeleteStartActivity.warehouseInEditDeleteStart_checkedItem != null) {
            if(!WarehouseInEditDeleteStartActivity.warehouseInEditDeleteStart_checkedItem.get(_position)) {
                v.setBackgroundResource(R.color.white);
            } else{
                // Magenta marks a checked position, white an unchecked one.
                v.setBackgroundResource(R.color.magenta);
            }
        }

        return v;
    }

    /**
     * View에 들어가는 Component들을 Holder형태로 선언
     */
    static class ViewHolder {
        /**
         * Filled once when a row view is inflated and read back from the view's tag when that view
         * is reused.
         */
        private TextView row_warehousein_editdelete_start_data_textView1;
        private TextView row_warehousein_editdelete_start_data_textView2;
        private TextView row_warehousein_editdelete_start_data_textView3;
        private TextView row_warehousein_editdelete_start_data_textView4;
        private TextView row_warehousein_editdelete_start_data_textView5;
        private TextView row_warehousein_editdelete_start_data_textView6;
        private TextView row_warehousein_editdelete_start_data_textView7;
        private TextView row_warehousein_editdelete_start_data_textView8;
    }
}
