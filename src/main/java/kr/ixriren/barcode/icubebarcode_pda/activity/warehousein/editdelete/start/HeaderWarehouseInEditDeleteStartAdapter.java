/*
 * Supplies the title row for the same kind of list: getView and getDropDownView both go through
 * getCustomView, which inflates the layout and caches eight TextViews in a ViewHolder as the data
 * adapter does, then writes fixed Korean titles into them without using the element's values.
 * ArrayAdapter makes one row per list element, so a list of three elements yields three identical
 * title rows and an empty list yields none. Unlike the data adapter, it never sets a background,
 * so these rows do not reflect the checked state.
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

public class HeaderWarehouseInEditDeleteStartAdapter extends ArrayAdapter<C_BAR045_1DT_res> {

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
    public HeaderWarehouseInEditDeleteStartAdapter(Context _context, int _resource, ArrayList<C_BAR045_1DT_res> _itemList) {
        super(_context, _resource, _itemList);

        context = _context;
        resource = _resource;
        itemList = _itemList;
        // The inflater is taken from the context once and reused for every row inflated in
        // getCustomView.
        inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public C_BAR045_1DT_res getItem(int _position) {
        // The position must lie within itemList, or ArrayList.get throws
        // IndexOutOfBoundsException.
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
     * 헤더 행에 각 열의 제목을 띄어준다.
     *
     * @param _position    List<C_BAR045_1DT_res> 포지션
     * @param _convertView 재사용할 View
     * @param _parent      부모 View
     * @return 행 View
     */
    public View getCustomView(int _position, View _convertView, ViewGroup _parent) {

        ViewHolder holder;

        // Although only fixed titles are written below, this lookup still needs a valid position.
        C_BAR045_1DT_res rowItem = itemList.get(_position);

        View v = _convertView;

        // A null convertView triggers inflation and holder creation; a reused view must carry this
        // class's ViewHolder as its tag, since the tag is cast below.
        if (v == null) {

            v = inflater.inflate(this.resource, null);

            holder = new ViewHolder();

            assert v != null;

            // Each id must exist in the resource layout; a missing one leaves its holder field
            // null, and the matching setText below then fails.
            holder.row_warehousein_editdelete_start_header_textView1 = (TextView) v.findViewById(R.id.row_warehousein_editdelete_start_header_textView1);
            holder.row_warehousein_editdelete_start_header_textView2 = (TextView) v.findViewById(R.id.row_warehousein_editdelete_start_header_textView2);
            holder.row_warehousein_editdelete_start_header_textView3 = (TextView) v.findViewById(R.id.row_warehousein_editdelete_start_header_textView3);
            holder.row_warehousein_editdelete_start_header_textView4 = (TextView) v.findViewById(R.id.row_warehousein_editdelete_start_header_textView4);
            holder.row_warehousein_editdelete_start_header_textView5 = (TextView) v.findViewById(R.id.row_warehousein_editdelete_start_header_textView5);
            holder.row_warehousein_editdelete_start_header_textView6 = (TextView) v.findViewById(R.id.row_warehousein_editdelete_start_header_textView6);
            holder.row_warehousein_editdelete_start_header_textView7 = (TextView) v.findViewById(R.id.row_warehousein_editdelete_start_header_textView7);
            holder.row_warehousein_editdelete_start_header_textView8 = (TextView) v.findViewById(R.id.row_warehousein_editdelete_start_header_textView8);

            v.setTag(holder);
        }
        else {
            holder = (ViewHolder)v.getTag();
        }

        // Titles are numbered to match the data adapter's text views (item number, item name, LOT,
        // serial, quantity, location, management category, project), so title 4 stands over barCd
        // and title 5 over the formatted rcvQt.
        holder.row_warehousein_editdelete_start_header_textView1.setText("품번");
        holder.row_warehousein_editdelete_start_header_textView2.setText("품명");
        holder.row_warehousein_editdelete_start_header_textView3.setText("LOT");
        holder.row_warehousein_editdelete_start_header_textView4.setText("시리얼");
        holder.row_warehousein_editdelete_start_header_textView5.setText("수량");
        holder.row_warehousein_editdelete_start_header_textView6.setText("장소");
        holder.row_warehousein_editdelete_start_header_textView7.setText("관리구분");
        holder.row_warehousein_editdelete_start_header_textView8.setText("프로젝트");

        return v;
    }

    /**
     * View에 들어가는 Component들을 Holder형태로 선언
     */
    static class ViewHolder {
        /**
         * Written once when the view is inflated and read back from the tag when the view is
         * reused.
         */
        private TextView row_warehousein_editdelete_start_header_textView1;
        private TextView row_warehousein_editdelete_start_header_textView2;
        private TextView row_warehousein_editdelete_start_header_textView3;
        private TextView row_warehousein_editdelete_start_header_textView4;
        private TextView row_warehousein_editdelete_start_header_textView5;
        private TextView row_warehousein_editdelete_start_header_textView6;
        private TextView row_warehousein_editdelete_start_header_textView7;
        private TextView row_warehousein_editdelete_start_header_textView8;
    }
}
