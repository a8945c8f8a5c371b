package windows.win32.graphics.dxgi;

import java.lang.foreign.GroupLayout;
import java.lang.foreign.MemoryLayout;
import java.lang.foreign.MemorySegment;
import java.lang.foreign.SegmentAllocator;
import java.lang.foreign.ValueLayout;

import windows.win32.foundation.RECT;

public class DXGI_OUTPUT_DESC {

    private static final GroupLayout $LAYOUT = MemoryLayout.structLayout(
        MemoryLayout.sequenceLayout(32, ValueLayout.JAVA_SHORT).withName("DeviceName"),
        RECT.layout().withName("DesktopCoordinates"),
        ValueLayout.JAVA_INT.withName("AttachedToDesktop"),
        ValueLayout.JAVA_INT.withName("Rotation"),
        ValueLayout.ADDRESS.withName("Monitor")
    );

    /**
     * The layout of this struct
     */
    public static GroupLayout layout() {
        return $LAYOUT;
    }

    private static final long DeviceName$OFFSET = 0;

    /**
     * Offset for field:
     * {@snippet lang=c :
     * WCHAR DeviceName[32]
     * }
     */
    public static long DeviceName$offset() {
        return DeviceName$OFFSET;
    }

    /**
     * Getter for field:
     * {@snippet lang=c :
     * WCHAR DeviceName[32]
     * }
     */
    public static MemorySegment DeviceName(MemorySegment struct) {
        return struct.asSlice(DeviceName$OFFSET, 64L, 2L);
    }

    /**
     * Setter for field:
     * {@snippet lang=c :
     * WCHAR DeviceName[32]
     * }
     */
    public static void DeviceName(MemorySegment struct, MemorySegment fieldValue) {
        MemorySegment.copy(fieldValue, 0L, struct, DeviceName$OFFSET, 64L);
    }

    private static final long DesktopCoordinates$OFFSET = 64;

    /**
     * Offset for field:
     * {@snippet lang=c :
     * RECT DesktopCoordinates
     * }
     */
    public static long DesktopCoordinates$offset() {
        return DesktopCoordinates$OFFSET;
    }

    /**
     * Getter for field:
     * {@snippet lang=c :
     * RECT DesktopCoordinates
     * }
     */
    public static MemorySegment DesktopCoordinates(MemorySegment struct) {
        return struct.asSlice(DesktopCoordinates$OFFSET, 16L, 4L);
    }

    /**
     * Setter for field:
     * {@snippet lang=c :
     * RECT DesktopCoordinates
     * }
     */
    public static void DesktopCoordinates(MemorySegment struct, MemorySegment fieldValue) {
        MemorySegment.copy(fieldValue, 0L, struct, DesktopCoordinates$OFFSET, 16L);
    }

    private static final long AttachedToDesktop$OFFSET = 80;

    /**
     * Getter for field:
     * {@snippet lang=c :
     * BOOL AttachedToDesktop
     * }
     */
    public static int AttachedToDesktop(MemorySegment struct) {
        return struct.get(ValueLayout.JAVA_INT, AttachedToDesktop$OFFSET);
    }

    /**
     * Setter for field:
     * {@snippet lang=c :
     * BOOL AttachedToDesktop
     * }
     */
    public static void AttachedToDesktop(MemorySegment struct, int fieldValue) {
        struct.set(ValueLayout.JAVA_INT, AttachedToDesktop$OFFSET, fieldValue);
    }

    /**
     * {@snippet lang=c :
     * BOOL AttachedToDesktop
     * }
     */
    public static long AttachedToDesktop$offset() {
        return AttachedToDesktop$OFFSET;
    }

    private static final long Rotation$OFFSET = 84;

    /**
     * Getter for field:
     * {@snippet lang=c :
     * DXGI_MODE_ROTATION Rotation
     * }
     */
    public static int Rotation(MemorySegment struct) {
        return struct.get(ValueLayout.JAVA_INT, Rotation$OFFSET);
    }

    /**
     * Setter for field:
     * {@snippet lang=c :
     * DXGI_MODE_ROTATION Rotation
     * }
     */
    public static void Rotation(MemorySegment struct, int fieldValue) {
        struct.set(ValueLayout.JAVA_INT, Rotation$OFFSET, fieldValue);
    }

    /**
     * {@snippet lang=c :
     * DXGI_MODE_ROTATION Rotation
     * }
     */
    public static long Rotation$offset() {
        return Rotation$OFFSET;
    }

    private static final long Monitor$OFFSET = 88;

    /**
     * Getter for field:
     * {@snippet lang=c :
     * HMONITOR Monitor
     * }
     */
    public static MemorySegment Monitor(MemorySegment struct) {
        return struct.get(ValueLayout.ADDRESS, Monitor$OFFSET);
    }

    /**
     * Setter for field:
     * {@snippet lang=c :
     * HMONITOR Monitor
     * }
     */
    public static void Monitor(MemorySegment struct, MemorySegment fieldValue) {
        struct.set(ValueLayout.ADDRESS, Monitor$OFFSET, fieldValue);
    }

    /**
     * {@snippet lang=c :
     * HMONITOR Monitor
     * }
     */
    public static long Monitor$offset() {
        return Monitor$OFFSET;
    }

    /**
     * Allocate a new instance of {@code DXGI_OUTPUT_DESC}
     */
    public static MemorySegment allocate(SegmentAllocator alloc) {
        return alloc.allocate(sizeof(), 8L);
    }

    /**
     * Return element {@code index} of array {@code seg}
     */
    public static MemorySegment elementAsSlice(MemorySegment seg, long index) {
       return seg.asSlice(sizeof() * index, sizeof());
    }

    /**
     * Allocate a new array of size {@code size}
     */
    public static MemorySegment allocateArray(long size, SegmentAllocator alloc) {
        return alloc.allocate(sizeof() * size, 8L);
    }

    public static long sizeof() {
        return 96L;
    }

    private DXGI_OUTPUT_DESC() {
    }
}
