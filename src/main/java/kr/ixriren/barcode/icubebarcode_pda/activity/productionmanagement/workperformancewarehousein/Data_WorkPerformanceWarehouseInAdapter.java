/*
 * Fills each row of the work-performance warehouse-in list with one result record's values and
 * highlights the rows marked as checked. ListView and Spinner call getView and getDropDownView,
 * and both go through getCustomView, so the list and the drop-down show the same row layout. A row
 * view is inflated only when no recycled view is given. Its nine TextViews are looked up once and
 * kept in a ViewHolder stored as the view's tag, and each later bind only calls setText. The
 * highlight reads a static, position-indexed flag list owned by
 * WorkPerformanceWarehouseInFragment, so that list has to stay aligned with this adapter's item
 * list.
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
import kr.ixriren.barcode.icubebarcode_pda.util.common.Common;

public class Data_WorkPerformanceWarehouseInAdapter extends ArrayAdapter<P_MFB0160_SELECT_H_DT_res> {

    //멤버변수
    private Context       context;
    private int           resource;
    /**
     * This is the same list handed to the ArrayAdapter superclass, which takes the row count from
     * it, so getItem and getCustomView index the list that decides how many positions exist.
     */
    private ArrayList<P_MFB0160_SELECT_H_DT_res> itemList;
    private LayoutInflater inflater;


    /**
     * Looks up the LayoutInflater once here, so getCustomView can inflate rows without asking the
     * Context for the service on every call.
     */
    public Data_WorkPerformanceWarehouseInAdapter(Context _context, int _resource, ArrayList<P_MFB0160_SELECT_H_DT_res> _itemList) {
        super(_context, _resource, _itemList);
        this.context = _context;
        this.resource = _resource;
        this.itemList = _itemList;

        //LayoutInfater 객체 생성
        this.inflater = (LayoutInflater) this.context.getSystemService( Context.LAYOUT_INFLATER_SERVICE );
    }

    @Override
    public P_MFB0160_SELECT_H_DT_res getItem(int _position) {
        // Reads straight from itemList, so a position outside 0..size-1 throws
        // IndexOutOfBoundsException.
        return itemList.get(_position);
    }

    @Override
    public View getView(int _position, View _convertView, ViewGroup _parent) {
        // Delegates to getCustomView so the list row and the drop-down row are built by the same
        // code.
        return getCustomView(_position, _convertView, _parent);
    }

    @Override
    public View getDropDownView(int _position, View _convertView, ViewGroup _parent) {
        return getCustomView(_position, _convertView, _parent);
    }

    /**
     * Binds position _position into either a recycled view or a newly inflated one, then returns
     * that view for the caller to attach. A recycled view must be one this adapter created,
     * because only those carry a ViewHolder tag.
     */
    public View getCustomView(int _position, View _convertView, ViewGroup _parent) {

        // A non-null _convertView is a row that scrolled out of sight and is being reused, so only
        // its contents are rewritten.
        View view = _convertView;
        ViewHolder holder;

        //만약 현재 보여줄 뷰가 생성이 안되어 있다면 생성하기
        if (view == null) {

            //뷰 생성
            view = inflater.inflate(resource, null);

            //홀더를 이용하여 뷰 매핑 시작
            holder = new ViewHolder();
            assert view != null;
            // findViewById runs only when a view is first created, and the results are cached in
            // the holder, so scrolling never repeats these lookups.
            holder.row_workperformancewarehousein_data_textView1 = (TextView) view.findViewById(R.id.row_workperformancewarehousein_data_textView1);
            holder.row_workperformancewarehousein_data_textView2 = (TextView) view.findViewById(R.id.row_workperformancewarehousein_data_textView2);
            holder.row_workperformancewarehousein_data_textView3 = (TextView) view.findViewById(R.id.row_workperformancewarehousein_data_textView3);
            holder.row_workperformancewarehousein_data_textView4 = (TextView) view.findViewById(R.id.row_workperformancewarehousein_data_textView4);
            holder.row_workperformancewarehousein_data_textView5 = (TextView) view.findViewById(R.id.row_workperformancewarehousein_data_textView5);
            holder.row_workperformancewarehousein_data_textView6 = (TextView) view.findViewById(R.id.row_workperformancewarehousein_data_textView6);
            holder.row_workperformancewarehousein_data_textView7 = (TextView) view.findViewById(R.id.row_workperformancewarehousein_data_textView7);
            holder.row_workperformancewarehousein_data_textView8 = (TextView) view.findViewById(R.id.row_workperformancewarehousein_data_textView8);
            holder.row_workperformancewarehousein_data_textView9 = (TextView) view.findViewById(R.id.row_workperformancewarehousein_data_textView9);

            //홀더를 셋 태그시킨다.
            view.setTag(holder);
        } else {

            //이미 홀더가 생성되어 있는 뷰를 재활용할경우
            holder = (ViewHolder) view.getTag();
        }

        //현재 표시해야할 셀 포지션에 따른 데이터 객체 추출
        P_MFB0160_SELECT_H_DT_res rowItem = itemList.get(_position);

        //동기화한다.
        holder.row_workperformancewarehousein_data_textView1.setText(rowItem.getWoCd());               //지시번호
        holder.row_workperformancewarehousein_data_textView2.setText(rowItem.getDocCd());               //실적번호
        // The raw docDt string is passed through Common.setDateForm with "." as the separator
        // before it is shown.
        holder.row_workperformancewarehousein_data_textView3.setText(Common.setDateForm(rowItem.getDocDt(), "."));                      //실적일
        holder.row_workperformancewarehousein_data_textView4.setText(rowItem.getItemCd());                //품번
        holder.row_workperformancewarehousein_data_textView5.setText(rowItem.getItemNm());                //품명
        // The quantities are Strings, so the CharSequence overload of setText shows them as text.
        // An int passed here would be treated as a string resource ID instead.
        holder.row_workperformancewarehousein_data_textView6.setText(rowItem.getAleadyWrQt());           //실적수량
        holder.row_workperformancewarehousein_data_textView7.setText(rowItem.getTargetWrQt());           //대상수량
        holder.row_workperformancewarehousein_data_textView8.setText(rowItem.getWrQt());                 //가입고수량
        holder.row_workperformancewarehousein_data_textView9.setText(rowItem.getPossibleWrQt());         //가능수량

        // When the fragment has not built its flag list yet, no highlight is applied and the row
        // keeps whatever background it already has.
        if (WorkPerformanceWarehouseInFragment.workPerformanceWarehouseIn_checkedItem != null) {

            //체크등록(boolean) 배열에 있는 값이 true일 경우
            if (WorkPerformanceWarehouseInFragment.workPerformanceWarehouseIn_checkedItem.get(_position)) {

                // A true flag at this position marks the row as selected.
                view.setBackgroundResource(R.color.magenta);
            } else {

                // Unflagged rows are set back to white because a recycled view may still show the
                // magenta of the row it held before.
                view.setBackgroundResource(R.color.white);
            }
        }

        // The same instance is returned whether it was inflated or reused, so the ListView can
        // hand it back later as _convertView.
        return view;
    }

    /**
     *  뷰 재활용을 위한 홀더 클래스
     */

    static class ViewHolder {
        /**
         * Each holder field refers to a TextView inside one row view, so it is valid only for the
         * view whose tag holds this holder.
         */
        private TextView row_workperformancewarehousein_data_textView1;//지시번호
        private TextView row_workperformancewarehousein_data_textView2;//실적번호
        private TextView row_workperformancewarehousein_data_textView3;//실적일
        private TextView row_workperformancewarehousein_data_textView4;//품번
        private TextView row_workperformancewarehousein_data_textView5;//품명
        private TextView row_workperformancewarehousein_data_textView6;//실적수량
        private TextView row_workperformancewarehousein_data_textView7;//대상수량
        private TextView row_workperformancewarehousein_data_textView8;//가입고수량
        private TextView row_workperformancewarehousein_data_textView9;//가능수량
    }
}
