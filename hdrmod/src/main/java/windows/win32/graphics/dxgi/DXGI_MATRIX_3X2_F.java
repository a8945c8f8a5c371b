/*
 * Maps a 24-byte native record of six 32-bit floats that sit back to back with no padding. Each
 * float has a static getter, a setter and an offset method, all keyed to fixed byte offsets in a
 * MemorySegment the caller supplies. Memory comes from allocate or allocateArray and is then
 * filled through the setters or by native code.
 */
package windows.win32.graphics.dxgi;

import java.lang.foreign.GroupLayout;
import java.lang.foreign.MemoryLayout;
import java.lang.foreign.MemorySegment;
import java.lang.foreign.SegmentAllocator;
import java.lang.foreign.ValueLayout;

public class DXGI_MATRIX_3X2_F {
 private DXGI_MATRIX_3X2_F(){}

 private static final GroupLayout $LAYOUT = MemoryLayout.structLayout(
ValueLayout.JAVA_FLOAT.withName("_11"),
 ValueLayout.JAVA_FLOAT.withName("_12"),
 ValueLayout.JAVA_FLOAT.withName("_21"),
 ValueLayout.JAVA_FLOAT.withName("_22"),
 ValueLayout.JAVA_FLOAT.withName("_31"),
 ValueLayout.JAVA_FLOAT.withName("_32")
);

 public static GroupLayout layout() { return $LAYOUT; }

 /**
  * Six floats of 4 bytes each give 24, with no padding because no member needs more than 4-byte
  * alignment.
  */
 public static long sizeof() { return 24L; }

 public static long _11$offset() { return 0L; }

 /**
  * Reads use the native byte order of ValueLayout.JAVA_FLOAT, and bytes 0 to 3 of the segment must
  * be in bounds.
  */
 public static float _11(MemorySegment segment) {
 return segment.get(ValueLayout.JAVA_FLOAT, 0L);
}

 public static void _11(MemorySegment segment, float value) {
 segment.set(ValueLayout.JAVA_FLOAT, 0L, value);
}

 public static long _12$offset() { return 4L; }

 public static float _12(MemorySegment segment) {
 return segment.get(ValueLayout.JAVA_FLOAT, 4L);
}

 public static void _12(MemorySegment segment, float value) {
 segment.set(ValueLayout.JAVA_FLOAT, 4L, value);
}

 public static long _21$offset() { return 8L; }

 public static float _21(MemorySegment segment) {
 return segment.get(ValueLayout.JAVA_FLOAT, 8L);
}

 public static void _21(MemorySegment segment, float value) {
 segment.set(ValueLayout.JAVA_FLOAT, 8L, value);
}

 public static long _22$offset() { return 12L; }

 public static float _22(MemorySegment segment) {
 return segment.get(ValueLayout.JAVA_FLOAT, 12L);
}

 public static void _22(MemorySegment segment, float value) {
 segment.set(ValueLayout.JAVA_FLOAT, 12L, value);
}

 public static long _31$offset() { return 16L; }

 public static float _31(MemorySegment segment) {
 return segment.get(ValueLayout.JAVA_FLOAT, 16L);
}

 public static void _31(MemorySegment segment, float value) {
 segment.set(ValueLayout.JAVA_FLOAT, 16L, value);
}

 public static long _32$offset() { return 20L; }

 /**
  * This float occupies bytes 20 to 23 and so ends exactly at sizeof(); on a segment shorter than
  * 24 bytes this accessor throws IndexOutOfBoundsException.
  */
 public static float _32(MemorySegment segment) {
 return segment.get(ValueLayout.JAVA_FLOAT, 20L);
}

 public static void _32(MemorySegment segment, float value) {
 segment.set(ValueLayout.JAVA_FLOAT, 20L, value);
}

 /**
  * Alignment 4 is enough because every field is a float. With a stride of 24,
  * elementAsSlice(array, 2) covers bytes 48 to 71, and allocateArray(5, ...) requests 120 bytes.
  */
 public static MemorySegment allocate(SegmentAllocator allocator) { return allocator.allocate(24L, 4L); }
 public static MemorySegment elementAsSlice(MemorySegment array, long index) { return array.asSlice(24L * index, 24L); }
 public static MemorySegment allocateArray(long elementCount, SegmentAllocator allocator) { return allocator.allocate(24L * elementCount, 4L); }
}
