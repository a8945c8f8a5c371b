/*
 * Binds libwayland-client C functions to Java through the foreign function and memory API. When
 * this class initializes it opens the client library under one of two file names. It then chains
 * that lookup with the class loader's lookup and the platform linker's default lookup, and symbols
 * are searched in that order. Each C function has a private nested holder whose static fields find
 * the symbol, describe its C signature and build a downcall handle. A public static wrapper of the
 * same name calls that handle, and three accessors return the descriptor, handle and address. A
 * nested class initializes only on first use, so each symbol is looked up the first time its
 * function is touched, not when this class loads.
 */
package org.freedesktop.wayland.raw;

import java.lang.foreign.Arena;
import java.lang.foreign.FunctionDescriptor;
import java.lang.foreign.Linker;
import java.lang.foreign.MemorySegment;
import java.lang.foreign.SymbolLookup;
import java.lang.invoke.MethodHandle;

/**
 * Wrapper for libwayland-client.so
 */
public class LibWayland extends LibWayland$shared {
   /**
    * Package-private and empty, so code outside this package cannot create instances; every other
    * member declared in this class is static.
    */
   LibWayland(){
      // Should not be called directly
   }
   /**
    * Static initializers run in textual order, and SYMBOL_LOOKUP below passes this arena to
    * libraryLookup, so it must stay declared above that field or it would still be null then. An
    * automatic arena keeps the library loaded until the arena is unreachable, which a static final
    * field delays for as long as the class is loaded, and such an arena cannot be closed
    * explicitly.
    */
   final static Arena LIBRARY_ARENA = Arena.ofAuto();
   /**
    * Lookups joined with or are tried left to right: a symbol in the opened client library wins,
    * and only names it lacks fall through to the class loader's libraries and then the platform
    * defaults. loadWaylandClient runs first, so if neither library name opens, its exception stops
    * this initializer and the fallback lookups are never built.
    */
   static final SymbolLookup SYMBOL_LOOKUP = 
      loadWaylandClient().or(SymbolLookup.loaderLookup()).or(Linker.nativeLinker().defaultLookup());
   /**
    * Returns a lookup for the first of the two names that the dynamic loader can open, trying the
    * versioned name before the plain one.
    */
   private static SymbolLookup loadWaylandClient() {
	      for (var name: new String[]{"libwayland-client.so.0", "libwayland-client.so"}) {
	          // libraryLookup throws when the loader cannot open a name; catching Throwable moves
	          // on to the next name on any such failure, errors included.
	          try {
	              return SymbolLookup.libraryLookup(name, LIBRARY_ARENA);
	          } catch (Throwable e){
	        	  // try the next library name
	          }
	        }
      // Reached only when both names failed. As this runs during static initialization, callers
      // first see it wrapped in ExceptionInInitializerError, and every later use of the class gets
      // NoClassDefFoundError.
      throw new IllegalStateException("cannot load libwayland-client");
   }

    /**
        Function descriptor for {@link #wl_event_queue_destroy}
    */
    public static FunctionDescriptor wl_event_queue_destroy$descriptor() {
        // Reading DESC initializes the whole holder, which also looks up the symbol and builds the
        // handle, so even this accessor throws if the symbol cannot be found.
        return wl_event_queue_destroy.DESC;
    }

    /**
        Downcall method handle for {@link #wl_event_queue_destroy}
    */
    public static java.lang.invoke.MethodHandle wl_event_queue_destroy$handle() {
        // A caller invoking this handle directly must match its exact type (MemorySegment)void,
        // must handle the Throwable that invokeExact declares, and gets no trace output.
        return wl_event_queue_destroy.HANDLE;
    }

    /**
        Address for {@link #wl_event_queue_destroy}
    */
    public static MemorySegment wl_event_queue_destroy$address() {
        // Raw entry point, useful for building a separate handle, for example with different
        // linker options, from the same symbol.
        return wl_event_queue_destroy.ADDR;
    }

    /**
     * Holder for the queue-destroy binding. Its fields are set once, on first touch. If the symbol
     * is absent, findOrThrow raises NoSuchElementException there, that first use fails, and the
     * holder stays unusable afterwards.
     */
    private static class wl_event_queue_destroy {
        /**
         * ofVoid with one pointer layout states one pointer argument and no result. The linker
         * does not check layouts against the C prototype, so a mismatch gives undefined behaviour
         * in native code rather than an exception.
         */
        public static final FunctionDescriptor DESC = FunctionDescriptor.ofVoid(
            C_POINTER
        );

        /**
         * Using SYMBOL_LOOKUP here initializes the outer class first if it is not yet initialized,
         * so a library that cannot be loaded also surfaces on this line.
         */
        public static final MemorySegment ADDR = LibWayland.SYMBOL_LOOKUP.findOrThrow("wl_event_queue_destroy");

        /**
         * The handle's Java type is derived from DESC, here (MemorySegment)void, and every
         * invokeExact call site must state that same type.
         */
        public static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(ADDR, DESC);
    }

    /**
        {@snippet :
        void wl_event_queue_destroy(struct wl_event_queue *queue);
        }
    */
    public static void wl_event_queue_destroy(MemorySegment queue) {
        // The queue must have come from wl_display_create_queue, and neither the queue nor proxies
        // still assigned to it should be used after this call frees it.
        var mh$ = wl_event_queue_destroy.HANDLE;
        try {
            // Trace output is produced before the native call and only while the flag is set, so
            // with tracing off each call costs one extra field read.
            if (TRACE_DOWNCALLS) {
                traceDowncall("wl_event_queue_destroy", queue);
            }
            // Used as a statement, invokeExact gets a void return type, matching the ofVoid
            // descriptor; giving it a result here would change the call-site type and make it
            // throw.
            mh$.invokeExact(queue);
        } catch (Error | RuntimeException ex) {
            // invokeExact is declared to throw Throwable. Unchecked exceptions and errors, such as
            // a WrongMethodTypeException from a type mismatch, pass through unchanged.
            throw ex;
        } catch (Throwable ex$) {
            // A downcall raises no checked exceptions, so this branch only satisfies the compiler;
            // anything that arrived here would come back as an AssertionError with the cause
            // attached.
            throw new AssertionError("should not reach here", ex$);
        }
    }

    /**
        Function descriptor for {@link #wl_proxy_marshal_array}
    */
    public static FunctionDescriptor wl_proxy_marshal_array$descriptor() {
        return wl_proxy_marshal_array.DESC;
    }

    /**
        Downcall method handle for {@link #wl_proxy_marshal_array}
    */
    public static java.lang.invoke.MethodHandle wl_proxy_marshal_array$handle() {
        return wl_proxy_marshal_array.HANDLE;
    }

    /**
        Address for {@link #wl_proxy_marshal_array}
    */
    public static MemorySegment wl_proxy_marshal_array$address() {
        return wl_proxy_marshal_array.ADDR;
    }

    /**
     * The C_INT layout carries a uint32_t opcode, so Java sees it as a signed int; values above
     * 2147483647 would look negative in Java but reach C with the same 32 bits.
     */
    private static class wl_proxy_marshal_array {
        public static final FunctionDescriptor DESC = FunctionDescriptor.ofVoid(
            C_POINTER,
            C_INT,
            C_POINTER
        );

        public static final MemorySegment ADDR = LibWayland.SYMBOL_LOOKUP.findOrThrow("wl_proxy_marshal_array");

        public static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(ADDR, DESC);
    }

    /**
        {@snippet :
        void wl_proxy_marshal_array(struct wl_proxy *proxy, uint32_t opcode, wl_argument *args);
        }
    */
    public static void wl_proxy_marshal_array(MemorySegment proxy, int opcode, MemorySegment args) {
        // args must point to a native array of wl_argument values, one per request argument, in
        // the order the interface declares. Nothing here builds, sizes or checks that array, so
        // its contents are the caller's duty.
        var mh$ = wl_proxy_marshal_array.HANDLE;
        try {
            if (TRACE_DOWNCALLS) {
                // The opcode is handed to the trace hook as the same signed int later passed to C.
                traceDowncall("wl_proxy_marshal_array", proxy, opcode, args);
            }
            mh$.invokeExact(proxy, opcode, args);
        } catch (Error | RuntimeException ex) {
            throw ex;
        } catch (Throwable ex$) {
            throw new AssertionError("should not reach here", ex$);
        }
    }

    /**
        Function descriptor for {@link #wl_proxy_marshal_array_constructor}
    */
    public static FunctionDescriptor wl_proxy_marshal_array_constructor$descriptor() {
        return wl_proxy_marshal_array_constructor.DESC;
    }

    /**
        Downcall method handle for {@link #wl_proxy_marshal_array_constructor}
    */
    public static java.lang.invoke.MethodHandle wl_proxy_marshal_array_constructor$handle() {
        return wl_proxy_marshal_array_constructor.HANDLE;
    }

    /**
        Address for {@link #wl_proxy_marshal_array_constructor}
    */
    public static MemorySegment wl_proxy_marshal_array_constructor$address() {
        return wl_proxy_marshal_array_constructor.ADDR;
    }

    /**
     * For a function with a result, FunctionDescriptor.of takes the return layout first and the
     * four argument layouts after it. Reordering them would describe a different signature without
     * any error from the linker.
     */
    private static class wl_proxy_marshal_array_constructor {
        public static final FunctionDescriptor DESC = FunctionDescriptor.of(
            C_POINTER,
            C_POINTER,
            C_INT,
            C_POINTER,
            C_POINTER
        );

        public static final MemorySegment ADDR = LibWayland.SYMBOL_LOOKUP.findOrThrow("wl_proxy_marshal_array_constructor");

        public static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(ADDR, DESC);
    }

    /**
        {@snippet :
        struct wl_proxy * wl_proxy_marshal_array_constructor(struct wl_proxy *proxy, uint32_t opcode, wl_argument *args, const struct wl_interface *interface);
        }
    */
    public static MemorySegment wl_proxy_marshal_array_constructor(MemorySegment proxy, int opcode, MemorySegment args, MemorySegment interface_) {
        // interface_ carries a trailing underscore because interface is a Java keyword. The
        // pointer it holds names the wl_interface of the object that the request creates.
        var mh$ = wl_proxy_marshal_array_constructor.HANDLE;
        try {
            if (TRACE_DOWNCALLS) {
                traceDowncall("wl_proxy_marshal_array_constructor", proxy, opcode, args, interface_);
            }
            // The cast gives the call site a MemorySegment return type. Without it, invokeExact
            // would see Object, unlike the handle's type, and throw WrongMethodTypeException. A C
            // NULL result comes back as a segment whose address() is 0, not as Java null.
            return (MemorySegment)mh$.invokeExact(proxy, opcode, args, interface_);
        } catch (Error | RuntimeException ex) {
            throw ex;
        } catch (Throwable ex$) {
            throw new AssertionError("should not reach here", ex$);
        }
    }

    /**
        Function descriptor for {@link #wl_proxy_destroy}
    */
    public static FunctionDescriptor wl_proxy_destroy$descriptor() {
        return wl_proxy_destroy.DESC;
    }

    /**
        Downcall method handle for {@link #wl_proxy_destroy}
    */
    public static java.lang.invoke.MethodHandle wl_proxy_destroy$handle() {
        return wl_proxy_destroy.HANDLE;
    }

    /**
        Address for {@link #wl_proxy_destroy}
    */
    public static MemorySegment wl_proxy_destroy$address() {
        return wl_proxy_destroy.ADDR;
    }

    /**
     * Binding for freeing a proxy; the Java segment passed in keeps its old address after the
     * call, so any later call using it reaches freed native memory.
     */
    private static class wl_proxy_destroy {
        public static final FunctionDescriptor DESC = FunctionDescriptor.ofVoid(
            C_POINTER
        );

        public static final MemorySegment ADDR = LibWayland.SYMBOL_LOOKUP.findOrThrow("wl_proxy_destroy");

        public static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(ADDR, DESC);
    }

    /**
        {@snippet :
        void wl_proxy_destroy(struct wl_proxy *proxy);
        }
    */
    public static void wl_proxy_destroy(MemorySegment proxy) {
        // Proxies assigned to a private queue are best destroyed before that queue, so no event is
        // left routed to a queue that no longer exists.
        var mh$ = wl_proxy_destroy.HANDLE;
        try {
            if (TRACE_DOWNCALLS) {
                traceDowncall("wl_proxy_destroy", proxy);
            }
            mh$.invokeExact(proxy);
        } catch (Error | RuntimeException ex) {
            throw ex;
        } catch (Throwable ex$) {
            throw new AssertionError("should not reach here", ex$);
        }
    }

    /**
        Function descriptor for {@link #wl_proxy_add_dispatcher}
    */
    public static FunctionDescriptor wl_proxy_add_dispatcher$descriptor() {
        return wl_proxy_add_dispatcher.DESC;
    }

    /**
        Downcall method handle for {@link #wl_proxy_add_dispatcher}
    */
    public static java.lang.invoke.MethodHandle wl_proxy_add_dispatcher$handle() {
        return wl_proxy_add_dispatcher.HANDLE;
    }

    /**
        Address for {@link #wl_proxy_add_dispatcher}
    */
    public static MemorySegment wl_proxy_add_dispatcher$address() {
        return wl_proxy_add_dispatcher.ADDR;
    }

    /**
     * Four pointers in and an int status out. dispatcher_func must be a native function address,
     * typically an upcall stub from Linker.upcallStub. That stub's arena must outlive every event
     * the proxy can deliver.
     */
    private static class wl_proxy_add_dispatcher {
        public static final FunctionDescriptor DESC = FunctionDescriptor.of(
            C_INT,
            C_POINTER,
            C_POINTER,
            C_POINTER,
            C_POINTER
        );

        public static final MemorySegment ADDR = LibWayland.SYMBOL_LOOKUP.findOrThrow("wl_proxy_add_dispatcher");

        public static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(ADDR, DESC);
    }

    /**
        {@snippet :
        int wl_proxy_add_dispatcher(struct wl_proxy *proxy, wl_dispatcher_func_t dispatcher_func, void *dispatcher_data, void *data);
        }
    */
    public static int wl_proxy_add_dispatcher(MemorySegment proxy, MemorySegment dispatcher_func, MemorySegment dispatcher_data, MemorySegment data) {
        var mh$ = wl_proxy_add_dispatcher.HANDLE;
        try {
            if (TRACE_DOWNCALLS) {
                traceDowncall("wl_proxy_add_dispatcher", proxy, dispatcher_func, dispatcher_data, data);
            }
            // libwayland returns 0 on success and -1 when the proxy already has a listener or
            // dispatcher. The int cast keeps the call-site type exact.
            return (int)mh$.invokeExact(proxy, dispatcher_func, dispatcher_data, data);
        } catch (Error | RuntimeException ex) {
            throw ex;
        } catch (Throwable ex$) {
            throw new AssertionError("should not reach here", ex$);
        }
    }

    /**
        Function descriptor for {@link #wl_proxy_get_id}
    */
    public static FunctionDescriptor wl_proxy_get_id$descriptor() {
        return wl_proxy_get_id.DESC;
    }

    /**
        Downcall method handle for {@link #wl_proxy_get_id}
    */
    public static java.lang.invoke.MethodHandle wl_proxy_get_id$handle() {
        return wl_proxy_get_id.HANDLE;
    }

    /**
        Address for {@link #wl_proxy_get_id}
    */
    public static MemorySegment wl_proxy_get_id$address() {
        return wl_proxy_get_id.ADDR;
    }

    /**
     * The uint32_t id arrives as a Java int: with the high bit set, Integer.toUnsignedLong
     * recovers the C value, for example -16777216 becomes 4278190080.
     */
    private static class wl_proxy_get_id {
        public static final FunctionDescriptor DESC = FunctionDescriptor.of(
            C_INT,
            C_POINTER
        );

        public static final MemorySegment ADDR = LibWayland.SYMBOL_LOOKUP.findOrThrow("wl_proxy_get_id");

        public static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(ADDR, DESC);
    }

    /**
        {@snippet :
        uint32_t wl_proxy_get_id(struct wl_proxy *proxy);
        }
    */
    public static int wl_proxy_get_id(MemorySegment proxy) {
        var mh$ = wl_proxy_get_id.HANDLE;
        try {
            if (TRACE_DOWNCALLS) {
                traceDowncall("wl_proxy_get_id", proxy);
            }
            // The cast to int is needed for the exact-type rule; it does not convert the value, as
            // the handle already returns int.
            return (int)mh$.invokeExact(proxy);
        } catch (Error | RuntimeException ex) {
            throw ex;
        } catch (Throwable ex$) {
            throw new AssertionError("should not reach here", ex$);
        }
    }

    /**
        Function descriptor for {@link #wl_proxy_set_queue}
    */
    public static FunctionDescriptor wl_proxy_set_queue$descriptor() {
        return wl_proxy_set_queue.DESC;
    }

    /**
        Downcall method handle for {@link #wl_proxy_set_queue}
    */
    public static java.lang.invoke.MethodHandle wl_proxy_set_queue$handle() {
        return wl_proxy_set_queue.HANDLE;
    }

    /**
        Address for {@link #wl_proxy_set_queue}
    */
    public static MemorySegment wl_proxy_set_queue$address() {
        return wl_proxy_set_queue.ADDR;
    }

    /**
     * Two pointers in, nothing out. From this call on, events for the proxy are placed on the
     * given queue; passing MemorySegment.NULL as the queue sends them back to the display's
     * default queue.
     */
    private static class wl_proxy_set_queue {
        public static final FunctionDescriptor DESC = FunctionDescriptor.ofVoid(
            C_POINTER,
            C_POINTER
        );

        public static final MemorySegment ADDR = LibWayland.SYMBOL_LOOKUP.findOrThrow("wl_proxy_set_queue");

        public static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(ADDR, DESC);
    }

    /**
        {@snippet :
        void wl_proxy_set_queue(struct wl_proxy *proxy, struct wl_event_queue *queue);
        }
    */
    public static void wl_proxy_set_queue(MemorySegment proxy, MemorySegment queue) {
        var mh$ = wl_proxy_set_queue.HANDLE;
        try {
            if (TRACE_DOWNCALLS) {
                traceDowncall("wl_proxy_set_queue", proxy, queue);
            }
            // Both arguments are passed unchanged. Moving a proxy to another queue does not move
            // events already queued on the old one.
            mh$.invokeExact(proxy, queue);
        } catch (Error | RuntimeException ex) {
            throw ex;
        } catch (Throwable ex$) {
            throw new AssertionError("should not reach here", ex$);
        }
    }

    /**
        Function descriptor for {@link #wl_display_connect}
    */
    public static FunctionDescriptor wl_display_connect$descriptor() {
        return wl_display_connect.DESC;
    }

    /**
        Downcall method handle for {@link #wl_display_connect}
    */
    public static java.lang.invoke.MethodHandle wl_display_connect$handle() {
        return wl_display_connect.HANDLE;
    }

    /**
        Address for {@link #wl_display_connect}
    */
    public static MemorySegment wl_display_connect$address() {
        return wl_display_connect.ADDR;
    }

    /**
     * name is read as a NUL-terminated C string, so a Java String must first be copied into native
     * memory, for instance with Arena.allocateFrom. Passing MemorySegment.NULL lets libwayland
     * choose the socket from the environment.
     */
    private static class wl_display_connect {
        public static final FunctionDescriptor DESC = FunctionDescriptor.of(
            C_POINTER,
            C_POINTER
        );

        public static final MemorySegment ADDR = LibWayland.SYMBOL_LOOKUP.findOrThrow("wl_display_connect");

        public static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(ADDR, DESC);
    }

    /**
        {@snippet :
        struct wl_display * wl_display_connect(const char *name);
        }
    */
    public static MemorySegment wl_display_connect(MemorySegment name) {
        var mh$ = wl_display_connect.HANDLE;
        try {
            if (TRACE_DOWNCALLS) {
                traceDowncall("wl_display_connect", name);
            }
            // A failed connection comes back as a segment with address 0. Callers should test
            // address() before passing the display to any other function here.
            return (MemorySegment)mh$.invokeExact(name);
        } catch (Error | RuntimeException ex) {
            throw ex;
        } catch (Throwable ex$) {
            throw new AssertionError("should not reach here", ex$);
        }
    }

    /**
        Function descriptor for {@link #wl_display_connect_to_fd}
    */
    public static FunctionDescriptor wl_display_connect_to_fd$descriptor() {
        return wl_display_connect_to_fd.DESC;
    }

    /**
        Downcall method handle for {@link #wl_display_connect_to_fd}
    */
    public static java.lang.invoke.MethodHandle wl_display_connect_to_fd$handle() {
        return wl_display_connect_to_fd.HANDLE;
    }

    /**
        Address for {@link #wl_display_connect_to_fd}
    */
    public static MemorySegment wl_display_connect_to_fd$address() {
        return wl_display_connect_to_fd.ADDR;
    }

    /**
     * Takes an already connected socket descriptor as a plain int in place of a socket name. The
     * result has the same NULL-on-failure shape as wl_display_connect.
     */
    private static class wl_display_connect_to_fd {
        public static final FunctionDescriptor DESC = FunctionDescriptor.of(
            C_POINTER,
            C_INT
        );

        public static final MemorySegment ADDR = LibWayland.SYMBOL_LOOKUP.findOrThrow("wl_display_connect_to_fd");

        public static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(ADDR, DESC);
    }

    /**
        {@snippet :
        struct wl_display * wl_display_connect_to_fd(int fd);
        }
    */
    public static MemorySegment wl_display_connect_to_fd(int fd) {
        var mh$ = wl_display_connect_to_fd.HANDLE;
        try {
            if (TRACE_DOWNCALLS) {
                traceDowncall("wl_display_connect_to_fd", fd);
            }
            // The descriptor passes through unchanged, and the display then uses it as its
            // connection; wl_display_disconnect also closes it.
            return (MemorySegment)mh$.invokeExact(fd);
        } catch (Error | RuntimeException ex) {
            throw ex;
        } catch (Throwable ex$) {
            throw new AssertionError("should not reach here", ex$);
        }
    }

    /**
        Function descriptor for {@link #wl_display_disconnect}
    */
    public static FunctionDescriptor wl_display_disconnect$descriptor() {
        return wl_display_disconnect.DESC;
    }

    /**
        Downcall method handle for {@link #wl_display_disconnect}
    */
    public static java.lang.invoke.MethodHandle wl_display_disconnect$handle() {
        return wl_display_disconnect.HANDLE;
    }

    /**
        Address for {@link #wl_display_disconnect}
    */
    public static MemorySegment wl_display_disconnect$address() {
        return wl_display_disconnect.ADDR;
    }

    /**
     * Disconnect frees the display, so queues and proxies created on it should be destroyed first.
     * The segment passed in must not be used again afterwards.
     */
    private static class wl_display_disconnect {
        public static final FunctionDescriptor DESC = FunctionDescriptor.ofVoid(
            C_POINTER
        );

        public static final MemorySegment ADDR = LibWayland.SYMBOL_LOOKUP.findOrThrow("wl_display_disconnect");

        public static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(ADDR, DESC);
    }

    /**
        {@snippet :
        void wl_display_disconnect(struct wl_display *display);
        }
    */
    public static void wl_display_disconnect(MemorySegment display) {
        var mh$ = wl_display_disconnect.HANDLE;
        try {
            if (TRACE_DOWNCALLS) {
                traceDowncall("wl_display_disconnect", display);
            }
            mh$.invokeExact(display);
        } catch (Error | RuntimeException ex) {
            throw ex;
        } catch (Throwable ex$) {
            throw new AssertionError("should not reach here", ex$);
        }
    }

    /**
        Function descriptor for {@link #wl_display_get_fd}
    */
    public static FunctionDescriptor wl_display_get_fd$descriptor() {
        return wl_display_get_fd.DESC;
    }

    /**
        Downcall method handle for {@link #wl_display_get_fd}
    */
    public static java.lang.invoke.MethodHandle wl_display_get_fd$handle() {
        return wl_display_get_fd.HANDLE;
    }

    /**
        Address for {@link #wl_display_get_fd}
    */
    public static MemorySegment wl_display_get_fd$address() {
        return wl_display_get_fd.ADDR;
    }

    /**
     * Returns the display's socket descriptor for use in a poll loop. The display keeps ownership,
     * so the caller must not close it.
     */
    private static class wl_display_get_fd {
        public static final FunctionDescriptor DESC = FunctionDescriptor.of(
            C_INT,
            C_POINTER
        );

        public static final MemorySegment ADDR = LibWayland.SYMBOL_LOOKUP.findOrThrow("wl_display_get_fd");

        public static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(ADDR, DESC);
    }

    /**
        {@snippet :
        int wl_display_get_fd(struct wl_display *display);
        }
    */
    public static int wl_display_get_fd(MemorySegment display) {
        var mh$ = wl_display_get_fd.HANDLE;
        try {
            if (TRACE_DOWNCALLS) {
                traceDowncall("wl_display_get_fd", display);
            }
            return (int)mh$.invokeExact(display);
        } catch (Error | RuntimeException ex) {
            throw ex;
        } catch (Throwable ex$) {
            throw new AssertionError("should not reach here", ex$);
        }
    }

    /**
        Function descriptor for {@link #wl_display_dispatch}
    */
    public static FunctionDescriptor wl_display_dispatch$descriptor() {
        return wl_display_dispatch.DESC;
    }

    /**
        Downcall method handle for {@link #wl_display_dispatch}
    */
    public static java.lang.invoke.MethodHandle wl_display_dispatch$handle() {
        return wl_display_dispatch.HANDLE;
    }

    /**
        Address for {@link #wl_display_dispatch}
    */
    public static MemorySegment wl_display_dispatch$address() {
        return wl_display_dispatch.ADDR;
    }

    /**
     * Dispatches events on the default queue. If none are queued it blocks reading the socket,
     * then returns the number of events dispatched, or -1 on error.
     */
    private static class wl_display_dispatch {
        public static final FunctionDescriptor DESC = FunctionDescriptor.of(
            C_INT,
            C_POINTER
        );

        public static final MemorySegment ADDR = LibWayland.SYMBOL_LOOKUP.findOrThrow("wl_display_dispatch");

        public static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(ADDR, DESC);
    }

    /**
        {@snippet :
        int wl_display_dispatch(struct wl_display *display);
        }
    */
    public static int wl_display_dispatch(MemorySegment display) {
        var mh$ = wl_display_dispatch.HANDLE;
        try {
            if (TRACE_DOWNCALLS) {
                traceDowncall("wl_display_dispatch", display);
            }
            // A -1 result is best followed by wl_display_get_error, which tells a protocol or
            // connection failure apart from a passing condition.
            return (int)mh$.invokeExact(display);
        } catch (Error | RuntimeException ex) {
            throw ex;
        } catch (Throwable ex$) {
            throw new AssertionError("should not reach here", ex$);
        }
    }

    /**
        Function descriptor for {@link #wl_display_dispatch_queue}
    */
    public static FunctionDescriptor wl_display_dispatch_queue$descriptor() {
        return wl_display_dispatch_queue.DESC;
    }

    /**
        Downcall method handle for {@link #wl_display_dispatch_queue}
    */
    public static java.lang.invoke.MethodHandle wl_display_dispatch_queue$handle() {
        return wl_display_dispatch_queue.HANDLE;
    }

    /**
        Address for {@link #wl_display_dispatch_queue}
    */
    public static MemorySegment wl_display_dispatch_queue$address() {
        return wl_display_dispatch_queue.ADDR;
    }

    /**
     * Same as wl_display_dispatch but for one given queue, and it may block reading the socket.
     * Events read for other queues stay queued for their own dispatchers.
     */
    private static class wl_display_dispatch_queue {
        public static final FunctionDescriptor DESC = FunctionDescriptor.of(
            C_INT,
            C_POINTER,
            C_POINTER
        );

        public static final MemorySegment ADDR = LibWayland.SYMBOL_LOOKUP.findOrThrow("wl_display_dispatch_queue");

        public static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(ADDR, DESC);
    }

    /**
        {@snippet :
        int wl_display_dispatch_queue(struct wl_display *display, struct wl_event_queue *queue);
        }
    */
    public static int wl_display_dispatch_queue(MemorySegment display, MemorySegment queue) {
        var mh$ = wl_display_dispatch_queue.HANDLE;
        try {
            if (TRACE_DOWNCALLS) {
                traceDowncall("wl_display_dispatch_queue", display, queue);
            }
            return (int)mh$.invokeExact(display, queue);
        } catch (Error | RuntimeException ex) {
            throw ex;
        } catch (Throwable ex$) {
            throw new AssertionError("should not reach here", ex$);
        }
    }

    /**
        Function descriptor for {@link #wl_display_dispatch_queue_pending}
    */
    public static FunctionDescriptor wl_display_dispatch_queue_pending$descriptor() {
        return wl_display_dispatch_queue_pending.DESC;
    }

    /**
        Downcall method handle for {@link #wl_display_dispatch_queue_pending}
    */
    public static java.lang.invoke.MethodHandle wl_display_dispatch_queue_pending$handle() {
        return wl_display_dispatch_queue_pending.HANDLE;
    }

    /**
        Address for {@link #wl_display_dispatch_queue_pending}
    */
    public static MemorySegment wl_display_dispatch_queue_pending$address() {
        return wl_display_dispatch_queue_pending.ADDR;
    }

    /**
     * Dispatches only events already on the given queue, without reading the socket, so it never
     * blocks. It returns the count dispatched, 0 when the queue is empty, or -1 on error.
     */
    private static class wl_display_dispatch_queue_pending {
        public static final FunctionDescriptor DESC = FunctionDescriptor.of(
            C_INT,
            C_POINTER,
            C_POINTER
        );

        public static final MemorySegment ADDR = LibWayland.SYMBOL_LOOKUP.findOrThrow("wl_display_dispatch_queue_pending");

        public static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(ADDR, DESC);
    }

    /**
        {@snippet :
        int wl_display_dispatch_queue_pending(struct wl_display *display, struct wl_event_queue *queue);
        }
    */
    public static int wl_display_dispatch_queue_pending(MemorySegment display, MemorySegment queue) {
        var mh$ = wl_display_dispatch_queue_pending.HANDLE;
        try {
            if (TRACE_DOWNCALLS) {
                traceDowncall("wl_display_dispatch_queue_pending", display, queue);
            }
            return (int)mh$.invokeExact(display, queue);
        } catch (Error | RuntimeException ex) {
            throw ex;
        } catch (Throwable ex$) {
            throw new AssertionError("should not reach here", ex$);
        }
    }

    /**
        Function descriptor for {@link #wl_display_dispatch_pending}
    */
    public static FunctionDescriptor wl_display_dispatch_pending$descriptor() {
        return wl_display_dispatch_pending.DESC;
    }

    /**
        Downcall method handle for {@link #wl_display_dispatch_pending}
    */
    public static java.lang.invoke.MethodHandle wl_display_dispatch_pending$handle() {
        return wl_display_dispatch_pending.HANDLE;
    }

    /**
        Address for {@link #wl_display_dispatch_pending}
    */
    public static MemorySegment wl_display_dispatch_pending$address() {
        return wl_display_dispatch_pending.ADDR;
    }

    /**
     * Default-queue form of the pending dispatch. It is the call that empties the queue after
     * wl_display_prepare_read returns -1.
     */
    private static class wl_display_dispatch_pending {
        public static final FunctionDescriptor DESC = FunctionDescriptor.of(
            C_INT,
            C_POINTER
        );

        public static final MemorySegment ADDR = LibWayland.SYMBOL_LOOKUP.findOrThrow("wl_display_dispatch_pending");

        public static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(ADDR, DESC);
    }

    /**
        {@snippet :
        int wl_display_dispatch_pending(struct wl_display *display);
        }
    */
    public static int wl_display_dispatch_pending(MemorySegment display) {
        var mh$ = wl_display_dispatch_pending.HANDLE;
        try {
            if (TRACE_DOWNCALLS) {
                traceDowncall("wl_display_dispatch_pending", display);
            }
            return (int)mh$.invokeExact(display);
        } catch (Error | RuntimeException ex) {
            throw ex;
        } catch (Throwable ex$) {
            throw new AssertionError("should not reach here", ex$);
        }
    }

    /**
        Function descriptor for {@link #wl_display_get_error}
    */
    public static FunctionDescriptor wl_display_get_error$descriptor() {
        return wl_display_get_error.DESC;
    }

    /**
        Downcall method handle for {@link #wl_display_get_error}
    */
    public static java.lang.invoke.MethodHandle wl_display_get_error$handle() {
        return wl_display_get_error.HANDLE;
    }

    /**
        Address for {@link #wl_display_get_error}
    */
    public static MemorySegment wl_display_get_error$address() {
        return wl_display_get_error.ADDR;
    }

    /**
     * Returns 0 while the connection is healthy. Once a fatal error is recorded it returns that
     * nonzero code on every call, and the display accepts no further useful requests.
     */
    private static class wl_display_get_error {
        public static final FunctionDescriptor DESC = FunctionDescriptor.of(
            C_INT,
            C_POINTER
        );

        public static final MemorySegment ADDR = LibWayland.SYMBOL_LOOKUP.findOrThrow("wl_display_get_error");

        public static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(ADDR, DESC);
    }

    /**
        {@snippet :
        int wl_display_get_error(struct wl_display *display);
        }
    */
    public static int wl_display_get_error(MemorySegment display) {
        var mh$ = wl_display_get_error.HANDLE;
        try {
            if (TRACE_DOWNCALLS) {
                traceDowncall("wl_display_get_error", display);
            }
            // Can be called after any -1 result from the dispatch, flush, roundtrip or read
            // functions here.
            return (int)mh$.invokeExact(display);
        } catch (Error | RuntimeException ex) {
            throw ex;
        } catch (Throwable ex$) {
            throw new AssertionError("should not reach here", ex$);
        }
    }

    /**
        Function descriptor for {@link #wl_display_flush}
    */
    public static FunctionDescriptor wl_display_flush$descriptor() {
        return wl_display_flush.DESC;
    }

    /**
        Downcall method handle for {@link #wl_display_flush}
    */
    public static java.lang.invoke.MethodHandle wl_display_flush$handle() {
        return wl_display_flush.HANDLE;
    }

    /**
        Address for {@link #wl_display_flush}
    */
    public static MemorySegment wl_display_flush$address() {
        return wl_display_flush.ADDR;
    }

    /**
     * Sends buffered requests to the server and returns the number of bytes sent, or -1. A -1 with
     * EAGAIN means the socket buffer is full and the flush should be retried once the descriptor
     * is writable.
     */
    private static class wl_display_flush {
        public static final FunctionDescriptor DESC = FunctionDescriptor.of(
            C_INT,
            C_POINTER
        );

        public static final MemorySegment ADDR = LibWayland.SYMBOL_LOOKUP.findOrThrow("wl_display_flush");

        public static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(ADDR, DESC);
    }

    /**
        {@snippet :
        int wl_display_flush(struct wl_display *display);
        }
    */
    public static int wl_display_flush(MemorySegment display) {
        var mh$ = wl_display_flush.HANDLE;
        try {
            if (TRACE_DOWNCALLS) {
                traceDowncall("wl_display_flush", display);
            }
            return (int)mh$.invokeExact(display);
        } catch (Error | RuntimeException ex) {
            throw ex;
        } catch (Throwable ex$) {
            throw new AssertionError("should not reach here", ex$);
        }
    }

    /**
        Function descriptor for {@link #wl_display_roundtrip}
    */
    public static FunctionDescriptor wl_display_roundtrip$descriptor() {
        return wl_display_roundtrip.DESC;
    }

    /**
        Downcall method handle for {@link #wl_display_roundtrip}
    */
    public static java.lang.invoke.MethodHandle wl_display_roundtrip$handle() {
        return wl_display_roundtrip.HANDLE;
    }

    /**
        Address for {@link #wl_display_roundtrip}
    */
    public static MemorySegment wl_display_roundtrip$address() {
        return wl_display_roundtrip.ADDR;
    }

    /**
     * Sends a sync request and dispatches the default queue until the server answers. Every
     * earlier request has then been processed, and the result is the number of events dispatched,
     * or -1 on error.
     */
    private static class wl_display_roundtrip {
        public static final FunctionDescriptor DESC = FunctionDescriptor.of(
            C_INT,
            C_POINTER
        );

        public static final MemorySegment ADDR = LibWayland.SYMBOL_LOOKUP.findOrThrow("wl_display_roundtrip");

        public static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(ADDR, DESC);
    }

    /**
        {@snippet :
        int wl_display_roundtrip(struct wl_display *display);
        }
    */
    public static int wl_display_roundtrip(MemorySegment display) {
        var mh$ = wl_display_roundtrip.HANDLE;
        try {
            if (TRACE_DOWNCALLS) {
                traceDowncall("wl_display_roundtrip", display);
            }
            // As it dispatches the default queue, listeners on that queue run inside this call, on
            // the calling thread.
            return (int)mh$.invokeExact(display);
        } catch (Error | RuntimeException ex) {
            throw ex;
        } catch (Throwable ex$) {
            throw new AssertionError("should not reach here", ex$);
        }
    }

    /**
        Function descriptor for {@link #wl_display_create_queue}
    */
    public static FunctionDescriptor wl_display_create_queue$descriptor() {
        return wl_display_create_queue.DESC;
    }

    /**
        Downcall method handle for {@link #wl_display_create_queue}
    */
    public static java.lang.invoke.MethodHandle wl_display_create_queue$handle() {
        return wl_display_create_queue.HANDLE;
    }

    /**
        Address for {@link #wl_display_create_queue}
    */
    public static MemorySegment wl_display_create_queue$address() {
        return wl_display_create_queue.ADDR;
    }

    /**
     * Returns a new event queue, or a segment with address 0 on failure. Each queue created here
     * is released with wl_event_queue_destroy, before the display is disconnected.
     */
    private static class wl_display_create_queue {
        public static final FunctionDescriptor DESC = FunctionDescriptor.of(
            C_POINTER,
            C_POINTER
        );

        public static final MemorySegment ADDR = LibWayland.SYMBOL_LOOKUP.findOrThrow("wl_display_create_queue");

        public static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(ADDR, DESC);
    }

    /**
        {@snippet :
        struct wl_event_queue * wl_display_create_queue(struct wl_display *display);
        }
    */
    public static MemorySegment wl_display_create_queue(MemorySegment display) {
        var mh$ = wl_display_create_queue.HANDLE;
        try {
            if (TRACE_DOWNCALLS) {
                traceDowncall("wl_display_create_queue", display);
            }
            return (MemorySegment)mh$.invokeExact(display);
        } catch (Error | RuntimeException ex) {
            throw ex;
        } catch (Throwable ex$) {
            throw new AssertionError("should not reach here", ex$);
        }
    }

    /**
        Function descriptor for {@link #wl_display_prepare_read_queue}
    */
    public static FunctionDescriptor wl_display_prepare_read_queue$descriptor() {
        return wl_display_prepare_read_queue.DESC;
    }

    /**
        Downcall method handle for {@link #wl_display_prepare_read_queue}
    */
    public static java.lang.invoke.MethodHandle wl_display_prepare_read_queue$handle() {
        return wl_display_prepare_read_queue.HANDLE;
    }

    /**
        Address for {@link #wl_display_prepare_read_queue}
    */
    public static MemorySegment wl_display_prepare_read_queue$address() {
        return wl_display_prepare_read_queue.ADDR;
    }

    /**
     * Starts a threaded read for the given queue: 0 means the read is prepared, and -1 means
     * events are already queued there. After -1, dispatch that queue with
     * wl_display_dispatch_queue_pending, then try again.
     */
    private static class wl_display_prepare_read_queue {
        public static final FunctionDescriptor DESC = FunctionDescriptor.of(
            C_INT,
            C_POINTER,
            C_POINTER
        );

        public static final MemorySegment ADDR = LibWayland.SYMBOL_LOOKUP.findOrThrow("wl_display_prepare_read_queue");

        public static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(ADDR, DESC);
    }

    /**
        {@snippet :
        int wl_display_prepare_read_queue(struct wl_display *display, struct wl_event_queue *queue);
        }
    */
    public static int wl_display_prepare_read_queue(MemorySegment display, MemorySegment queue) {
        var mh$ = wl_display_prepare_read_queue.HANDLE;
        try {
            if (TRACE_DOWNCALLS) {
                traceDowncall("wl_display_prepare_read_queue", display, queue);
            }
            // After a 0 result, the caller must make exactly one of wl_display_read_events or
            // wl_display_cancel_read. Skipping both leaves other readers of the display waiting.
            return (int)mh$.invokeExact(display, queue);
        } catch (Error | RuntimeException ex) {
            throw ex;
        } catch (Throwable ex$) {
            throw new AssertionError("should not reach here", ex$);
        }
    }

    /**
        Function descriptor for {@link #wl_display_prepare_read}
    */
    public static FunctionDescriptor wl_display_prepare_read$descriptor() {
        return wl_display_prepare_read.DESC;
    }

    /**
        Downcall method handle for {@link #wl_display_prepare_read}
    */
    public static java.lang.invoke.MethodHandle wl_display_prepare_read$handle() {
        return wl_display_prepare_read.HANDLE;
    }

    /**
        Address for {@link #wl_display_prepare_read}
    */
    public static MemorySegment wl_display_prepare_read$address() {
        return wl_display_prepare_read.ADDR;
    }

    /**
     * Default-queue form of the prepare step, with the same 0 or -1 results and the same rule that
     * a read or cancel must follow a 0.
     */
    private static class wl_display_prepare_read {
        public static final FunctionDescriptor DESC = FunctionDescriptor.of(
            C_INT,
            C_POINTER
        );

        public static final MemorySegment ADDR = LibWayland.SYMBOL_LOOKUP.findOrThrow("wl_display_prepare_read");

        public static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(ADDR, DESC);
    }

    /**
        {@snippet :
        int wl_display_prepare_read(struct wl_display *display);
        }
    */
    public static int wl_display_prepare_read(MemorySegment display) {
        var mh$ = wl_display_prepare_read.HANDLE;
        try {
            if (TRACE_DOWNCALLS) {
                traceDowncall("wl_display_prepare_read", display);
            }
            return (int)mh$.invokeExact(display);
        } catch (Error | RuntimeException ex) {
            throw ex;
        } catch (Throwable ex$) {
            throw new AssertionError("should not reach here", ex$);
        }
    }

    /**
        Function descriptor for {@link #wl_display_cancel_read}
    */
    public static FunctionDescriptor wl_display_cancel_read$descriptor() {
        return wl_display_cancel_read.DESC;
    }

    /**
        Downcall method handle for {@link #wl_display_cancel_read}
    */
    public static java.lang.invoke.MethodHandle wl_display_cancel_read$handle() {
        return wl_display_cancel_read.HANDLE;
    }

    /**
        Address for {@link #wl_display_cancel_read}
    */
    public static MemorySegment wl_display_cancel_read$address() {
        return wl_display_cancel_read.ADDR;
    }

    /**
     * Ends a read prepared by one of the prepare functions without reading the socket, for example
     * when poll times out or reports an error. Other threads waiting to read are then released.
     */
    private static class wl_display_cancel_read {
        public static final FunctionDescriptor DESC = FunctionDescriptor.ofVoid(
            C_POINTER
        );

        public static final MemorySegment ADDR = LibWayland.SYMBOL_LOOKUP.findOrThrow("wl_display_cancel_read");

        public static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(ADDR, DESC);
    }

    /**
        {@snippet :
        void wl_display_cancel_read(struct wl_display *display);
        }
    */
    public static void wl_display_cancel_read(MemorySegment display) {
        var mh$ = wl_display_cancel_read.HANDLE;
        try {
            if (TRACE_DOWNCALLS) {
                traceDowncall("wl_display_cancel_read", display);
            }
            // Valid only after a successful prepare on the same thread; calling it without one
            // breaks libwayland's count of pending readers.
            mh$.invokeExact(display);
        } catch (Error | RuntimeException ex) {
            throw ex;
        } catch (Throwable ex$) {
            throw new AssertionError("should not reach here", ex$);
        }
    }

    /**
        Function descriptor for {@link #wl_display_read_events}
    */
    public static FunctionDescriptor wl_display_read_events$descriptor() {
        return wl_display_read_events.DESC;
    }

    /**
        Downcall method handle for {@link #wl_display_read_events}
    */
    public static java.lang.invoke.MethodHandle wl_display_read_events$handle() {
        return wl_display_read_events.HANDLE;
    }

    /**
        Address for {@link #wl_display_read_events}
    */
    public static MemorySegment wl_display_read_events$address() {
        return wl_display_read_events.ADDR;
    }

    /**
     * Reads whatever the socket holds and queues the events on their queues without dispatching
     * them. It returns 0 or -1 and needs a successful prepare first; afterwards, the pending
     * dispatch functions run the queued events.
     */
    private static class wl_display_read_events {
        public static final FunctionDescriptor DESC = FunctionDescriptor.of(
            C_INT,
            C_POINTER
        );

        public static final MemorySegment ADDR = LibWayland.SYMBOL_LOOKUP.findOrThrow("wl_display_read_events");

        public static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(ADDR, DESC);
    }

    /**
        {@snippet :
        int wl_display_read_events(struct wl_display *display);
        }
    */
    public static int wl_display_read_events(MemorySegment display) {
        var mh$ = wl_display_read_events.HANDLE;
        try {
            if (TRACE_DOWNCALLS) {
                traceDowncall("wl_display_read_events", display);
            }
            // A -1 result still ends the prepared read, so no cancel call should follow it. The
            // cause can then be read with wl_display_get_error.
            return (int)mh$.invokeExact(display);
        } catch (Error | RuntimeException ex) {
            throw ex;
        } catch (Throwable ex$) {
            throw new AssertionError("should not reach here", ex$);
        }
    }
}
