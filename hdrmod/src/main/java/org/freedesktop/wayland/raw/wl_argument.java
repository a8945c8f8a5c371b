package org.freedesktop.wayland.raw;

import java.lang.foreign.AddressLayout;
import java.lang.foreign.Arena;
import java.lang.foreign.GroupLayout;
import java.lang.foreign.MemoryLayout;
import java.lang.foreign.MemorySegment;
import java.lang.foreign.SegmentAllocator;
import java.lang.foreign.ValueLayout;
import java.util.function.Consumer;

/**
 * {@snippet lang=c :
 * union wl_argument {
 *     int32_t i;
 *     uint32_t u;
 *     wl_fixed_t f;
 *     char const *s;
 *     struct wl_object *o;
 *     uint32_t n;
 *     struct wl_array *a;
 *     int32_t h;
 * }
 * }
 */
public class wl_argument {

    wl_argument() {
        // Should not be called directly
    }

    private static final GroupLayout $LAYOUT = MemoryLayout.unionLayout(
        LibWayland.C_INT.withName("i"),
        LibWayland.C_INT.withName("u"),
        LibWayland.C_INT.withName("f"),
        LibWayland.C_POINTER.withName("s"),
        LibWayland.C_POINTER.withName("o"),
        LibWayland.C_INT.withName("n"),
        LibWayland.C_POINTER.withName("a"),
        LibWayland.C_INT.withName("h")
    ).withName("wl_argument");

    /**
     * The layout of this union
     */
    public static final GroupLayout layout() {
        return $LAYOUT;
    }

    private static final ValueLayout.OfInt i$LAYOUT = (ValueLayout.OfInt)$LAYOUT.select(MemoryLayout.PathElement.groupElement("i"));

    /**
     * Layout for field:
     * {@snippet lang=c :
     * int32_t i
     * }
     */
    public static final ValueLayout.OfInt i$layout() {
        return i$LAYOUT;
    }

    private static final long i$OFFSET = $LAYOUT.byteOffset(MemoryLayout.PathElement.groupElement("i"));

    /**
     * Offset for field:
     * {@snippet lang=c :
     * int32_t i
     * }
     */
    public static final long i$offset() {
        return i$OFFSET;
    }

    /**
     * Getter for field:
     * {@snippet lang=c :
     * int32_t i
     * }
     */
    public static int i(MemorySegment union) {
        return union.get(i$LAYOUT, i$OFFSET);
    }

    /**
     * Setter for field:
     * {@snippet lang=c :
     * int32_t i
     * }
     */
    public static void i(MemorySegment union, int fieldValue) {
        union.set(i$LAYOUT, i$OFFSET, fieldValue);
    }

    private static final ValueLayout.OfInt u$LAYOUT = (ValueLayout.OfInt)$LAYOUT.select(MemoryLayout.PathElement.groupElement("u"));

    /**
     * Layout for field:
     * {@snippet lang=c :
     * uint32_t u
     * }
     */
    public static final ValueLayout.OfInt u$layout() {
        return u$LAYOUT;
    }

    private static final long u$OFFSET = $LAYOUT.byteOffset(MemoryLayout.PathElement.groupElement("u"));

    /**
     * Offset for field:
     * {@snippet lang=c :
     * uint32_t u
     * }
     */
    public static final long u$offset() {
        return u$OFFSET;
    }

    /**
     * Getter for field:
     * {@snippet lang=c :
     * uint32_t u
     * }
     */
    public static int u(MemorySegment union) {
        return union.get(u$LAYOUT, u$OFFSET);
    }

    /**
     * Setter for field:
     * {@snippet lang=c :
     * uint32_t u
     * }
     */
    public static void u(MemorySegment union, int fieldValue) {
        union.set(u$LAYOUT, u$OFFSET, fieldValue);
    }

    private static final ValueLayout.OfInt f$LAYOUT = (ValueLayout.OfInt)$LAYOUT.select(MemoryLayout.PathElement.groupElement("f"));

    /**
     * Layout for field:
     * {@snippet lang=c :
     * wl_fixed_t f
     * }
     */
    public static final ValueLayout.OfInt f$layout() {
        return f$LAYOUT;
    }

    private static final long f$OFFSET = $LAYOUT.byteOffset(MemoryLayout.PathElement.groupElement("f"));

    /**
     * Offset for field:
     * {@snippet lang=c :
     * wl_fixed_t f
     * }
     */
    public static final long f$offset() {
        return f$OFFSET;
    }

    /**
     * Getter for field:
     * {@snippet lang=c :
     * wl_fixed_t f
     * }
     */
    public static int f(MemorySegment union) {
        return union.get(f$LAYOUT, f$OFFSET);
    }

    /**
     * Setter for field:
     * {@snippet lang=c :
     * wl_fixed_t f
     * }
     */
    public static void f(MemorySegment union, int fieldValue) {
        union.set(f$LAYOUT, f$OFFSET, fieldValue);
    }

    private static final AddressLayout s$LAYOUT = (AddressLayout)$LAYOUT.select(MemoryLayout.PathElement.groupElement("s"));

    /**
     * Layout for field:
     * {@snippet lang=c :
     * char const *s
     * }
     */
    public static final AddressLayout s$layout() {
        return s$LAYOUT;
    }

    private static final long s$OFFSET = $LAYOUT.byteOffset(MemoryLayout.PathElement.groupElement("s"));

    /**
     * Offset for field:
     * {@snippet lang=c :
     * char const *s
     * }
     */
    public static final long s$offset() {
        return s$OFFSET;
    }

    /**
     * Getter for field:
     * {@snippet lang=c :
     * char const *s
     * }
     */
    public static MemorySegment s(MemorySegment union) {
        return union.get(s$LAYOUT, s$OFFSET);
    }

    /**
     * Setter for field:
     * {@snippet lang=c :
     * char const *s
     * }
     */
    public static void s(MemorySegment union, MemorySegment fieldValue) {
        union.set(s$LAYOUT, s$OFFSET, fieldValue);
    }

    private static final AddressLayout o$LAYOUT = (AddressLayout)$LAYOUT.select(MemoryLayout.PathElement.groupElement("o"));

    /**
     * Layout for field:
     * {@snippet lang=c :
     * struct wl_object *o
     * }
     */
    public static final AddressLayout o$layout() {
        return o$LAYOUT;
    }

    private static final long o$OFFSET = $LAYOUT.byteOffset(MemoryLayout.PathElement.groupElement("o"));

    /**
     * Offset for field:
     * {@snippet lang=c :
     * struct wl_object *o
     * }
     */
    public static final long o$offset() {
        return o$OFFSET;
    }

    /**
     * Getter for field:
     * {@snippet lang=c :
     * struct wl_object *o
     * }
     */
    public static MemorySegment o(MemorySegment union) {
        return union.get(o$LAYOUT, o$OFFSET);
    }

    /**
     * Setter for field:
     * {@snippet lang=c :
     * struct wl_object *o
     * }
     */
    public static void o(MemorySegment union, MemorySegment fieldValue) {
        union.set(o$LAYOUT, o$OFFSET, fieldValue);
    }

    private static final ValueLayout.OfInt n$LAYOUT = (ValueLayout.OfInt)$LAYOUT.select(MemoryLayout.PathElement.groupElement("n"));

    /**
     * Layout for field:
     * {@snippet lang=c :
     * uint32_t n
     * }
     */
    public static final ValueLayout.OfInt n$layout() {
        return n$LAYOUT;
    }

    private static final long n$OFFSET = $LAYOUT.byteOffset(MemoryLayout.PathElement.groupElement("n"));

    /**
     * Offset for field:
     * {@snippet lang=c :
     * uint32_t n
     * }
     */
    public static final long n$offset() {
        return n$OFFSET;
    }

    /**
     * Getter for field:
     * {@snippet lang=c :
     * uint32_t n
     * }
     */
    public static int n(MemorySegment union) {
        return union.get(n$LAYOUT, n$OFFSET);
    }

    /**
     * Setter for field:
     * {@snippet lang=c :
     * uint32_t n
     * }
     */
    public static void n(MemorySegment union, int fieldValue) {
        union.set(n$LAYOUT, n$OFFSET, fieldValue);
    }

    private static final AddressLayout a$LAYOUT = (AddressLayout)$LAYOUT.select(MemoryLayout.PathElement.groupElement("a"));

    /**
     * Layout for field:
     * {@snippet lang=c :
     * struct wl_array *a
     * }
     */
    public static final AddressLayout a$layout() {
        return a$LAYOUT;
    }

    private static final long a$OFFSET = $LAYOUT.byteOffset(MemoryLayout.PathElement.groupElement("a"));

    /**
     * Offset for field:
     * {@snippet lang=c :
     * struct wl_array *a
     * }
     */
    public static final long a$offset() {
        return a$OFFSET;
    }

    /**
     * Getter for field:
     * {@snippet lang=c :
     * struct wl_array *a
     * }
     */
    public static MemorySegment a(MemorySegment union) {
        return union.get(a$LAYOUT, a$OFFSET);
    }

    /**
     * Setter for field:
     * {@snippet lang=c :
     * struct wl_array *a
     * }
     */
    public static void a(MemorySegment union, MemorySegment fieldValue) {
        union.set(a$LAYOUT, a$OFFSET, fieldValue);
    }

    private static final ValueLayout.OfInt h$LAYOUT = (ValueLayout.OfInt)$LAYOUT.select(MemoryLayout.PathElement.groupElement("h"));

    /**
     * Layout for field:
     * {@snippet lang=c :
     * int32_t h
     * }
     */
    public static final ValueLayout.OfInt h$layout() {
        return h$LAYOUT;
    }

    private static final long h$OFFSET = $LAYOUT.byteOffset(MemoryLayout.PathElement.groupElement("h"));

    /**
     * Offset for field:
     * {@snippet lang=c :
     * int32_t h
     * }
     */
    public static final long h$offset() {
        return h$OFFSET;
    }

    /**
     * Getter for field:
     * {@snippet lang=c :
     * int32_t h
     * }
     */
    public static int h(MemorySegment union) {
        return union.get(h$LAYOUT, h$OFFSET);
    }

    /**
     * Setter for field:
     * {@snippet lang=c :
     * int32_t h
     * }
     */
    public static void h(MemorySegment union, int fieldValue) {
        union.set(h$LAYOUT, h$OFFSET, fieldValue);
    }

    /**
     * Obtains a slice of {@code array} which selects the array element at {@code index}.
     * The returned segment has address {@code array.address() + index * layout().byteSize()}
     */
    public static MemorySegment asSlice(MemorySegment array, long index) {
        return array.asSlice(layout().byteSize() * index);
    }

    /**
     * The size (in bytes) of this union
     */
    public static long sizeof() { return layout().byteSize(); }

    /**
     * Allocate a segment of size {@code layout().byteSize()} using {@code allocator}
     */
    public static MemorySegment allocate(SegmentAllocator allocator) {
        return allocator.allocate(layout());
    }

    /**
     * Allocate an array of size {@code elementCount} using {@code allocator}.
     * The returned segment has size {@code elementCount * layout().byteSize()}.
     */
    public static MemorySegment allocateArray(long elementCount, SegmentAllocator allocator) {
        return allocator.allocate(MemoryLayout.sequenceLayout(elementCount, layout()));
    }

    /**
     * Reinterprets {@code addr} using target {@code arena} and {@code cleanup} (if any).
     * The returned segment has size {@code layout().byteSize()}
     */
    public static MemorySegment reinterpret(MemorySegment addr, Arena arena, Consumer<MemorySegment> cleanup) {
        return reinterpret(addr, 1, arena, cleanup);
    }

    /**
     * Reinterprets {@code addr} using target {@code arena} and {@code cleanup} (if any).
     * The returned segment has size {@code elementCount * layout().byteSize()}
     */
    public static MemorySegment reinterpret(MemorySegment addr, long elementCount, Arena arena, Consumer<MemorySegment> cleanup) {
        return addr.reinterpret(layout().byteSize() * elementCount, arena, cleanup);
    }
}
