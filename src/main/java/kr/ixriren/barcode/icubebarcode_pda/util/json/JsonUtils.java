/*
 * Checks whether a JSON object holds a usable value under a name, giving false for a null object,
 * a null or empty name, or a missing key.
 */
package kr.ixriren.barcode.icubebarcode_pda.util.json;

import org.json.JSONObject;

public class JsonUtils {
    /**
     * Json Value가 null값이 있는지 체크하여 반환
     */
    public static boolean isJsonValue(JSONObject _jsonObj, String _jsonName) {
        boolean isJsonValue = false;

        // validation
        if (_jsonObj == null) {
            return isJsonValue;
        }

        // validation
        if (_jsonName == null || _jsonName.length() == 0) {
            return isJsonValue;
        }

        // validation
        if (!_jsonObj.has(_jsonName)) {
            return isJsonValue;
        }

        // isNull is also true for an explicit JSON null, so {"a":null} gives false for "a".
        if (!_jsonObj.isNull(_jsonName)) {
            isJsonValue = true;
        }

        return isJsonValue;
    }
}
