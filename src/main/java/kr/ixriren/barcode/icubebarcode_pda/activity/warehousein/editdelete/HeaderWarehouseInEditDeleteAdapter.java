/*
 * Supplies header rows for the edit/delete list using the same five-column row handling as the
 * data adapter. Instead of row contents, it writes fixed Korean column titles into every row. It
 * takes the same C_BAR045DT_res list for sizing and indexing, but the titles do not depend on any
 * row item. Views are recycled through a ViewHolder tag, and normal and drop-down rows are built
 * alike.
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

public class HeaderWarehouseInEditDeleteAdapter extends ArrayAdapter<C_BAR045DT_res> {
  private Context context;
  private int resource;
  private ArrayList<C_BAR045DT_res> itemList;
  private LayoutInflater inflater;

  public HeaderWarehouseInEditDeleteAdapter(Context _context, int _resource, ArrayList<C_BAR045DT_res> _itemList) {
    super(_context, _resource, _itemList);
    context = _context;
    resource = _resource;
    itemList = _itemList;
    inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
  }

  @Override
  public C_BAR045DT_res getItem(int _position) {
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
    // Fetching the item means _position must be a valid index into itemList, even though only
    // fixed titles are shown.
    C_BAR045DT_res rowItem = itemList.get(_position);
    View view = _convertView;
    ViewHolder holder;

    if (view == null) {
      view = inflater.inflate(resource, null);

      holder = new ViewHolder();
      assert view != null;
      // These lookups expect the row layout to declare the five header text view ids; a missing id
      // leaves a null holder field, and the setText calls below would then throw.
      holder.row_warehousein_editdelete_header_textView1 = (TextView) view.findViewById(R.id.row_warehousein_editdelete_header_textView1);
      holder.row_warehousein_editdelete_header_textView2 = (TextView) view.findViewById(R.id.row_warehousein_editdelete_header_textView2);
      holder.row_warehousein_editdelete_header_textView3 = (TextView) view.findViewById(R.id.row_warehousein_editdelete_header_textView3);
      holder.row_warehousein_editdelete_header_textView4 = (TextView) view.findViewById(R.id.row_warehousein_editdelete_header_textView4);
      holder.row_warehousein_editdelete_header_textView5 = (TextView) view.findViewById(R.id.row_warehousein_editdelete_header_textView5);

      view.setTag(holder);
    } else {
      holder = (ViewHolder) view.getTag();
    }

    // 작업번호
    holder.row_warehousein_editdelete_header_textView1.setText("작업번호");
    // 입고구분
    holder.row_warehousein_editdelete_header_textView2.setText("입고구분");
    // 입고번호
    holder.row_warehousein_editdelete_header_textView3.setText("입고번호");
    // 거래처명
    holder.row_warehousein_editdelete_header_textView4.setText("거래처명");
    // 창고명
    holder.row_warehousein_editdelete_header_textView5.setText("창고명");

    return view;
  }

  /**
   * Caches the five header text views on the row through setTag, so recycled rows skip the
   * lookups.
   */
  static class ViewHolder {
    private TextView row_warehousein_editdelete_header_textView1;
    private TextView row_warehousein_editdelete_header_textView2;
    private TextView row_warehousein_editdelete_header_textView3;
    private TextView row_warehousein_editdelete_header_textView4;
    private TextView row_warehousein_editdelete_header_textView5;
  }
}
