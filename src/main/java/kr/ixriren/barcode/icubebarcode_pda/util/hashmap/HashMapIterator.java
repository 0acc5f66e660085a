/*
 * Wraps one key/value pair of a String map as a ComboBoxList, or returns null when the map is
 * empty.
 */
package kr.ixriren.barcode.icubebarcode_pda.util.hashmap;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import kr.ixriren.barcode.icubebarcode_pda.activity.data.ComboBoxList;

/**
 * 
 * HashMap에서 데이터를 뽑아보기 위해
 */
public class HashMapIterator {
	/**
	 * HashMap의 첫번째 key/value를 ComboBoxList로 반환 (없으면 null)
	 */
	public static ComboBoxList getFirstValue(final HashMap<String, String> data) {
	    final Set<Map.Entry<String, String>> set = data.entrySet();
	    final Iterator<Map.Entry<String, String>> iterator = set.iterator();
	    ComboBoxList result = null;
	    // HashMap has no defined order, so "first" is whichever entry iteration yields first, not
	    // the first one inserted.
	    if (iterator.hasNext()) {
		final Map.Entry<String, String> entry = iterator.next();
		result = new ComboBoxList(entry.getKey(), entry.getValue());
	    }
	    return result;
	}
}
