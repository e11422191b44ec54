/*
 * Turns map coordinates into short text tokens. encrypt formats each double as a fixed-width digit
 * string, 16 characters for X and 17 for Y. It parses each as a long, rewrites it in the radix of
 * the BASE_CODE alphabet through base, and URL-encodes the joined result. encryptCoord XORs a
 * coordinate string's bytes with a repeating key and escapes them through encode. decrypt
 * URL-decodes its input and applies the same repeating XOR.
 */
package net.daum.mf.coord;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;

/**
 * 좌표에 대한 내보내기 및 들어오는 값을 처리 하기 위한 Util 클래스 제공
 */
public class EncryptCoord {
	private final static String BASE_CODE = "0123456789acbdfeghijklmnopqrstuvwxyzABCDEFGHJKILMNOPQRSTUVWXYZ~!#$^&*_+|";
	private final static String ENCRYPTION_KEY_1 = "";
	private final static byte[]	ENCRYPTION_KEY_BYTES_1 = ENCRYPTION_KEY_1.getBytes();
	private final static int		ENCRYPTION_KEY_BYTES_1_LEN = ENCRYPTION_KEY_BYTES_1.length;

	private static final String	digits		= "0123456789ABCDEF";


	/**
	 * 숫자를 주어진 문자 집합을 자릿수로 하는 진법 문자열로 변환한다.
	 * @param value 변환할 값
	 * @param charset 자릿수로 사용할 문자 집합
	 * @return 변환된 문자열
	 */
	 private static String base(long value, String charset)
	  {
	    // The radix is the charset length, and digits come out least significant first by
	    // remainder, each prepended to tmp. With charset "0123456789", 345 gives 5, 4, 3 and so
	    // "345". Zero or negative input returns an empty string.
	    long radix = charset.length();
	    String tmp = "";
	    for (; ; ){
	     
		    if (value <= 0L)
		      return tmp ;
	    	
	      int index = (int)(value % radix);
	         tmp = charset.charAt(index) + tmp;
	      value /= radix;
	    }
	  }

	/**
	 * 좌표를 변환한다.
	 * @param convertX longitude(경도) 값
	 * @param convertY latitude (위도)  값
	 * @return 변환된 좌표 값
	 */
	  public static String encrypt(double convertX, double convertY){
		 String coordX = "" + convertX;
		 String coordY = "" + convertY;
		 
		      coordX = coordX.replace("", "");
		      coordY = coordY.replace("", "");
		    // Padding or cutting X to 16 characters gives Long.valueOf a fixed-width number. An
		    // overlong string keeps only its first 16 characters.
		    if (coordX.length() < 16)
		      coordX = String.format("", new Object[] { coordX }).replace(' ', '0');
		    else if (coordX.length() > 16)
		      coordX = coordX.substring(0, 16);
		    // Y uses a width of 17 rather than 16.
		    if (coordY.length() < 17)
		      coordY = String.format("", new Object[] { coordY }).replace(' ', '0');
		    else if (coordY.length() > 17)
		      coordY = coordY.substring(0, 17);

		    // Long.valueOf throws NumberFormatException unless the string is an integer literal.
		    coordX = base(Long.valueOf(coordX), "0123456789acbdfeghijklmnopqrstuvwxyzABCDEFGHJKILMNOPQRSTUVWXYZ~!#$^&*_+|");
		    coordY = base(Long.valueOf(coordY), "0123456789acbdfeghijklmnopqrstuvwxyzABCDEFGHJKILMNOPQRSTUVWXYZ~!#$^&*_+|");
		    try{
		    	return URLEncoder.encode(coordX + coordY, "");
		    	
		    } catch (UnsupportedEncodingException localUnsupportedEncodingException) {
		 	      return "";
		 	    }
	  }
	  
	  public static String encryptCoord (double convertX){
		  
		  return encryptCoord(String.valueOf(convertX));
	  }
	  
	  public static String encryptCoord (String coordinate){
			
		    int j = 0;
		    // getBytes uses the platform default charset.
		    byte [] inByte = coordinate.getBytes();
	 		int len 		= inByte.length;
			byte[] 	elist	= new byte[len];
 			for(j = 0; j < len; j ++) {
				// j % length cycles through the key bytes, so the key repeats across longer input.
				elist[j] =  (byte) (inByte[j] ^ ENCRYPTION_KEY_BYTES_1[ j % ENCRYPTION_KEY_BYTES_1_LEN ]);
			}

			return encode(elist);
		}
	  
	  public static String decrypt(String encryptCoordinate, String encryptKey ) {
			
			 int j = 0;
				byte key[] 	= ENCRYPTION_KEY_BYTES_1;
				int keyLen	= ENCRYPTION_KEY_BYTES_1_LEN;

				if ( encryptKey.equals("") ){
					key = ENCRYPTION_KEY_BYTES_1;
					keyLen = ENCRYPTION_KEY_BYTES_1_LEN;
				}
				try {
				
					byte inBytes[] = URLDecoder.decode(encryptCoordinate, "").getBytes();
					int len = inBytes.length;
					
					byte[] dlist = new byte[len];
					// Decryption process.
					for(j = 0; j < len; j ++) {
						dlist[j] = (byte) (inBytes[j] ^ key[ j % keyLen]);
					}
					return new String(dlist);
				} catch (UnsupportedEncodingException e) {
				}
				// Reached only when the decoding charset is unsupported.
				return null;
		}
	  
   public static String encode(byte [] elist){

		StringBuilder stringbuilder = new StringBuilder(elist.length + 16);
		
		byte input[] = elist;
		int i = 0;
		do
		{
			if(i >= input.length)
				break;
			char rawchar = (char)input[i];
			boolean inRawStrings = "".indexOf(rawchar) > -1;
			// Letters, digits and characters in the allow string pass through unchanged. A space
			// becomes '+'. Any other character is re-encoded with the default charset, and each
			// resulting byte is written as %HH.
			if( (rawchar >= 'a' && rawchar <= 'z') ||
					(rawchar >= 'A' && rawchar <= 'Z') ||
					(rawchar >= '0' && rawchar <= '9') ||
					inRawStrings)
			{
				stringbuilder.append(rawchar);
			} else
			if(rawchar == ' ')
				stringbuilder.append('+');
			else
			{
				byte charBytes[] = (new String(new char[] {
					rawchar
				})).getBytes();
				for(int j = 0; j < charBytes.length; j++)
				{
					stringbuilder.append('%');
					// &240 >> 4 takes the high nibble and &15 the low one, so '/' (0x2F) becomes
					// "%2F".
					stringbuilder.append(digits.charAt((charBytes[j] & 240) >> 4));
					stringbuilder.append(digits.charAt(charBytes[j] & 15));
				}

			}
			i++;
		} while (true);
		return stringbuilder.toString();
	}
}
