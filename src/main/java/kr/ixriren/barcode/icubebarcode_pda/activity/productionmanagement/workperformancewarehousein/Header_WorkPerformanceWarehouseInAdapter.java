/*
 * Builds the title row for the work-performance warehouse-in list, using the same nine-column
 * ViewHolder and recycling pattern as the data adapter. Each position shows the same fixed Korean
 * labels, in the same column order the data adapter fills, and the item objects are never read.
 * The number of title rows therefore equals the size of the list given to the constructor.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.productionmanagement.workperformancewarehousein;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import kr.ixriren.barcode.icubebarcode_pda.R;

/**
 * The item type matches the data adapter, but the items only set how many rows exist. Their
 * contents are never shown.
 */
public class Header_WorkPerformanceWarehouseInAdapter extends ArrayAdapter<P_MFB0160_SELECT_H_DT_res> {

    //멤버변수
    private Context       context;
    private int           resource;
    private ArrayList<P_MFB0160_SELECT_H_DT_res> itemList;
    private LayoutInflater inflater;


    /**
     * Stores the list for the superclass's count and keeps the inflater so each title row can be
     * inflated without another service lookup.
     */
    public Header_WorkPerformanceWarehouseInAdapter(Context _context, int _resource, ArrayList<P_MFB0160_SELECT_H_DT_res> _itemList) {
        super(_context, _resource, _itemList);
        this.context = _context;
        this.resource = _resource;
        this.itemList = _itemList;

        //LayoutInfater 객체 생성
        this.inflater = (LayoutInflater) this.context.getSystemService( Context.LAYOUT_INFLATER_SERVICE );
    }

    @Override
    public P_MFB0160_SELECT_H_DT_res getItem(int _position) {
        // Returns the stored record even though no title row displays it, and throws for a
        // position outside the list.
        return itemList.get(_position);
    }

    @Override
    public View getView(int _position, View _convertView, ViewGroup _parent) {
        // Goes through getCustomView so list and drop-down rows look alike.
        return getCustomView(_position, _convertView, _parent);
    }

    @Override
    public View getDropDownView(int _position, View _convertView, ViewGroup _parent) {
        return getCustomView(_position, _convertView, _parent);
    }

    /**
     * Inflates a row only when there is no recycled view. It writes the nine titles on every call,
     * so the result is the same for any _position.
     */
    public View getCustomView(int _position, View _convertView, ViewGroup _parent) {

        View view = _convertView;
        ViewHolder holder;

        //만약 현재 보여줄 뷰가 생성이 안되어 있다면 생성하기
        if (view == null) {

            //뷰 생성
            view = inflater.inflate(resource, null);

            //홀더를 이용하여 뷰 매핑 시작
            holder = new ViewHolder();
            assert view != null;
            // These IDs belong to the title row layout and differ from the data row IDs, so the
            // resource passed in must contain these nine TextViews.
            holder.row_workperformancewarehousein_textView1 = (TextView) view.findViewById(R.id.row_workperformancewarehousein_textView1);
            holder.row_workperformancewarehousein_textView2 = (TextView) view.findViewById(R.id.row_workperformancewarehousein_textView2);
            holder.row_workperformancewarehousein_textView3 = (TextView) view.findViewById(R.id.row_workperformancewarehousein_textView3);
            holder.row_workperformancewarehousein_textView4 = (TextView) view.findViewById(R.id.row_workperformancewarehousein_textView4);
            holder.row_workperformancewarehousein_textView5 = (TextView) view.findViewById(R.id.row_workperformancewarehousein_textView5);
            holder.row_workperformancewarehousein_textView6 = (TextView) view.findViewById(R.id.row_workperformancewarehousein_textView6);
            holder.row_workperformancewarehousein_textView7 = (TextView) view.findViewById(R.id.row_workperformancewarehousein_textView7);
            holder.row_workperformancewarehousein_textView8 = (TextView) view.findViewById(R.id.row_workperformancewarehousein_textView8);
            holder.row_workperformancewarehousein_textView9 = (TextView) view.findViewById(R.id.row_workperformancewarehousein_textView9);

            //홀더를 셋 태그시킨다.
            view.setTag(holder);
        } else {

            //이미 홀더가 생성되어 있는 뷰를 재활용할경우
            holder = (ViewHolder) view.getTag();
        }

        //헤더 제목을 표시한다.
        holder.row_workperformancewarehousein_textView1.setText("지시번호");
        // Titles are set on every bind rather than only at creation, so a reused view always ends
        // up with the same text.
        holder.row_workperformancewarehousein_textView2.setText("실적번호");
        holder.row_workperformancewarehousein_textView3.setText("실적일");
        holder.row_workperformancewarehousein_textView4.setText("품번");
        holder.row_workperformancewarehousein_textView5.setText("품명");
        holder.row_workperformancewarehousein_textView6.setText("실적수량");
        holder.row_workperformancewarehousein_textView7.setText("대상수량");
        holder.row_workperformancewarehousein_textView8.setText("가입고수량");
        holder.row_workperformancewarehousein_textView9.setText("가능수량");

        // A recycled view is returned as-is after its titles are rewritten.
        return view;
    }

    /**
     *  뷰 재활용을 위한 홀더 클래스
     */

    static class ViewHolder {

        private TextView row_workperformancewarehousein_textView1; //지시번호
        private TextView row_workperformancewarehousein_textView2; //실적번호
        private TextView row_workperformancewarehousein_textView3; //실적일
        private TextView row_workperformancewarehousein_textView4; //품번
        private TextView row_workperformancewarehousein_textView5; //품명
        private TextView row_workperformancewarehousein_textView6; //실적수량
        private TextView row_workperformancewarehousein_textView7; //대상수량
        private TextView row_workperformancewarehousein_textView8; //가입고수량
        private TextView row_workperformancewarehousein_textView9; //가능수량
    }
}
