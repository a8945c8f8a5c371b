package windows.win32.foundation;

import java.lang.foreign.GroupLayout;
import java.lang.foreign.MemoryLayout;
import java.lang.foreign.MemorySegment;
import java.lang.foreign.SegmentAllocator;
import java.lang.foreign.ValueLayout;

public class LUID
{

	private static final GroupLayout $LAYOUT = MemoryLayout.structLayout(
		ValueLayout.JAVA_INT.withName( "LowPart" ),
		ValueLayout.JAVA_INT.withName( "HighPart" )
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
	 * Offset, in bytes, of {@code LowPart}.
	 */
	public static long LowPart$offset()
	{
		return 0;
	}

	/**
	 * Getter for field:
	 * {@snippet lang = c:
	 * DWORD LowPart
	 *}
	 */
	public static int LowPart( MemorySegment seg )
	{
		return seg.get( ValueLayout.JAVA_INT, 0 );
	}

	/**
	 * @see LowPart
	 */
	public static void LowPart( MemorySegment seg, int value )
	{
		seg.set( ValueLayout.JAVA_INT, 0, value );
	}

	/**
	 * Offset, in bytes, of {@code HighPart}.
	 */
	public static long HighPart$offset()
	{
		return 4;
	}

	/**
	 * Getter for field:
	 * {@snippet lang = c:
	 * LONG HighPart
	 *}
	 */
	public static int HighPart( MemorySegment seg )
	{
		return seg.get( ValueLayout.JAVA_INT, 4 );
	}

	/**
	 * @see HighPart
	 */
	public static void HighPart( MemorySegment seg, int value )
	{
		seg.set( ValueLayout.JAVA_INT, 4, value );
	}

	/**
	 * Allocate a {@link MemorySegment} of size {@link #sizeof()}
	 * using the given allocator.
	 */
	public static MemorySegment allocate( SegmentAllocator alloc )
	{
		return alloc.allocate( sizeof(), 4 );
	}

	/**
	 * Get {@code MemorySegment} corresponding to element at {@code index}.
	 */
	public static MemorySegment elementAsSlice( MemorySegment addr, long index )
	{
		return addr.asSlice( index * sizeof(), sizeof() );
	}

	/**
	 * Allocate a {@link MemorySegment} of {@code struct[#LUID]} by the given {@code count}.
	 */
	public static MemorySegment allocateArray( long count, SegmentAllocator alloc )
	{
		return alloc.allocate( MemoryLayout.sequenceLayout( count, layout() ) );
	}

	private LUID()
	{
	}

}
