/*
 * Describes a 32-byte native record holding three 32-bit counters, four padding bytes and then two
 * 64-bit values. Static getters and setters read or write each field at a fixed byte offset in a
 * MemorySegment the caller supplies. Callers get memory from allocate or allocateArray, fill it
 * through the setters or pass it to native code, and read the results back through the getters.
 * The private constructor keeps the class static-only.
 */
package windows.win32.graphics.dxgi;

import java.lang.foreign.GroupLayout;
import java.lang.foreign.MemoryLayout;
import java.lang.foreign.MemorySegment;
import java.lang.foreign.SegmentAllocator;
import java.lang.foreign.ValueLayout;

public class DXGI_FRAME_STATISTICS {
 private DXGI_FRAME_STATISTICS(){}

 // padding keeps SyncQPCTime on an 8-byte boundary
 private static final GroupLayout $LAYOUT = MemoryLayout.structLayout(
ValueLayout.JAVA_INT.withName("PresentCount"),
 ValueLayout.JAVA_INT.withName("PresentRefreshCount"),
 ValueLayout.JAVA_INT.withName("SyncRefreshCount"),
 MemoryLayout.paddingLayout(4L),
 ValueLayout.JAVA_LONG.withName("SyncQPCTime"),
 ValueLayout.JAVA_LONG.withName("SyncGPUTime")
);

 public static GroupLayout layout() { return $LAYOUT; }

 /**
  * Hard-coded to match $LAYOUT: three 4-byte ints make 12, the padding brings that to 16, and two
  * 8-byte longs end at 32.
  */
 public static long sizeof() { return 32L; }

 public static long PresentCount$offset() { return 0L; }

 public static int PresentCount(MemorySegment segment) {
 return segment.get(ValueLayout.JAVA_INT, 0L);
}

 public static void PresentCount(MemorySegment segment, int value) {
 segment.set(ValueLayout.JAVA_INT, 0L, value);
}

 public static long PresentRefreshCount$offset() { return 4L; }

 public static int PresentRefreshCount(MemorySegment segment) {
 return segment.get(ValueLayout.JAVA_INT, 4L);
}

 public static void PresentRefreshCount(MemorySegment segment, int value) {
 segment.set(ValueLayout.JAVA_INT, 4L, value);
}

 public static long SyncRefreshCount$offset() { return 8L; }

 public static int SyncRefreshCount(MemorySegment segment) {
 return segment.get(ValueLayout.JAVA_INT, 8L);
}

 public static void SyncRefreshCount(MemorySegment segment, int value) {
 segment.set(ValueLayout.JAVA_INT, 8L, value);
}

 /**
  * The offset is 16 rather than 12 because of the padding in $LAYOUT, so changing either one
  * without the other makes the accessors and layout() disagree.
  */
 public static long SyncQPCTime$offset() { return 16L; }

 /**
  * Reading a JAVA_LONG needs an absolute address that is a multiple of 8, or the access throws;
  * allocate gives fresh memory that alignment.
  */
 public static long SyncQPCTime(MemorySegment segment) {
 return segment.get(ValueLayout.JAVA_LONG, 16L);
}

 public static void SyncQPCTime(MemorySegment segment, long value) {
 segment.set(ValueLayout.JAVA_LONG, 16L, value);
}

 public static long SyncGPUTime$offset() { return 24L; }

 public static long SyncGPUTime(MemorySegment segment) {
 return segment.get(ValueLayout.JAVA_LONG, 24L);
}

 public static void SyncGPUTime(MemorySegment segment, long value) {
 segment.set(ValueLayout.JAVA_LONG, 24L, value);
}

 /**
  * Alignment 8 comes from the two long fields, and the 32-byte stride used by the array helpers
  * keeps every element 8-aligned, so element 3 starts at byte 96.
  */
 public static MemorySegment allocate(SegmentAllocator allocator) { return allocator.allocate(32L, 8L); }
 public static MemorySegment elementAsSlice(MemorySegment array, long index) { return array.asSlice(32L * index, 32L); }
 public static MemorySegment allocateArray(long elementCount, SegmentAllocator allocator) { return allocator.allocate(32L * elementCount, 8L); }
}
