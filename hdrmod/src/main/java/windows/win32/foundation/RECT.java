package windows.win32.foundation;

import java.lang.foreign.GroupLayout;
import java.lang.foreign.MemoryLayout;
import java.lang.foreign.MemorySegment;
import java.lang.foreign.SegmentAllocator;
import java.lang.foreign.ValueLayout;

public class RECT
{

	private static final GroupLayout $LAYOUT = MemoryLayout.structLayout(
		ValueLayout.JAVA_INT.withName( "left" ),
		ValueLayout.JAVA_INT.withName( "top" ),
		ValueLayout.JAVA_INT.withName( "right" ),
		ValueLayout.JAVA_INT.withName( "bottom" )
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
	 * Offset, in bytes, of {@code left}.
	 */
	public static long left$offset()
	{
		return 0;
	}

	/**
	 * Getter for field:
	 * {@snippet lang = c:
	 * LONG left
	 *}
	 */
	public static int left( MemorySegment seg )
	{
		return seg.get( ValueLayout.JAVA_INT, 0 );
	}

	/**
	 * Setter for field:
	 * {@snippet lang = c:
	 * LONG left
	 *}
	 */
	public static void left( MemorySegment seg, int value )
	{
		seg.set( ValueLayout.JAVA_INT, 0, value );
	}

	/**
	 * Offset, in bytes, of {@code top}.
	 */
	public static long top$offset()
	{
		return 4;
	}

	/**
	 * Getter for field:
	 * {@snippet lang = c:
	 * LONG top
	 *}
	 */
	public static int top( MemorySegment seg )
	{
		return seg.get( ValueLayout.JAVA_INT, 4 );
	}

	/**
	 * Setter for field:
	 * {@snippet lang = c:
	 * LONG top
	 *}
	 */
	public static void top( MemorySegment seg, int value )
	{
		seg.set( ValueLayout.JAVA_INT, 4, value );
	}

	/**
	 * Offset, in bytes, of {@code right}.
	 */
	public static long right$offset()
	{
		return 8;
	}

	/**
	 * Getter for field:
	 * {@snippet lang = c:
	 * LONG right
	 *}
	 */
	public static int right( MemorySegment seg )
	{
		return seg.get( ValueLayout.JAVA_INT, 8 );
	}

	/**
	 * Setter for field:
	 * {@snippet lang = c:
	 * LONG right
	 *}
	 */
	public static void right( MemorySegment seg, int value )
	{
		seg.set( ValueLayout.JAVA_INT, 8, value );
	}

	/**
	 * Offset, in bytes, of {@code bottom}.
	 */
	public static long bottom$offset()
	{
		return 12;
	}

	/**
	 * Getter for field:
	 * {@snippet lang = c:
	 * LONG bottom
	 *}
	 */
	public static int bottom( MemorySegment seg )
	{
		return seg.get( ValueLayout.JAVA_INT, 12 );
	}

	/**
	 * Setter for field:
	 * {@snippet lang = c:
	 * LONG bottom
	 *}
	 */
	public static void bottom( MemorySegment seg, int value )
	{
		seg.set( ValueLayout.JAVA_INT, 12, value );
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

	private RECT()
	{
	}

}
