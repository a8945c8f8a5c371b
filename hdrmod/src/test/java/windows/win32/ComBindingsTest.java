/*
 * Round-trips COM calls through native vtables built by the generated bindings. create turns a
 * Java implementation into a native object whose vtable slots are upcall stubs. wrap, given that
 * object's address, gives an object whose methods call those slots by downcall. The tests use an
 * IUnknown with its own refcount and IID check, an IDXGIOutput6 with a struct out-parameter and an
 * inherited slot, and an ID3D11DeviceContext with calls spread across its vtable. Each test
 * records method names in call order, showing that every call reached the Java method of the same
 * name. Each arena keeps the native objects alive for one test.
 */
package windows.win32;

import org.junit.jupiter.api.Test;
import windows.win32.graphics.direct3d11.ID3D11DeviceContext;
import windows.win32.graphics.dxgi.DXGI_OUTPUT_DESC1;
import windows.win32.graphics.dxgi.IDXGIOutput6;
import windows.win32.system.com.IUnknown;

import java.lang.foreign.Arena;
import java.lang.foreign.MemorySegment;
import java.lang.foreign.ValueLayout;
import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BiFunction;

import static org.junit.jupiter.api.Assertions.assertEquals;

/**
 * A Java object made into a COM object with {@code create} is called back through the
 * native vtable by the {@code $DOWNCALL} that {@code wrap} returns (upcall stubs and downcall
 * handles of the native linker, so this runs on any x86_64/aarch64 host).
 */
class ComBindingsTest {

    /**
     * The int literal 0x80004002 is negative in Java, matching the signed HRESULT the methods
     * return.
     */
    static final int S_OK = 0, E_NOINTERFACE = 0x80004002;

    /**
     * Java implementation of {@code iface} that records each call and answers with {@code impl}, or
     * with zero for methods {@code impl} leaves out (nothing may throw out of an upcall).
     */
    static <T> T javaObject(Class<T> iface, List<String> calls, BiFunction<String, Object[], Object> impl) {
        // Each call on the dynamic proxy goes to one handler. The handler logs the method name
        // before asking impl, so a call is recorded even when impl ignores it.
        return iface.cast(Proxy.newProxyInstance(iface.getClassLoader(), new Class<?>[]{iface}, (proxy, method, args) -> {
            calls.add(method.getName());
            var result = impl.apply(method.getName(), args);
            // A non-null answer, or the null of a void method, is returned as is. Otherwise the
            // handler gives 0f for a float return and a boxed int 0 for anything else.
            if (result != null || method.getReturnType() == void.class) return result;
            return method.getReturnType() == float.class ? (Object) 0f : (Object) 0;
        }));
    }

    @Test
    void iUnknownCallsReachTheJavaObject() {
        try (var arena = Arena.ofConfined()) {
            var calls = new ArrayList<String>();
            // The count lives in an array so the anonymous class can change it. It starts at 1, as
            // a new COM object's count does.
            int[] refs = {1};
            var comObject = IUnknown.create(new IUnknown() {
                public int QueryInterface(MemorySegment riid, MemorySegment ppvObject) {
                    calls.add("QueryInterface");
                    // riid arrives as a zero-length pointer, so it is resized to the 16 bytes of a
                    // GUID before its content is compared with IUnknown's IID. Any other IID gets
                    // E_NOINTERFACE and leaves ppvObject untouched.
                    if (!riid.reinterpret(16).asByteBuffer().equals(IUnknown.iid().asByteBuffer())) return E_NOINTERFACE;
                    ppvObject.set(ValueLayout.ADDRESS, 0, MemorySegment.ofAddress(0x1234));
                    return S_OK;
                }
                public int AddRef() { calls.add("AddRef"); return ++refs[0]; }
                public int Release() { calls.add("Release"); return --refs[0]; }
            }, arena);

            // Wrapping a new segment made from the bare address sends the calls below through the
            // native vtable, not straight to the Java object.
            var unknown = IUnknown.wrap(MemorySegment.ofAddress(comObject.address()));
            var out = arena.allocate(ValueLayout.ADDRESS);
            assertEquals(S_OK, unknown.QueryInterface(IUnknown.iid(), out));
            assertEquals(0x1234, out.get(ValueLayout.ADDRESS, 0).address());
            // IDXGIOutput6's IID differs from IUnknown's, so the call takes the E_NOINTERFACE
            // branch.
            assertEquals(E_NOINTERFACE, unknown.QueryInterface(IDXGIOutput6.iid(), out));
            // The count goes 1 to 2 on AddRef and back to 1 on Release, and both values pass back
            // out through the downcalls.
            assertEquals(2, unknown.AddRef());
            assertEquals(1, unknown.Release());
            assertEquals(List.of("QueryInterface", "QueryInterface", "AddRef", "Release"), calls);
        }
    }

    @Test
    void dxgiOutput6FillsStructOutParameter() {
        try (var arena = Arena.ofConfined()) {
            var calls = new ArrayList<String>();
            // Records the byte size of the segment the upcall receives, to check that the stub
            // hands over the whole struct.
            long[] descSize = {0};
            var output = javaObject(IDXGIOutput6.class, calls, (name, args) -> switch (name) {
                case "GetDesc1" -> {
                    var desc = (MemorySegment) args[0];
                    descSize[0] = desc.byteSize();
                    // DeviceName is a wide-char array, so it is written as UTF-16LE; the Java
                    // literal stands for the text \\.\DISPLAY1.
                    DXGI_OUTPUT_DESC1.DeviceName(desc).setString(0, "\\\\.\\DISPLAY1", StandardCharsets.UTF_16LE);
                    DXGI_OUTPUT_DESC1.BitsPerColor(desc, 10);
                    DXGI_OUTPUT_DESC1.ColorSpace(desc, 12);
                    DXGI_OUTPUT_DESC1.MaxLuminance(desc, 1000f);
                    DXGI_OUTPUT_DESC1.MaxFullFrameLuminance(desc, 600f);
                    yield S_OK;
                }
                // Writes 0x1 | format << 8 through the third argument. The caller can then check
                // both the out-pointer and the first argument's value: with 24 this gives 0x1801.
                case "CheckOverlaySupport" -> { // slot 24, inherited from IDXGIOutput3
                    ((MemorySegment) args[2]).set(ValueLayout.JAVA_INT, 0, 0x1 | (Integer) args[0] << 8);
                    yield S_OK;
                }
                // AddRef answers a fixed 7, so the test can see the exact return value pass back
                // through the stub.
                case "AddRef" -> 7;
                default -> null;
            });

            var wrapped = IDXGIOutput6.wrap(MemorySegment.ofAddress(IDXGIOutput6.create(output, arena).address()));
            var desc = DXGI_OUTPUT_DESC1.allocate(arena);
            assertEquals(S_OK, wrapped.GetDesc1(desc));
            // The upcall's segment is sized to DXGI_OUTPUT_DESC1's full layout, so every field
            // write above is in bounds.
            assertEquals(DXGI_OUTPUT_DESC1.layout().byteSize(), descSize[0]);
            assertEquals("\\\\.\\DISPLAY1", DXGI_OUTPUT_DESC1.DeviceName(desc).getString(0, StandardCharsets.UTF_16LE));
            assertEquals(10, DXGI_OUTPUT_DESC1.BitsPerColor(desc));
            assertEquals(12, DXGI_OUTPUT_DESC1.ColorSpace(desc));
            assertEquals(1000f, DXGI_OUTPUT_DESC1.MaxLuminance(desc));
            assertEquals(600f, DXGI_OUTPUT_DESC1.MaxFullFrameLuminance(desc));

            var flags = arena.allocate(ValueLayout.JAVA_INT);
            // The second argument is NULL because the implementation never reads it.
            assertEquals(S_OK, wrapped.CheckOverlaySupport(24, MemorySegment.NULL, flags));
            assertEquals(0x1 | 24 << 8, flags.get(ValueLayout.JAVA_INT, 0));
            assertEquals(7, wrapped.AddRef());
            assertEquals(List.of("GetDesc1", "CheckOverlaySupport", "AddRef"), calls);
        }
    }

    @Test
    void deviceContextSlotsRoundTrip() {
        try (var arena = Arena.ofConfined()) {
            var calls = new ArrayList<String>();
            // Collects the arguments of Draw and FinishCommandList in call order, to check that
            // int values cross the stubs unchanged.
            var intArgs = new ArrayList<Object>();
            var context = javaObject(ID3D11DeviceContext.class, calls, (name, args) -> switch (name) {
                // Draw returns void, so null passes through javaObject as is.
                case "Draw" -> { intArgs.addAll(List.of(args)); yield null; }
                // A float answer checks that the float return value gets through the native stub
                // unchanged.
                case "GetResourceMinLOD" -> 2.5f;
                case "GetContextFlags" -> 0x42;
                case "FinishCommandList" -> { intArgs.add(args[0]); yield S_OK; }
                default -> null;
            });

            // create links all 115 upcall stubs, so every $UPCALL method must exist for its slot
            var wrapped = ID3D11DeviceContext.wrap(MemorySegment.ofAddress(ID3D11DeviceContext.create(context, arena).address()));
            // The four calls sit at slots from early to last in the vtable, so a wrong slot index
            // or signature would reach another method or give a wrong value.
            wrapped.Draw(3, 5);                                            // slot 13
            assertEquals(2.5f, wrapped.GetResourceMinLOD(MemorySegment.NULL)); // slot 56
            assertEquals(0x42, wrapped.GetContextFlags());                 // slot 113
            assertEquals(S_OK, wrapped.FinishCommandList(1, MemorySegment.NULL)); // slot 114
            assertEquals(List.of("Draw", "GetResourceMinLOD", "GetContextFlags", "FinishCommandList"), calls);
            // Draw's 3 and 5, then FinishCommandList's 1, arrive as boxed ints in call order.
            assertEquals(List.of(3, 5, 1), intArgs);
        }
    }
}
