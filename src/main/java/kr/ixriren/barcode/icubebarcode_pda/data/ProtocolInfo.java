/*
 * Describes one protocol by id, URL and name. It can be filled from a JSON object, from three
 * strings, or from an Android Parcel. writeToParcel and the Parcel constructor must keep the same
 * order (id, URL, name) because a Parcel is read back positionally. Since the setters are private,
 * reset is the only way to change fields after construction, and it clears them all to null.
 */
package kr.ixriren.barcode.icubebarcode_pda.data;

import android.os.Parcel;
import android.os.Parcelable;

import kr.ixriren.barcode.icubebarcode_pda.util.json.JsonUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class ProtocolInfo implements Parcelable{

	/** protocolId */
	private String protocolId ;
	
	/** protocolUrl */
	private String protocolUrl;
	
	/** protocolNm */
	private String protocolNm;

	/**
	 * @param _jsonObject
	 */
	public ProtocolInfo(JSONObject _jsonObject) throws JSONException {

		// Any field whose key does not pass JsonUtils.isJsonValue stays null instead of causing a
		// failure.
		setJSONObject(_jsonObject);
	}

	/**
	 * @param _protocolId
	 * @param _protocolUrl
	 * @param _protocolNm
	 */
	public ProtocolInfo(String _protocolId, String _protocolUrl, String _protocolNm) {

		setProtocolId(_protocolId);
		setProtocolUrl(_protocolUrl);
		setProtocolNm(_protocolNm);
	}


	/**
	 * Used by CREATOR to rebuild an instance written by writeToParcel.
	 */
	public ProtocolInfo(Parcel _source){
		
		// Reads in the exact order writeToParcel writes. Swapping lines here or there would put
		// values into the wrong fields.
		protocolId 					= _source.readString();
		protocolUrl 				= _source.readString();
		protocolNm 					= _source.readString();

	}
	
	/**
	 * initial JSONObject
	 * @param _jsonObject
	 * @throws JSONException
	 */
	private void setJSONObject(JSONObject _jsonObject) throws JSONException
	{
		// Each key is checked on its own, so a JSON object with only protocolId still sets that
		// field and leaves the others null.
		if (JsonUtils.isJsonValue( _jsonObject , "protocolId" )){
			setProtocolId( _jsonObject.getString("protocolId") ); 
		}
		
		if (JsonUtils.isJsonValue( _jsonObject , "protocolUrl" )){
			setProtocolUrl( _jsonObject.getString("protocolUrl") ); 
		}
		
		if (JsonUtils.isJsonValue( _jsonObject , "protocolNm" )){
			setProtocolNm( _jsonObject.getString("protocolNm") ); 
		}
	}
	
	/**
	 * Clears all three fields, so getters return null and toString prints "null" for each.
	 */
	public void reset(){
		protocolId = null;
		protocolUrl = null;
		protocolNm = null;
	}
	
	private void setProtocolId(String _protocolId){

		protocolId = _protocolId;
	}
	
	public String getProtocolId(){

		return protocolId;
	}
	
	private void setProtocolUrl(String _protocolUrl){

		protocolUrl = _protocolUrl;
	}
	
	public String getProtocolUrl(){

		return protocolUrl;
	}
	
	private void setProtocolNm(String _protocolNm){

		protocolNm = _protocolNm;
	}
	
	public String getProtocolNm(){

		return protocolNm;
	}
	
	@Override
	public String toString(){
		
		// Builds three lines. For example, id "A1" gives "[ protocolId ] : A1" followed by a
		// newline, and a null field prints as "null".
		StringBuffer buf = new StringBuffer();
		
		buf.append("[ protocolId ] : ").append(protocolId).append("\n");
		buf.append("[ protocolUrl ] : ").append(protocolUrl).append("\n");
		buf.append("[ protocolNm ] : ").append(protocolNm).append("\n");
		
		return buf.toString();
	}
	
	/**
	 * Android looks up CREATOR by name to recreate instances from a Parcel, here through the
	 * Parcel constructor.
	 */
	public static final Creator<ProtocolInfo> CREATOR = new Creator<ProtocolInfo>() {
		
		@Override
		public ProtocolInfo createFromParcel(Parcel _source) {
			
			return new ProtocolInfo(_source);
		}
		
		@Override
		public ProtocolInfo[] newArray(int _size) {
			
			// Returns an array of nulls of the requested size, which Android fills element by
			// element.
			return new ProtocolInfo[_size];
		}
	};
	
	@Override
	public int describeContents() {
		// No file descriptors are written, so no special content flags are reported.
		return 0;
	}
	
	@Override
	public void writeToParcel(Parcel _dest, int _flags) {
		
		// Write order must match the read order in the Parcel constructor.
		_dest.writeString(protocolId);
		_dest.writeString(protocolUrl);
		_dest.writeString(protocolNm);
	}
	

}
