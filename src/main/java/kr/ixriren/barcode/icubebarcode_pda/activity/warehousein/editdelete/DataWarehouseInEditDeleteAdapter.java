/*
 * Binds a list of C_BAR045DT_res rows to five-column list rows and uses the same builder for
 * normal and drop-down views. getCustomView reuses a recycled view when one is offered, looks its
 * text views up once, and caches them in a ViewHolder tag. Each row shows the work number, receive
 * flag, receipt number, trade name and warehouse name. Its background follows the selection state
 * held in the static WarehouseInEditDeleteFragment.warehouseInEditDelete_checkedItem, which is
 * shared with that fragment.
 */
package kr.ixriren.barcode.icubebarcode_pda.activity.warehousein.editdelete;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import kr.ixriren.barcode.icubebarcode_pda.R;

public class DataWarehouseInEditDeleteAdapter extends ArrayAdapter<C_BAR045DT_res> {

  private Context context;
  private int resource;
  private ArrayList<C_BAR045DT_res> itemList;
  private LayoutInflater inflater;

  public DataWarehouseInEditDeleteAdapter(Context _context, int _resource, ArrayList<C_BAR045DT_res> _itemList) {
    super(_context, _resource, _itemList);
    context = _context;
    resource = _resource;
    itemList = _itemList;
    inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
  }

  @Override
  public C_BAR045DT_res getItem(int _position) {
    // Reads from the list reference given to the constructor, so a position outside that list
    // throws IndexOutOfBoundsException.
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
    C_BAR045DT_res rowItem = itemList.get(_position);
    View view = _convertView;
    ViewHolder holder;

    if (view == null) {
      // Inflating with a null parent means the root layout parameters from the row XML are not
      // resolved against the list.
      view = inflater.inflate(resource, null);

      holder = new ViewHolder();
      assert view != null;
      holder.row_warehousein_editdelete_data_textView1 = (TextView) view.findViewById(R.id.row_warehousein_editdelete_data_textView1);
      holder.row_warehousein_editdelete_data_textView2 = (TextView) view.findViewById(R.id.row_warehousein_editdelete_data_textView2);
      holder.row_warehousein_editdelete_data_textView3 = (TextView) view.findViewById(R.id.row_warehousein_editdelete_data_textView3);
      holder.row_warehousein_editdelete_data_textView4 = (TextView) view.findViewById(R.id.row_warehousein_editdelete_data_textView4);
      holder.row_warehousein_editdelete_data_textView5 = (TextView) view.findViewById(R.id.row_warehousein_editdelete_data_textView5);

      // Storing the holder on the view lets a later call that receives this view as _convertView
      // skip the five findViewById lookups.
      view.setTag(holder);
    } else {
      holder = (ViewHolder) view.getTag();
    }

    // 작업번호
    holder.row_warehousein_editdelete_data_textView1.setText(rowItem.getWorkNb());
    // 입고구분
    holder.row_warehousein_editdelete_data_textView2.setText(rowItem.getRcvFg());
    // 입고번호
    String rcvNb = rowItem.getRcvNb();
    // A receipt number of "0" is shown as an empty cell. For example, rcvNb "0" leaves column
    // three blank, while "12" shows 12. Because equals is called on the value itself, rcvNb must
    // not be null.
    if (rcvNb.equals("0")) {
      rcvNb = "";
    }
    holder.row_warehousein_editdelete_data_textView3.setText(rcvNb);
    // 거래처명
    holder.row_warehousein_editdelete_data_textView4.setText(rowItem.getTrNm());
    // 창고명
    holder.row_warehousein_editdelete_data_textView5.setText(rowItem.getWhNm());

    // 행 선택 처리(checkbox대신 배경색상으로 선택표시)
    if (WarehouseInEditDeleteFragment.warehouseInEditDelete_checkedItem != null) {
      // Selected rows turn magenta and others white. Setting a colour in both branches stops a
      // recycled view from keeping the previous row's background. When the static state is null no
      // colour is set, so a reused view keeps whatever colour it last had.
      if (!WarehouseInEditDeleteFragment.warehouseInEditDelete_checkedItem.get(_position)) {
        view.setBackgroundResource(R.color.white);
      } else {
        view.setBackgroundResource(R.color.magenta);
      }
    }

    return view;
  }

  static class ViewHolder {
    private TextView row_warehousein_editdelete_data_textView1;
    private TextView row_warehousein_editdelete_data_textView2;
    private TextView row_warehousein_editdelete_data_textView3;
    private TextView row_warehousein_editdelete_data_textView4;
    private TextView row_warehousein_editdelete_data_textView5;
  }
}
