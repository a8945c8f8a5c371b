/*
 * Maps a 32-byte native record made of two ints, an embedded 8-byte DXGI_RATIONAL record and four
 * more ints, with static accessors at fixed offsets into a MemorySegment the caller supplies.
 * Scalar fields are read and written directly. The embedded record is handed out as a sub-slice
 * that shares memory with the parent, and it is replaced by a byte copy. Offsets and sizes are
 * literals, so they must stay in step with $LAYOUT and with DXGI_RATIONAL.layout().
 */
package windows.win32.graphics.dxgi;

import java.lang.foreign.GroupLayout;
import java.lang.foreign.MemoryLayout;
import java.lang.foreign.MemorySegment;
import java.lang.foreign.SegmentAllocator;
import java.lang.foreign.ValueLayout;

import windows.win32.graphics.dxgi.common.DXGI_RATIONAL;

public class DXGI_MODE_DESC1 {
 private DXGI_MODE_DESC1(){}

 private static final GroupLayout $LAYOUT = MemoryLayout.structLayout(
ValueLayout.JAVA_INT.withName("Width"),
 ValueLayout.JAVA_INT.withName("Height"),
 DXGI_RATIONAL.layout().withName("RefreshRate"),
 ValueLayout.JAVA_INT.withName("Format"),
 ValueLayout.JAVA_INT.withName("ScanlineOrdering"),
 ValueLayout.JAVA_INT.withName("Scaling"),
 ValueLayout.JAVA_INT.withName("Stereo")
);

 public static GroupLayout layout() { return $LAYOUT; }

 /**
  * Width and Height take 8 bytes, RefreshRate takes 8 more and the four trailing ints take 16, for
  * 32 bytes with no padding.
  */
 public static long sizeof() { return 32L; }

 public static long Width$offset() { return 0L; }

 public static int Width(MemorySegment segment) {
 return segment.get(ValueLayout.JAVA_INT, 0L);
}

 public static void Width(MemorySegment segment, int value) {
 segment.set(ValueLayout.JAVA_INT, 0L, value);
}

 public static long Height$offset() { return 4L; }

 public static int Height(MemorySegment segment) {
 return segment.get(ValueLayout.JAVA_INT, 4L);
}

 public static void Height(MemorySegment segment, int value) {
 segment.set(ValueLayout.JAVA_INT, 4L, value);
}

 public static long RefreshRate$offset() { return 8L; }

 /**
  * This returns a view, not a copy, so writes through the returned slice change this record. With
  * an alignment argument of 4, asSlice throws if the parent's address plus 8 is not 4-aligned.
  */
 public static MemorySegment RefreshRate(MemorySegment segment) {
 return segment.asSlice(8L, 8L, 4L);
}

 /**
  * Copies exactly 8 bytes from the start of value into bytes 8 to 15; if value holds fewer than 8
  * bytes, the copy throws IndexOutOfBoundsException.
  */
 public static void RefreshRate(MemorySegment segment, MemorySegment value) {
 MemorySegment.copy(value, 0L, segment, 8L, 8L);
}

 /**
  * Format comes right after the embedded record, so its offset is 8 + 8 = 16.
  */
 public static long Format$offset() { return 16L; }

 public static int Format(MemorySegment segment) {
 return segment.get(ValueLayout.JAVA_INT, 16L);
}

 public static void Format(MemorySegment segment, int value) {
 segment.set(ValueLayout.JAVA_INT, 16L, value);
}

 public static long ScanlineOrdering$offset() { return 20L; }

 public static int ScanlineOrdering(MemorySegment segment) {
 return segment.get(ValueLayout.JAVA_INT, 20L);
}

 public static void ScanlineOrdering(MemorySegment segment, int value) {
 segment.set(ValueLayout.JAVA_INT, 20L, value);
}

 public static long Scaling$offset() { return 24L; }

 public static int Scaling(MemorySegment segment) {
 return segment.get(ValueLayout.JAVA_INT, 24L);
}

 public static void Scaling(MemorySegment segment, int value) {
 segment.set(ValueLayout.JAVA_INT, 24L, value);
}

 public static long Stereo$offset() { return 28L; }

 public static int Stereo(MemorySegment segment) {
 return segment.get(ValueLayout.JAVA_INT, 28L);
}

 public static void Stereo(MemorySegment segment, int value) {
 segment.set(ValueLayout.JAVA_INT, 28L, value);
}

 /**
  * Alignment 4 is enough because no field is wider than 4 bytes, and element i of an array starts
  * at byte 32 * i.
  */
 public static MemorySegment allocate(SegmentAllocator allocator) { return allocator.allocate(32L, 4L); }
 public static MemorySegment elementAsSlice(MemorySegment array, long index) { return array.asSlice(32L * index, 32L); }
 public static MemorySegment allocateArray(long elementCount, SegmentAllocator allocator) { return allocator.allocate(32L * elementCount, 4L); }
}
