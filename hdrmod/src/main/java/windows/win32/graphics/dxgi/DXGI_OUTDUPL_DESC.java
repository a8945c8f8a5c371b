/*
 * Maps a 36-byte native record made of an embedded 28-byte DXGI_MODE_DESC followed by two ints,
 * with static accessors at fixed offsets into a MemorySegment the caller supplies. The embedded
 * record is read as a shared slice and written by a byte copy.
 */
package windows.win32.graphics.dxgi;

import java.lang.foreign.GroupLayout;
import java.lang.foreign.MemoryLayout;
import java.lang.foreign.MemorySegment;
import java.lang.foreign.SegmentAllocator;
import java.lang.foreign.ValueLayout;

import windows.win32.graphics.dxgi.common.DXGI_MODE_DESC;

public class DXGI_OUTDUPL_DESC {
 private DXGI_OUTDUPL_DESC(){}

 private static final GroupLayout $LAYOUT = MemoryLayout.structLayout(
DXGI_MODE_DESC.layout().withName("ModeDesc"),
 ValueLayout.JAVA_INT.withName("Rotation"),
 ValueLayout.JAVA_INT.withName("DesktopImageInSystemMemory")
);

 public static GroupLayout layout() { return $LAYOUT; }

 /**
  * The 28-byte embedded record plus two 4-byte ints gives 36, and with 4-byte alignment no tail
  * padding is needed.
  */
 public static long sizeof() { return 36L; }

 public static long ModeDesc$offset() { return 0L; }

 /**
  * Returns a 28-byte view of the parent starting at offset 0, so changes made through it land in
  * this record. The setter below instead copies 28 bytes in from value, which must be at least
  * that long.
  */
 public static MemorySegment ModeDesc(MemorySegment segment) {
 return segment.asSlice(0L, 28L, 4L);
}

 public static void ModeDesc(MemorySegment segment, MemorySegment value) {
 MemorySegment.copy(value, 0L, segment, 0L, 28L);
}

 public static long Rotation$offset() { return 28L; }

 public static int Rotation(MemorySegment segment) {
 return segment.get(ValueLayout.JAVA_INT, 28L);
}

 public static void Rotation(MemorySegment segment, int value) {
 segment.set(ValueLayout.JAVA_INT, 28L, value);
}

 public static long DesktopImageInSystemMemory$offset() { return 32L; }

 public static int DesktopImageInSystemMemory(MemorySegment segment) {
 return segment.get(ValueLayout.JAVA_INT, 32L);
}

 public static void DesktopImageInSystemMemory(MemorySegment segment, int value) {
 segment.set(ValueLayout.JAVA_INT, 32L, value);
}

 public static MemorySegment allocate(SegmentAllocator allocator) { return allocator.allocate(36L, 4L); }
 /**
  * The stride of 36 is not a multiple of 8, so element 1 starts at byte 36 and element 2 at byte
  * 72; each start is still 4-aligned.
  */
 public static MemorySegment elementAsSlice(MemorySegment array, long index) { return array.asSlice(36L * index, 36L); }
 public static MemorySegment allocateArray(long elementCount, SegmentAllocator allocator) { return allocator.allocate(36L * elementCount, 4L); }
}
