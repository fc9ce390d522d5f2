package app.msgpack;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * Core functionality for MessagePack serialization.
 */
public abstract class MessagePackWriter
{
	/**
	 * Serializes a structure into a byte array.
	 * 
	 * @param msg Message to pack.
	 * @return Serialized representation of the message.
	 */
	public static byte[] pack( final Object msg )
	{
		// The buffer grows as needed, so the only IOException that can reach the catch comes
		// through the DataOutputStream wrapper.
		ByteArrayOutputStream bs = new ByteArrayOutputStream();
		try
		{
			packTo( msg, new DataOutputStream( bs ) );
		}
		catch ( IOException e )
		{
			throw new RuntimeException( "FZmsp01", e );
		}
		return bs.toByteArray();
	}
	
	
	/**
	 * Writes a structure into a Stream.
	 * 
	 * @param msg Message to pack.
	 * @param dos Destination stream.
	 * @throws IOException if writing to the stream fails.
	 */
	public static void packTo( final Object msg, final DataOutputStream dos ) throws IOException
	{
		// Null is tested first because every later branch relies on instanceof, and the final
		// fallback calls msg.getClass().
		if ( msg == null ) dos.write( (byte) 0xC0 );

		else if ( msg instanceof Boolean ) dos.write( ( (Boolean) msg ).booleanValue() ? (byte) 0xC3 : (byte) 0xC2 );

		else if ( msg instanceof Number )
		{
			// Float and Double must be checked before the integer path, because longValue() would
			// drop their fraction.
			if ( msg instanceof Float )
			{
				dos.write( (byte) 0xCA );
				dos.writeFloat( ( (Float) msg ).floatValue() );
			}
			else if ( msg instanceof Double )
			{
				dos.write( (byte) 0xCB );
				dos.writeDouble( ( (Double) msg ).doubleValue() );
			}
			else
			{
				// Every other Number is reduced to a long and written in the smallest form that
				// holds it. For example, 200 becomes 0xCC 0xC8 and 70000 uses the uint32 form.
				long l = ( (Number) msg ).longValue();
				if ( l >= 0 ) // Positive number
				{
					if ( l <= 127 ) // Positive FixNum?
					{
						dos.write( (byte) l );
					}
					else if ( l <= 0xff ) // uint8?
					{
						dos.write( (byte) 0xCC );
						dos.write( (byte) l );
					}
					else if ( l <= 0xffff ) // uint 16?
					{
						dos.write( (byte) 0xCD );
						// writeShort keeps only the low 16 bits, written big-endian, so values up
						// to 0xffff come out correctly as unsigned.
						dos.writeShort( (int) l );
					}
					else if ( l <= 0xffffffffL ) // uint32?
					{
						dos.write( (byte) 0xCE );
						// The cast to int keeps the low 32 bits, so 0xffffffffL is written as the
						// bytes FF FF FF FF.
						dos.writeInt( (int) l );
					}
					else //uint64....
					{
						dos.write( (byte) 0xCF );
						dos.writeLong( l );
					}
				}
				else
				{
					if ( l >= -32 ) // Negative FixNum?
					{
						// The low byte of a negative long is its two's complement value, so -1 is
						// written as 0xFF and -32 as 0xE0.
						dos.write( (byte) ( (byte) l & (byte) 0xff ) );
					}
					else if ( l >= -128 ) // int8?
					{
						dos.write( (byte) 0xD0 );
						dos.write( (byte) l );
					}
					else if ( l >= -32768 ) // int16?
					{
						dos.write( (byte) 0xD1 );
						dos.writeShort( (int) l );
					}
					else if ( l >= -2147483648 ) // int32?
					{
						dos.write( (byte) 0xD2 );
						dos.writeInt( (int) l );
					}
					else // 64 bit int then?
					{
						dos.write( (byte) 0xD3 );
						dos.writeLong( l );
					}
				}
			}

		}

		else if ( msg instanceof String || msg instanceof byte[] || msg instanceof ByteBuffer )
		{
			// Strings, byte arrays and buffers share one length-prefixed layout. For a String, the
			// length counts UTF-8 bytes rather than chars.
			byte[] data;
			if ( msg instanceof String )
				data = ( (String) msg ).getBytes( "UTF-8" );
			else if ( msg instanceof byte[] )
				data = (byte[]) msg;
			else
			{
				ByteBuffer b = (ByteBuffer) msg;
				// Only the bytes from the buffer's position to its limit are written, and the
				// caller's position and limit stay as they were.
				if ( b.hasArray() )
					data = Arrays.copyOfRange( b.array(), b.arrayOffset() + b.position(), b.arrayOffset() + b.limit() );
				else
				{
					data = new byte[b.remaining()];
					b.duplicate().get( data );
				}
			}
			if ( data.length <= 31 ) // TinyStr?
			{
				// A length of 31 or less fits into the low five bits of the header byte.
				dos.write( (byte) ( 0xA0 | (byte) data.length ) );
			}
			else if ( data.length <= 65535 ) // Str16?
			{
				dos.write( (byte) 0xDA );
				dos.writeShort( data.length );
			}
			else // Str32...
			{
				dos.write( (byte) 0xDB );
				dos.writeInt( data.length );
			}
			dos.write( data );
		}

		else if ( msg instanceof List<?> )
		{
			List<?> l = (List<?>) msg;
			if ( l.size() <= 15 ) // TinyArr?
			{
				dos.write( (byte) ( 0x90 | l.size() ) );
			}
			else if ( l.size() <= 65535 ) // Array16?
			{
				dos.write( (byte) 0xDC );
				dos.writeShort( l.size() );
			}
			else // Array32
			{
				dos.write( (byte) 0xDD );
				dos.writeInt( l.size() );
			}

			// Elements are written recursively in list order, so nested values must also be
			// supported types.
			for ( Object x : l )
				packTo( x, dos );
		}

		else if ( msg instanceof Map<?, ?> )
		{
			Map<?, ?> l = (Map<?, ?>) msg;
			if ( l.size() <= 15 ) // TinyMap?
			{
				dos.write( (byte) ( 0x80 | l.size() ) );
			}
			else if ( l.size() <= 65535 ) // Map16?
			{
				dos.write( (byte) 0xDE );
				dos.writeShort( l.size() );
			}
			else // Map32
			{
				dos.write( (byte) 0xDF );
				dos.writeInt( l.size() );
			}

			// Each key is written just before its value. The order of the pairs follows the map's
			// own iteration order.
			for ( Map.Entry<?, ?> x : l.entrySet() )
			{
				packTo( x.getKey(), dos );
				packTo( x.getValue(), dos );
			}
		}
		else throw new IllegalArgumentException( "FZmsp03 " + msg.getClass().getCanonicalName() );
	}
}
