/*
 * Maps a 24-byte native record made of an embedded 8-byte POINT followed by an embedded 16-byte
 * RECT. Each accessor either returns a shared slice of the caller's segment or copies bytes into
 * it.
 */
package windows.win32.graphics.dxgi;

import java.lang.foreign.GroupLayout;
import java.lang.foreign.MemoryLayout;
import java.lang.foreign.MemorySegment;
import java.lang.foreign.SegmentAllocator;

import windows.win32.foundation.POINT;
import windows.win32.foundation.RECT;

public class DXGI_OUTDUPL_MOVE_RECT {
 private DXGI_OUTDUPL_MOVE_RECT(){}

 private static final GroupLayout $LAYOUT = MemoryLayout.structLayout(
POINT.layout().withName("SourcePoint"),
 RECT.layout().withName("DestinationRect")
);

 public static GroupLayout layout() { return $LAYOUT; }

 public static long sizeof() { return 24L; }

 public static long SourcePoint$offset() { return 0L; }

 /**
  * The slice covers bytes 0 to 7 with 4-byte alignment, the same alignment that allocate uses.
  */
 public static MemorySegment SourcePoint(MemorySegment segment) {
 return segment.asSlice(0L, 8L, 4L);
}

 public static void SourcePoint(MemorySegment segment, MemorySegment value) {
 MemorySegment.copy(value, 0L, segment, 0L, 8L);
}

 public static long DestinationRect$offset() { return 8L; }

 public static MemorySegment DestinationRect(MemorySegment segment) {
 return segment.asSlice(8L, 16L, 4L);
}

 /**
  * Copies 16 bytes into bytes 8 to 23; if value is shorter than 16 bytes, the copy throws.
  */
 public static void DestinationRect(MemorySegment segment, MemorySegment value) {
 MemorySegment.copy(value, 0L, segment, 8L, 16L);
}

 public static MemorySegment allocate(SegmentAllocator allocator) { return allocator.allocate(24L, 4L); }
 /**
  * With a stride of 24, element 3 of an array covers bytes 72 to 95.
  */
 public static MemorySegment elementAsSlice(MemorySegment array, long index) { return array.asSlice(24L * index, 24L); }
 public static MemorySegment allocateArray(long elementCount, SegmentAllocator allocator) { return allocator.allocate(24L * elementCount, 4L); }
}
