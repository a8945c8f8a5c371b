package windows.win32.foundation;

import java.lang.foreign.GroupLayout;
import java.lang.foreign.MemoryLayout;
import java.lang.foreign.MemorySegment;
import java.lang.foreign.SegmentAllocator;
import java.lang.foreign.ValueLayout;

public class POINTL
{

	private static final GroupLayout $LAYOUT = MemoryLayout.structLayout(
		ValueLayout.JAVA_INT.withName( "x" ),
		ValueLayout.JAVA_INT.withName( "y" )
	);

	/**
	 * The layout of this struct
	 */
	public static GroupLayout layout()
	{
		return $LAYOUT;
	}

	public static long sizeof()
	{
		return $LAYOUT.byteSize();
	}

	/**
	 * Offset, in bytes, of {@code x}.
	 */
	public static long x$offset()
	{
		return 0;
	}

	/**
	 * Getter for field:
	 * {@snippet lang = c:
	 * LONG x
	 *}
	 */
	public static int x( MemorySegment seg )
	{
		return seg.get( ValueLayout.JAVA_INT, 0 );
	}

	/**
	 * Setter for field:
	 * {@snippet lang = c:
	 * LONG x
	 *}
	 */
	public static void x( MemorySegment seg, int value )
	{
		seg.set( ValueLayout.JAVA_INT, 0, value );
	}

	/**
	 * Offset, in bytes, of {@code y}.
	 */
	public static long y$offset()
	{
		return 4;
	}

	/**
	 * Getter for field:
	 * {@snippet lang = c:
	 * LONG y
	 *}
	 */
	public static int y( MemorySegment seg )
	{
		return seg.get( ValueLayout.JAVA_INT, 4 );
	}

	/**
	 * Setter for field:
	 * {@snippet lang = c:
	 * LONG y
	 *}
	 */
	public static void y( MemorySegment seg, int value )
	{
		seg.set( ValueLayout.JAVA_INT, 4, value );
	}

	public static MemorySegment allocate( SegmentAllocator alloc )
	{
		return alloc.allocate( sizeof(), 4 );
	}

	public static MemorySegment elementAsSlice( MemorySegment addr, long index )
	{
		return addr.asSlice( index * sizeof(), sizeof() );
	}

	public static MemorySegment allocateArray( long count, SegmentAllocator alloc )
	{
		return alloc.allocate( MemoryLayout.sequenceLayout( count, layout() ) );
	}

	private POINTL()
	{
	}

}
