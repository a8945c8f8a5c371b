/*
 * Maps a 16-byte native record holding a 32-bit int and an address, with static accessors working
 * at fixed offsets in a MemorySegment the caller supplies. Reading the address gives a segment
 * whose bytes can be read directly.
 */
package windows.win32.graphics.dxgi;

import java.lang.foreign.AddressLayout;
import java.lang.foreign.GroupLayout;
import java.lang.foreign.MemoryLayout;
import java.lang.foreign.MemorySegment;
import java.lang.foreign.SegmentAllocator;
import java.lang.foreign.ValueLayout;

public class DXGI_MAPPED_RECT {
 private DXGI_MAPPED_RECT(){}

 // pointer whose target has no known bound
 private static final AddressLayout ADDRESS$UNKNOWN_SIZE = ValueLayout.ADDRESS.withTargetLayout(
MemoryLayout.sequenceLayout(Long.MAX_VALUE, ValueLayout.JAVA_BYTE));

 private static final GroupLayout $LAYOUT = MemoryLayout.structLayout(
ValueLayout.JAVA_INT.withName("Pitch"),
 MemoryLayout.paddingLayout(4L),
 ADDRESS$UNKNOWN_SIZE.withName("pBits")
);

 public static GroupLayout layout() { return $LAYOUT; }

 /**
  * The size 16 assumes 8-byte addresses: a 4-byte int, 4 padding bytes, then the pointer at offset
  * 8.
  */
 public static long sizeof() { return 16L; }

 public static long Pitch$offset() { return 0L; }

 public static int Pitch(MemorySegment segment) {
 return segment.get(ValueLayout.JAVA_INT, 0L);
}

 public static void Pitch(MemorySegment segment, int value) {
 segment.set(ValueLayout.JAVA_INT, 0L, value);
}

 public static long pBits$offset() { return 8L; }

 /**
  * The layout carries a target of Long.MAX_VALUE bytes, so the returned segment is sized to that
  * bound rather than zero and can be read without reinterpret. The caller must keep reads within
  * the memory the pointer actually covers.
  */
 public static MemorySegment pBits(MemorySegment segment) {
 return segment.get(ADDRESS$UNKNOWN_SIZE, 8L);
}

 public static void pBits(MemorySegment segment, MemorySegment value) {
 segment.set(ADDRESS$UNKNOWN_SIZE, 8L, value);
}

 public static MemorySegment allocate(SegmentAllocator allocator) { return allocator.allocate(16L, 8L); }
 public static MemorySegment elementAsSlice(MemorySegment array, long index) { return array.asSlice(16L * index, 16L); }
 public static MemorySegment allocateArray(long elementCount, SegmentAllocator allocator) { return allocator.allocate(16L * elementCount, 8L); }
}
