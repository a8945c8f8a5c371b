/*
 * Static accessors for a 312-byte native adapter record whose first 304 bytes match
 * DXGI_ADAPTER_DESC. An int Flags at 304 and 4 bytes of padding follow. The accessors read and
 * write caller-supplied segments at hard-coded offsets that must stay in step with $LAYOUT.
 */
package windows.win32.graphics.dxgi;

import java.lang.foreign.GroupLayout;
import java.lang.foreign.MemoryLayout;
import java.lang.foreign.MemorySegment;
import java.lang.foreign.SegmentAllocator;
import java.lang.foreign.ValueLayout;

import windows.win32.foundation.LUID;

public class DXGI_ADAPTER_DESC1 {
	public static GroupLayout layout() {
		return $LAYOUT;
	}

	/**
	 * The 304 bytes of the shorter record, plus 4 for Flags and 4 of padding, give 312, which is a
	 * multiple of the 8-byte alignment.
	 */
	public static long sizeof() {
		return 312;
	}

	public static long Description$offset() {
		return 0;
	}

	/**
	 * Returns a live view of the 256-byte character field; asSlice throws if the address is not
	 * 2-aligned.
	 */
	public static MemorySegment Description(final MemorySegment struct) {
		return struct.asSlice(0, 256, 2);
	}

	/**
	 * Copies exactly 256 bytes, so fieldValue must hold at least that many.
	 */
	public static void Description(final MemorySegment struct, final MemorySegment fieldValue) {
		MemorySegment.copy(fieldValue, 0, struct, 0, 256);
	}

	public static long VendorId$offset() {
		return 256;
	}

	public static int VendorId(final MemorySegment struct) {
		return struct.get(ValueLayout.JAVA_INT, 256);
	}

	public static void VendorId(final MemorySegment struct, final int fieldValue) {
		struct.set(ValueLayout.JAVA_INT, 256, fieldValue);
	}

	public static long DeviceId$offset() {
		return 260;
	}

	public static int DeviceId(final MemorySegment struct) {
		return struct.get(ValueLayout.JAVA_INT, 260);
	}

	public static void DeviceId(final MemorySegment struct, final int fieldValue) {
		struct.set(ValueLayout.JAVA_INT, 260, fieldValue);
	}

	public static long SubSysId$offset() {
		return 264;
	}

	public static int SubSysId(final MemorySegment struct) {
		return struct.get(ValueLayout.JAVA_INT, 264);
	}

	public static void SubSysId(final MemorySegment struct, final int fieldValue) {
		struct.set(ValueLayout.JAVA_INT, 264, fieldValue);
	}

	public static long Revision$offset() {
		return 268;
	}

	public static int Revision(final MemorySegment struct) {
		return struct.get(ValueLayout.JAVA_INT, 268);
	}

	public static void Revision(final MemorySegment struct, final int fieldValue) {
		struct.set(ValueLayout.JAVA_INT, 268, fieldValue);
	}

	public static long DedicatedVideoMemory$offset() {
		return 272;
	}

	/**
	 * The long at 272 is aligned only if the struct base is 8-aligned, as allocate ensures.
	 */
	public static long DedicatedVideoMemory(final MemorySegment struct) {
		return struct.get(ValueLayout.JAVA_LONG, 272);
	}

	public static void DedicatedVideoMemory(final MemorySegment struct, final long fieldValue) {
		struct.set(ValueLayout.JAVA_LONG, 272, fieldValue);
	}

	public static long DedicatedSystemMemory$offset() {
		return 280;
	}

	public static long DedicatedSystemMemory(final MemorySegment struct) {
		return struct.get(ValueLayout.JAVA_LONG, 280);
	}

	public static void DedicatedSystemMemory(final MemorySegment struct, final long fieldValue) {
		struct.set(ValueLayout.JAVA_LONG, 280, fieldValue);
	}

	public static long SharedSystemMemory$offset() {
		return 288;
	}

	public static long SharedSystemMemory(final MemorySegment struct) {
		return struct.get(ValueLayout.JAVA_LONG, 288);
	}

	public static void SharedSystemMemory(final MemorySegment struct, final long fieldValue) {
		struct.set(ValueLayout.JAVA_LONG, 288, fieldValue);
	}

	public static long AdapterLuid$offset() {
		return 296;
	}

	/**
	 * Returns an 8-byte view of AdapterLuid at 296 and requires 4-byte alignment.
	 */
	public static MemorySegment AdapterLuid(final MemorySegment struct) {
		return struct.asSlice(296, 8, 4);
	}

	public static void AdapterLuid(final MemorySegment struct, final MemorySegment fieldValue) {
		MemorySegment.copy(fieldValue, 0, struct, 296, 8);
	}

	public static long Flags$offset() {
		return 304;
	}

	/**
	 * Flags is the last real field; the bytes from 308 to 311 are padding and have no accessor.
	 */
	public static int Flags(final MemorySegment struct) {
		return struct.get(ValueLayout.JAVA_INT, 304);
	}

	public static void Flags(final MemorySegment struct, final int fieldValue) {
		struct.set(ValueLayout.JAVA_INT, 304, fieldValue);
	}

	/**
	 * The 8-byte alignment matches the longs at 272 to 288.
	 */
	public static MemorySegment allocate(final SegmentAllocator allocator) {
		return allocator.allocate(312, 8);
	}

	/**
	 * With a 312-byte stride, index 3 starts at byte 936. The padding keeps the stride a multiple
	 * of 8, so each element's longs stay aligned.
	 */
	public static MemorySegment elementAsSlice(final MemorySegment array, final long index) {
		return array.asSlice(312 * index, 312);
	}

	/**
	 * Allocates count contiguous records, for example 2 records take 624 bytes.
	 */
	public static MemorySegment allocateArray(final long count, final SegmentAllocator allocator) {
		return allocator.allocate(312 * count, 8);
	}

	private DXGI_ADAPTER_DESC1() {
	}

	/**
	 * The trailing 4-byte padding brings the layout size to 312, matching sizeof and the array
	 * stride.
	 */
	private static final GroupLayout $LAYOUT = MemoryLayout.structLayout(
		MemoryLayout.sequenceLayout(128, ValueLayout.JAVA_SHORT).withName("Description"),
		ValueLayout.JAVA_INT.withName("VendorId"),
		ValueLayout.JAVA_INT.withName("DeviceId"),
		ValueLayout.JAVA_INT.withName("SubSysId"),
		ValueLayout.JAVA_INT.withName("Revision"),
		ValueLayout.JAVA_LONG.withName("DedicatedVideoMemory"),
		ValueLayout.JAVA_LONG.withName("DedicatedSystemMemory"),
		ValueLayout.JAVA_LONG.withName("SharedSystemMemory"),
		LUID.layout().withName("AdapterLuid"),
		ValueLayout.JAVA_INT.withName("Flags"),
		MemoryLayout.paddingLayout(4)
	);
}
