package uk.co.midatro.utils;

public final class HexCodec 
	{
	private final static char[] HEX_DIGITS = new char[] {'0','1','2','3','4','5','6','7','8','9','a','b','c','d','e','f'};	
	private HexCodec()
		{		
		
		}
	public static String toHex(byte[] bytes)
		{
		StringBuffer buffer=new StringBuffer();
				
		for (int i=0; i<bytes.length; i++)
			{
			byte b=bytes[i];

			// The mask and shift take the high nibble without sign extension, so byte 0xAF (-81)
			// gives "af".
			buffer.append(HEX_DIGITS[(b&0xf0)>>4]);
			buffer.append(HEX_DIGITS[b&0xf]);
			}
			
		return buffer.toString();
		}

	public static byte[] fromHex(String hex)
		{
		return decodeHex(hex,0,null);
		}

	public static byte[] decodeHex(String hex, int fromIndex, byte[] buffer)
		{
		// An odd trailing character is ignored: "abc" from index 0 decodes to the single byte
		// 0xab.
		int length=(hex.length()-fromIndex)/2;
	
		byte[] bytes;
		if (buffer==null)
			{
			bytes=new byte[length];
			}
		else
			{
			bytes=buffer;
			}

		// A supplied buffer may be larger; only the first length bytes are written.
		if (bytes.length<length)
			{
			throw new RuntimeException("Attempt to decode data to a buffer which is too small");
			}

		// Lowercasing lets "AF" and "af" decode alike.
		char[] chars=hex.toLowerCase().toCharArray();
		int j=fromIndex;
		for (int i=0; i<length; i++)
			{
			// Read the first four bits into the byte as the most significant bits
			if ((chars[j]>='0') && (chars[j]<='9'))
				{
				bytes[i]=(byte)(chars[j]-'0');
				}
			else
				{
				bytes[i]=(byte)(chars[j]-'a'+10);
				}
			// Shift the four bits left
			bytes[i]=(byte)(bytes[i]<<4);
			
			// Read the second four bits into the byte as the least significant bits
			if ((chars[j+1]>='0') && (chars[j+1]<='9'))
				{
				bytes[i]|=(byte)(chars[j+1]-'0');
				}
			else
				{
				bytes[i]|=(byte)(chars[j+1]-'a'+10);
				}
			j+=2;
			}
		return bytes;
		}
	}
