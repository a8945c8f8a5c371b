/*
 * Maps a 48-byte native record that begins with two 64-bit values, then three ints, an embedded
 * 12-byte DXGI_OUTDUPL_POINTER_POSITION record and two more ints. Static getters and setters read
 * and write each field at a literal byte offset in a MemorySegment the caller supplies. The
 * embedded record is handed out as a shared slice or filled by copying. Memory from allocate or
 * allocateArray is 8-aligned, which the leading long fields need.
 */
package windows.win32.graphics.dxgi;

import java.lang.foreign.GroupLayout;
import java.lang.foreign.MemoryLayout;
import java.lang.foreign.MemorySegment;
import java.lang.foreign.SegmentAllocator;
import java.lang.foreign.ValueLayout;

public class DXGI_OUTDUPL_FRAME_INFO {
 private DXGI_OUTDUPL_FRAME_INFO(){}

 private static final GroupLayout $LAYOUT = MemoryLayout.structLayout(
ValueLayout.JAVA_LONG.withName("LastPresentTime"),
 ValueLayout.JAVA_LONG.withName("LastMouseUpdateTime"),
 ValueLayout.JAVA_INT.withName("AccumulatedFrames"),
 ValueLayout.JAVA_INT.withName("RectsCoalesced"),
 ValueLayout.JAVA_INT.withName("ProtectedContentMaskedOut"),
 DXGI_OUTDUPL_POINTER_POSITION.layout().withName("PointerPosition"),
 ValueLayout.JAVA_INT.withName("TotalMetadataBufferSize"),
 ValueLayout.JAVA_INT.withName("PointerShapeBufferSize")
);

 public static GroupLayout layout() { return $LAYOUT; }

 /**
  * The offsets run 0, 8, 16, 20 and 24, then the embedded record fills bytes 28 to 39, then come
  * 40 and 44. The last int ends at 48, already a multiple of 8, so no tail padding is needed.
  */
 public static long sizeof() { return 48L; }

 public static long LastPresentTime$offset() { return 0L; }

 /**
  * Reading a long at offset 0 needs the segment's address to be 8-aligned, which allocate
  * provides, and so does elementAsSlice on a result of allocateArray.
  */
 public static long LastPresentTime(MemorySegment segment) {
 return segment.get(ValueLayout.JAVA_LONG, 0L);
}

 public static void LastPresentTime(MemorySegment segment, long value) {
 segment.set(ValueLayout.JAVA_LONG, 0L, value);
}

 public static long LastMouseUpdateTime$offset() { return 8L; }

 public static long LastMouseUpdateTime(MemorySegment segment) {
 return segment.get(ValueLayout.JAVA_LONG, 8L);
}

 public static void LastMouseUpdateTime(MemorySegment segment, long value) {
 segment.set(ValueLayout.JAVA_LONG, 8L, value);
}

 public static long AccumulatedFrames$offset() { return 16L; }

 public static int AccumulatedFrames(MemorySegment segment) {
 return segment.get(ValueLayout.JAVA_INT, 16L);
}

 public static void AccumulatedFrames(MemorySegment segment, int value) {
 segment.set(ValueLayout.JAVA_INT, 16L, value);
}

 public static long RectsCoalesced$offset() { return 20L; }

 public static int RectsCoalesced(MemorySegment segment) {
 return segment.get(ValueLayout.JAVA_INT, 20L);
}

 public static void RectsCoalesced(MemorySegment segment, int value) {
 segment.set(ValueLayout.JAVA_INT, 20L, value);
}

 public static long ProtectedContentMaskedOut$offset() { return 24L; }

 public static int ProtectedContentMaskedOut(MemorySegment segment) {
 return segment.get(ValueLayout.JAVA_INT, 24L);
}

 public static void ProtectedContentMaskedOut(MemorySegment segment, int value) {
 segment.set(ValueLayout.JAVA_INT, 24L, value);
}

 public static long PointerPosition$offset() { return 28L; }

 /**
  * Offset 28 is only 4-aligned, so the slice is requested with alignment 4; the returned view
  * shares memory with this record.
  */
 public static MemorySegment PointerPosition(MemorySegment segment) {
 return segment.asSlice(28L, 12L, 4L);
}

 /**
  * Copies 12 bytes from the start of value into bytes 28 to 39; if value holds fewer than 12
  * bytes, the copy throws IndexOutOfBoundsException.
  */
 public static void PointerPosition(MemorySegment segment, MemorySegment value) {
 MemorySegment.copy(value, 0L, segment, 28L, 12L);
}

 public static long TotalMetadataBufferSize$offset() { return 40L; }

 /**
  * This int follows the 12-byte embedded record, so its offset is 28 + 12 = 40.
  */
 public static int TotalMetadataBufferSize(MemorySegment segment) {
 return segment.get(ValueLayout.JAVA_INT, 40L);
}

 public static void TotalMetadataBufferSize(MemorySegment segment, int value) {
 segment.set(ValueLayout.JAVA_INT, 40L, value);
}

 public static long PointerShapeBufferSize$offset() { return 44L; }

 public static int PointerShapeBufferSize(MemorySegment segment) {
 return segment.get(ValueLayout.JAVA_INT, 44L);
}

 public static void PointerShapeBufferSize(MemorySegment segment, int value) {
 segment.set(ValueLayout.JAVA_INT, 44L, value);
}

 /**
  * The 48-byte stride keeps each array element 8-aligned, so element 2 starts at byte 96 and
  * allocateArray(3, ...) requests 144 bytes.
  */
 public static MemorySegment allocate(SegmentAllocator allocator) { return allocator.allocate(48L, 8L); }
 public static MemorySegment elementAsSlice(MemorySegment array, long index) { return array.asSlice(48L * index, 48L); }
 public static MemorySegment allocateArray(long elementCount, SegmentAllocator allocator) { return allocator.allocate(48L * elementCount, 8L); }
}
