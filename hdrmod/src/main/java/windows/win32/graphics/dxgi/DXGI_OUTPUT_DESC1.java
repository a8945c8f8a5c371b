package windows.win32.graphics.dxgi;

import java.lang.foreign.GroupLayout;
import java.lang.foreign.MemoryLayout;
import java.lang.foreign.MemorySegment;
import java.lang.foreign.SegmentAllocator;
import java.lang.foreign.ValueLayout;

import windows.win32.foundation.RECT;

/**
 *{@snippet lang=c :
 * typedef struct DXGI_OUTPUT_DESC1 {
 *  WCHAR              DeviceName[CCHDEVICENAME];
 *  RECT               DesktopCoordinates;
 *  BOOL               AttachedToDesktop;
 *  DXGI_MODE_ROTATION Rotation;
 *  HMONITOR           Monitor;
 *  UINT               BitsPerColor;
 *  DXGI_COLOR_SPACE_TYPE ColorSpace;
 *  FLOAT              RedPrimary[2];
 *  FLOAT              GreenPrimary[2];
 *  FLOAT              BluePrimary[2];
 *  FLOAT              WhitePoint[2];
 *  FLOAT              MinLuminance;
 *  FLOAT              MaxLuminance;
 *  FLOAT              MaxFullFrameLuminance;
 * } DXGI_OUTPUT_DESC1;
 *}
 */
public class DXGI_OUTPUT_DESC1 {

    private static final GroupLayout $LAYOUT = MemoryLayout.structLayout(
        MemoryLayout.sequenceLayout(32, ValueLayout.JAVA_SHORT).withName("DeviceName"),
        RECT.layout().withName("DesktopCoordinates"),
        ValueLayout.JAVA_INT.withName("AttachedToDesktop"),
        ValueLayout.JAVA_INT.withName("Rotation"),
        ValueLayout.ADDRESS.withName("Monitor"),
        ValueLayout.JAVA_INT.withName("BitsPerColor"),
        ValueLayout.JAVA_INT.withName("ColorSpace"),
        MemoryLayout.sequenceLayout(2, ValueLayout.JAVA_FLOAT).withName("RedPrimary"),
        MemoryLayout.sequenceLayout(2, ValueLayout.JAVA_FLOAT).withName("GreenPrimary"),
        MemoryLayout.sequenceLayout(2, ValueLayout.JAVA_FLOAT).withName("BluePrimary"),
        MemoryLayout.sequenceLayout(2, ValueLayout.JAVA_FLOAT).withName("WhitePoint"),
        ValueLayout.JAVA_FLOAT.withName("MinLuminance"),
        ValueLayout.JAVA_FLOAT.withName("MaxLuminance"),
        ValueLayout.JAVA_FLOAT.withName("MaxFullFrameLuminance"),
        MemoryLayout.paddingLayout(4)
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

    private static final long BitsPerColor$OFFSET = 96;

    /**
     * Getter for field:
     * {@snippet lang=c :
     * UINT BitsPerColor
     * }
     */
    public static int BitsPerColor(MemorySegment struct) {
        return struct.get(ValueLayout.JAVA_INT, BitsPerColor$OFFSET);
    }

    /**
     * Setter for field:
     * {@snippet lang=c :
     * UINT BitsPerColor
     * }
     */
    public static void BitsPerColor(MemorySegment struct, int fieldValue) {
        struct.set(ValueLayout.JAVA_INT, BitsPerColor$OFFSET, fieldValue);
    }

    /**
     * {@snippet lang=c :
     * UINT BitsPerColor
     * }
     */
    public static long BitsPerColor$offset() {
        return BitsPerColor$OFFSET;
    }

    private static final long ColorSpace$OFFSET = 100;

    /**
     * Getter for field:
     * {@snippet lang=c :
     * DXGI_COLOR_SPACE_TYPE ColorSpace
     * }
     */
    public static int ColorSpace(MemorySegment struct) {
        return struct.get(ValueLayout.JAVA_INT, ColorSpace$OFFSET);
    }

    /**
     * Setter for field:
     * {@snippet lang=c :
     * DXGI_COLOR_SPACE_TYPE ColorSpace
     * }
     */
    public static void ColorSpace(MemorySegment struct, int fieldValue) {
        struct.set(ValueLayout.JAVA_INT, ColorSpace$OFFSET, fieldValue);
    }

    /**
     * {@snippet lang=c :
     * DXGI_COLOR_SPACE_TYPE ColorSpace
     * }
     */
    public static long ColorSpace$offset() {
        return ColorSpace$OFFSET;
    }

    private static final long RedPrimary$OFFSET = 104;

    /**
     * Offset for field:
     * {@snippet lang=c :
     * FLOAT RedPrimary[2]
     * }
     */
    public static long RedPrimary$offset() {
        return RedPrimary$OFFSET;
    }

    /**
     * Getter for field:
     * {@snippet lang=c :
     * FLOAT RedPrimary[2]
     * }
     */
    public static MemorySegment RedPrimary(MemorySegment struct) {
        return struct.asSlice(RedPrimary$OFFSET, 8L, 4L);
    }

    /**
     * Setter for field:
     * {@snippet lang=c :
     * FLOAT RedPrimary[2]
     * }
     */
    public static void RedPrimary(MemorySegment struct, MemorySegment fieldValue) {
        MemorySegment.copy(fieldValue, 0L, struct, RedPrimary$OFFSET, 8L);
    }

    private static final long GreenPrimary$OFFSET = 112;

    /**
     * Offset for field:
     * {@snippet lang=c :
     * FLOAT GreenPrimary[2]
     * }
     */
    public static long GreenPrimary$offset() {
        return GreenPrimary$OFFSET;
    }

    /**
     * Getter for field:
     * {@snippet lang=c :
     * FLOAT GreenPrimary[2]
     * }
     */
    public static MemorySegment GreenPrimary(MemorySegment struct) {
        return struct.asSlice(GreenPrimary$OFFSET, 8L, 4L);
    }

    /**
     * Setter for field:
     * {@snippet lang=c :
     * FLOAT GreenPrimary[2]
     * }
     */
    public static void GreenPrimary(MemorySegment struct, MemorySegment fieldValue) {
        MemorySegment.copy(fieldValue, 0L, struct, GreenPrimary$OFFSET, 8L);
    }

    private static final long BluePrimary$OFFSET = 120;

    /**
     * Offset for field:
     * {@snippet lang=c :
     * FLOAT BluePrimary[2]
     * }
     */
    public static long BluePrimary$offset() {
        return BluePrimary$OFFSET;
    }

    /**
     * Getter for field:
     * {@snippet lang=c :
     * FLOAT BluePrimary[2]
     * }
     */
    public static MemorySegment BluePrimary(MemorySegment struct) {
        return struct.asSlice(BluePrimary$OFFSET, 8L, 4L);
    }

    /**
     * Setter for field:
     * {@snippet lang=c :
     * FLOAT BluePrimary[2]
     * }
     */
    public static void BluePrimary(MemorySegment struct, MemorySegment fieldValue) {
        MemorySegment.copy(fieldValue, 0L, struct, BluePrimary$OFFSET, 8L);
    }

    private static final long WhitePoint$OFFSET = 128;

    /**
     * Offset for field:
     * {@snippet lang=c :
     * FLOAT WhitePoint[2]
     * }
     */
    public static long WhitePoint$offset() {
        return WhitePoint$OFFSET;
    }

    /**
     * Getter for field:
     * {@snippet lang=c :
     * FLOAT WhitePoint[2]
     * }
     */
    public static MemorySegment WhitePoint(MemorySegment struct) {
        return struct.asSlice(WhitePoint$OFFSET, 8L, 4L);
    }

    /**
     * Setter for field:
     * {@snippet lang=c :
     * FLOAT WhitePoint[2]
     * }
     */
    public static void WhitePoint(MemorySegment struct, MemorySegment fieldValue) {
        MemorySegment.copy(fieldValue, 0L, struct, WhitePoint$OFFSET, 8L);
    }

    private static final long MinLuminance$OFFSET = 136;

    /**
     * Getter for field:
     * {@snippet lang=c :
     * FLOAT MinLuminance
     * }
     */
    public static float MinLuminance(MemorySegment struct) {
        return struct.get(ValueLayout.JAVA_FLOAT, MinLuminance$OFFSET);
    }

    /**
     * Setter for field:
     * {@snippet lang=c :
     * FLOAT MinLuminance
     * }
     */
    public static void MinLuminance(MemorySegment struct, float fieldValue) {
        struct.set(ValueLayout.JAVA_FLOAT, MinLuminance$OFFSET, fieldValue);
    }

    /**
     * {@snippet lang=c :
     * FLOAT MinLuminance
     * }
     */
    public static long MinLuminance$offset() {
        return MinLuminance$OFFSET;
    }

    private static final long MaxLuminance$OFFSET = 140;

    /**
     * Getter for field:
     * {@snippet lang=c :
     * FLOAT MaxLuminance
     * }
     */
    public static float MaxLuminance(MemorySegment struct) {
        return struct.get(ValueLayout.JAVA_FLOAT, MaxLuminance$OFFSET);
    }

    /**
     * Setter for field:
     * {@snippet lang=c :
     * FLOAT MaxLuminance
     * }
     */
    public static void MaxLuminance(MemorySegment struct, float fieldValue) {
        struct.set(ValueLayout.JAVA_FLOAT, MaxLuminance$OFFSET, fieldValue);
    }

    /**
     * {@snippet lang=c :
     * FLOAT MaxLuminance
     * }
     */
    public static long MaxLuminance$offset() {
        return MaxLuminance$OFFSET;
    }

    private static final long MaxFullFrameLuminance$OFFSET = 144;

    /**
     * Getter for field:
     * {@snippet lang=c :
     * FLOAT MaxFullFrameLuminance
     * }
     */
    public static float MaxFullFrameLuminance(MemorySegment struct) {
        return struct.get(ValueLayout.JAVA_FLOAT, MaxFullFrameLuminance$OFFSET);
    }

    /**
     * Setter for field:
     * {@snippet lang=c :
     * FLOAT MaxFullFrameLuminance
     * }
     */
    public static void MaxFullFrameLuminance(MemorySegment struct, float fieldValue) {
        struct.set(ValueLayout.JAVA_FLOAT, MaxFullFrameLuminance$OFFSET, fieldValue);
    }

    /**
     * {@snippet lang=c :
     * FLOAT MaxFullFrameLuminance
     * }
     */
    public static long MaxFullFrameLuminance$offset() {
        return MaxFullFrameLuminance$OFFSET;
    }

    /**
     * Allocate a new instance of {@code DXGI_OUTPUT_DESC1}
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
        return 152L;
    }

    private DXGI_OUTPUT_DESC1() {
    }
}
