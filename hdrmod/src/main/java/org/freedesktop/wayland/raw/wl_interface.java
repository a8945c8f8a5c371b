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
 * struct wl_interface {
 *     char const *name;
 *     int version;
 *     int method_count;
 *     struct wl_message const *methods;
 *     int event_count;
 *     wl_message const *events;
 * }
 * }
 */
public class wl_interface {

    wl_interface() {
        // Should not be called directly
    }

    private static final GroupLayout $LAYOUT = MemoryLayout.structLayout(
        LibWayland.C_POINTER.withName("name"),
        LibWayland.C_INT.withName("version"),
        LibWayland.C_INT.withName("method_count"),
        LibWayland.C_POINTER.withName("methods"),
        LibWayland.C_INT.withName("event_count"),
        MemoryLayout.paddingLayout(4),
        LibWayland.C_POINTER.withName("events")
    ).withName("wl_interface");

    /**
     * The layout of this struct
     */
    public static final GroupLayout layout() {
        return $LAYOUT;
    }

    private static final AddressLayout name$LAYOUT = (AddressLayout)$LAYOUT.select(MemoryLayout.PathElement.groupElement("name"));

    /**
     * Layout for field:
     * {@snippet lang=c :
     * char const *name
     * }
     */
    public static final AddressLayout name$layout() {
        return name$LAYOUT;
    }

    private static final long name$OFFSET = $LAYOUT.byteOffset(MemoryLayout.PathElement.groupElement("name"));

    /**
     * Offset for field:
     * {@snippet lang=c :
     * char const *name
     * }
     */
    public static final long name$offset() {
        return name$OFFSET;
    }

    /**
     * Getter for field:
     * {@snippet lang=c :
     * char const *name
     * }
     */
    public static MemorySegment name(MemorySegment struct) {
        return struct.get(name$LAYOUT, name$OFFSET);
    }

    /**
     * Setter for field:
     * {@snippet lang=c :
     * char const *name
     * }
     */
    public static void name(MemorySegment struct, MemorySegment fieldValue) {
        struct.set(name$LAYOUT, name$OFFSET, fieldValue);
    }

    private static final ValueLayout.OfInt version$LAYOUT = (ValueLayout.OfInt)$LAYOUT.select(MemoryLayout.PathElement.groupElement("version"));

    /**
     * Layout for field:
     * {@snippet lang=c :
     * int version
     * }
     */
    public static final ValueLayout.OfInt version$layout() {
        return version$LAYOUT;
    }

    private static final long version$OFFSET = $LAYOUT.byteOffset(MemoryLayout.PathElement.groupElement("version"));

    /**
     * Offset for field:
     * {@snippet lang=c :
     * int version
     * }
     */
    public static final long version$offset() {
        return version$OFFSET;
    }

    /**
     * Getter for field:
     * {@snippet lang=c :
     * int version
     * }
     */
    public static int version(MemorySegment struct) {
        return struct.get(version$LAYOUT, version$OFFSET);
    }

    /**
     * Setter for field:
     * {@snippet lang=c :
     * int version
     * }
     */
    public static void version(MemorySegment struct, int fieldValue) {
        struct.set(version$LAYOUT, version$OFFSET, fieldValue);
    }

    private static final ValueLayout.OfInt method_count$LAYOUT = (ValueLayout.OfInt)$LAYOUT.select(MemoryLayout.PathElement.groupElement("method_count"));

    /**
     * Layout for field:
     * {@snippet lang=c :
     * int method_count
     * }
     */
    public static final ValueLayout.OfInt method_count$layout() {
        return method_count$LAYOUT;
    }

    private static final long method_count$OFFSET = $LAYOUT.byteOffset(MemoryLayout.PathElement.groupElement("method_count"));

    /**
     * Offset for field:
     * {@snippet lang=c :
     * int method_count
     * }
     */
    public static final long method_count$offset() {
        return method_count$OFFSET;
    }

    /**
     * Getter for field:
     * {@snippet lang=c :
     * int method_count
     * }
     */
    public static int method_count(MemorySegment struct) {
        return struct.get(method_count$LAYOUT, method_count$OFFSET);
    }

    /**
     * Setter for field:
     * {@snippet lang=c :
     * int method_count
     * }
     */
    public static void method_count(MemorySegment struct, int fieldValue) {
        struct.set(method_count$LAYOUT, method_count$OFFSET, fieldValue);
    }

    private static final AddressLayout methods$LAYOUT = (AddressLayout)$LAYOUT.select(MemoryLayout.PathElement.groupElement("methods"));

    /**
     * Layout for field:
     * {@snippet lang=c :
     * struct wl_message const *methods
     * }
     */
    public static final AddressLayout methods$layout() {
        return methods$LAYOUT;
    }

    private static final long methods$OFFSET = $LAYOUT.byteOffset(MemoryLayout.PathElement.groupElement("methods"));

    /**
     * Offset for field:
     * {@snippet lang=c :
     * struct wl_message const *methods
     * }
     */
    public static final long methods$offset() {
        return methods$OFFSET;
    }

    /**
     * Getter for field:
     * {@snippet lang=c :
     * struct wl_message const *methods
     * }
     */
    public static MemorySegment methods(MemorySegment struct) {
        return struct.get(methods$LAYOUT, methods$OFFSET);
    }

    /**
     * Setter for field:
     * {@snippet lang=c :
     * struct wl_message const *methods
     * }
     */
    public static void methods(MemorySegment struct, MemorySegment fieldValue) {
        struct.set(methods$LAYOUT, methods$OFFSET, fieldValue);
    }

    private static final ValueLayout.OfInt event_count$LAYOUT = (ValueLayout.OfInt)$LAYOUT.select(MemoryLayout.PathElement.groupElement("event_count"));

    /**
     * Layout for field:
     * {@snippet lang=c :
     * int event_count
     * }
     */
    public static final ValueLayout.OfInt event_count$layout() {
        return event_count$LAYOUT;
    }

    private static final long event_count$OFFSET = $LAYOUT.byteOffset(MemoryLayout.PathElement.groupElement("event_count"));

    /**
     * Offset for field:
     * {@snippet lang=c :
     * int event_count
     * }
     */
    public static final long event_count$offset() {
        return event_count$OFFSET;
    }

    /**
     * Getter for field:
     * {@snippet lang=c :
     * int event_count
     * }
     */
    public static int event_count(MemorySegment struct) {
        return struct.get(event_count$LAYOUT, event_count$OFFSET);
    }

    /**
     * Setter for field:
     * {@snippet lang=c :
     * int event_count
     * }
     */
    public static void event_count(MemorySegment struct, int fieldValue) {
        struct.set(event_count$LAYOUT, event_count$OFFSET, fieldValue);
    }

    private static final AddressLayout events$LAYOUT = (AddressLayout)$LAYOUT.select(MemoryLayout.PathElement.groupElement("events"));

    /**
     * Layout for field:
     * {@snippet lang=c :
     * wl_message const *events
     * }
     */
    public static final AddressLayout events$layout() {
        return events$LAYOUT;
    }

    private static final long events$OFFSET = $LAYOUT.byteOffset(MemoryLayout.PathElement.groupElement("events"));

    /**
     * Offset for field:
     * {@snippet lang=c :
     * wl_message const *events
     * }
     */
    public static final long events$offset() {
        return events$OFFSET;
    }

    /**
     * Getter for field:
     * {@snippet lang=c :
     * wl_message const *events
     * }
     */
    public static MemorySegment events(MemorySegment struct) {
        return struct.get(events$LAYOUT, events$OFFSET);
    }

    /**
     * Setter for field:
     * {@snippet lang=c :
     * wl_message const *events
     * }
     */
    public static void events(MemorySegment struct, MemorySegment fieldValue) {
        struct.set(events$LAYOUT, events$OFFSET, fieldValue);
    }

    /**
     * Obtains a slice of {@code array} which selects the array element at {@code index}.
     * The returned segment has address {@code array.address() + index * layout().byteSize()}
     */
    public static MemorySegment asSlice(MemorySegment array, long index) {
        return array.asSlice(layout().byteSize() * index);
    }

    /**
     * The size (in bytes) of this struct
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
