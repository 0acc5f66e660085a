/*
 * Binds each menu tile to a grid cell. getView reuses a recycled cell or inflates the given
 * layout, then takes the name from the ContentTileDT at that position and the icon from the icon
 * map under the same position. The menu list and the icon map must stay aligned by index, because
 * the map is looked up by position, not by menu.
 */
package kr.ixriren.barcode.icubebarcode_pda.main;

import android.content.Context;
import android.graphics.drawable.StateListDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;

import kr.ixriren.barcode.icubebarcode_pda.R;

/**
 * 메인 화면의 메뉴 타일. 아이콘은 stateIconList 의 같은 위치(position) 값을 쓴다.
 */
public class MainMenuGridAdapter extends ArrayAdapter<ContentTileDT> {

	private Context context;
	private int resource;
	private ArrayList<ContentTileDT> menuList;
	private HashMap<Integer, StateListDrawable> stateIconList;

	public MainMenuGridAdapter(Context _context, int _resource, ArrayList<ContentTileDT> _menuList,
			HashMap<Integer, StateListDrawable> _stateIconList) {
		super(_context, _resource, _menuList);
		this.context = _context;
		this.resource = _resource;
		this.menuList = _menuList;
		this.stateIconList = _stateIconList;
	}

	@Override
	public ContentTileDT getItem(int _position) {
		return menuList.get(_position);
	}

	@Override
	public View getView(int _position, View _convertView, ViewGroup _parent) {
		// Only a null convertView is inflated; a recycled cell keeps its child views, and both of
		// them are overwritten below.
		if (_convertView == null) {
			LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			_convertView = inflater.inflate(resource, _parent, false);
		}

		ContentTileDT menu = menuList.get(_position);

		ImageView main_grid_item_icon = (ImageView) _convertView.findViewById(R.id.main_grid_item_icon);
		TextView main_grid_item_name = (TextView) _convertView.findViewById(R.id.main_grid_item_name);

		// A position with no entry in the map yields a null drawable, which clears any icon left
		// over from the recycled cell.
		main_grid_item_icon.setImageDrawable(stateIconList.get(_position));
		main_grid_item_name.setText(menu.getMenuNm());

		return _convertView;
	}
}
