/*
 * Share media object for the Umeng social library that bundles a description with several UMImage
 * objects and reports itself as IMAGE media.
 */
package share.media;

import com.umeng.socialize.media.BaseMediaObject;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMediaObject;
import com.umeng.socialize.net.utils.SocializeProtocolConstants;

import java.util.HashMap;
import java.util.Map;

public class ImageArrayMedia extends BaseMediaObject {

	private String description;
	private UMImage[] images;
	
	public ImageArrayMedia(String description, UMImage... images){
		super();
		this.description = description;
		this.images = images;
	}
	
	
	private static byte[] concatBytes(byte[] byte1, byte[] byte2){
		// The result length is the sum of both inputs, e.g. 3 and 2 bytes give 5, with byte2
		// placed right after byte1.
		byte[] result = new byte[byte1.length + byte2.length];   
        System.arraycopy(byte1, 0, result, 0, byte1.length);   
        System.arraycopy(byte2, 0, result, byte1.length, byte2.length);   
        return result; 
	}
	
	@Override
	public byte[] toByte(){
		byte[] result = null;
		// Joins each image's bytes in array order. With no images the result stays null, and with
		// one image it is that image's own array.
		for(int i=0; i<images.length; i++){
			byte[] byte1 = images[i].toByte();
			result = (result == null) ? byte1 : concatBytes(result, byte1);
		}
		
		return result;
		
	}
	
	@Override
	public Map<String, Object> toUrlExtraParams(){
		Map<String, Object> result = new HashMap<String, Object>();
		// Only URL media adds the two protocol entries; otherwise an empty map is returned.
		if(isUrlMedia()){
			result.put(SocializeProtocolConstants.PROTOCOL_KEY_FURL, a);
			result.put(SocializeProtocolConstants.PROTOCOL_KEY_FTYPE, getMediaType());
		}
		return result;
	}
	
	
	public UMImage[] getImages(){
		return images;
	}
	
	@Override
	public String getDescription(){
		return description;
	}
	
	@Override
	public UMediaObject.MediaType getMediaType(){
		return UMediaObject.MediaType.IMAGE;
	}

}
