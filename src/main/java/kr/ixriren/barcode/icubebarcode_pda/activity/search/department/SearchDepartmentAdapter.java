/*
 * Draws each department row with its code and name labels and a checkbox whose state comes from
 * the shared Common.checkedItem, looked up by row position. It holds the same list the search
 * screen fills, so a notifyDataSetChanged call after the screen changes the list or its check
 * marks redraws every row. ViewHolder keeps the row's views on the row tag so recycled rows skip
 * the view lookups.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.search.department;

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

// 부서항목 출력 어댑터
public class SearchDepartmentAdapter extends ArrayAdapter<ICM_BASE11DT_res> {

    private Context context;
    private int resource;
    private LayoutInflater inflater;
    private ArrayList<ICM_BASE11DT_res> barcodeItemList;

    public SearchDepartmentAdapter(Context _context, int _resource, ArrayList<ICM_BASE11DT_res> _barcodeItemList) {
        super(_context, _resource, _barcodeItemList);

        context = _context;
        resource = _resource;
        barcodeItemList = _barcodeItemList;

        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public ICM_BASE11DT_res getItem(int _position) {
        // Reads straight from the shared list, so positions match the checked marks the search
        // screen sets.
        return barcodeItemList.get(_position);
    }

    @Override
    public View getView(int _position, View _convertView, ViewGroup _parent) {
        return getCustomView(_position, _convertView, _parent);
    }

    private View getCustomView(int _position, View _convertView, ViewGroup _parent) {
        View row = _convertView;                                    // getView() 리턴을 위해 View형으로 리턴.

        ViewHolder viewHolder;                                    // * 뷰를 빠르게 하기위해서 담아두는 클래스
        ICM_BASE11DT_res rowItem = barcodeItemList.get(_position);            // * 리스트내에서 포지션에 해당하는 Item

        // A row is inflated only when no recycled view is offered; a recycled row supplies its
        // holder from the tag.
        if (row == null) { //초기화
            row = inflater.inflate(resource, null);

            viewHolder = new ViewHolder();
            assert row != null;
            viewHolder.row_department_textView1 = (TextView) row.findViewById(R.id.row_department_textView1);
            viewHolder.row_department_textView2 = (TextView) row.findViewById(R.id.row_department_textView2);
            viewHolder.row_department_check = (CheckBox) row.findViewById(R.id.row_department_check);
            row.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) row.getTag();
        }

        viewHolder.row_department_textView1.setText("부서코드 : " + rowItem.getDeptCd());
        viewHolder.row_department_textView2.setText("부서이름 : " + rowItem.getDeptNm());

        // The checked state is set on every bind because recycled rows keep their old state. Marks
        // are indexed by position, so they must be rebuilt whenever the list changes, as the
        // search screen does with initSetCheckBox. When checkedItem is null the step is skipped
        // and a recycled row keeps its previous mark.
        if (Common.checkedItem != null)                // 중복체크여부 상태 결정
            viewHolder.row_department_check.setChecked(Common.checkedItem.get(_position));

        return row;    // getView()가 return 하는 값 (뷰자체)
    }

    static class ViewHolder {
        private TextView row_department_textView1, row_department_textView2;
        private CheckBox row_department_check;
    }
}
