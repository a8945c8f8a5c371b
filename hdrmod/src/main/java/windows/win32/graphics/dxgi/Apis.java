/*
 * Binds CreateDXGIFactory1 from dxgi.dll and exposes its descriptor, its linked handle and a
 * direct call that returns the int result.
 */
package windows.win32.graphics.dxgi;

import java.lang.foreign.AddressLayout;
import java.lang.foreign.Arena;
import java.lang.foreign.FunctionDescriptor;
import java.lang.foreign.Linker;
import java.lang.foreign.MemoryLayout;
import java.lang.foreign.MemorySegment;
import java.lang.foreign.SymbolLookup;
import java.lang.foreign.ValueLayout;
import java.lang.invoke.MethodHandle;

public class Apis {
	/**
	 * As a nested holder, the symbol is looked up and linked only when one of the three accessors
	 * below first uses it. findOrThrow throws at that point if the export is missing.
	 */
	private static class CreateDXGIFactory1$IMPL {
		private static final FunctionDescriptor DESC = FunctionDescriptor.of(ValueLayout.JAVA_INT, Apis.ADDRESS$STRUCT_16_4, Apis.ADDRESS$ADDRESS);

		private static final MethodHandle HANDLE = Apis.LINKER.downcallHandle(Apis.SYMBOL_LOOKUP.findOrThrow("CreateDXGIFactory1"), DESC);
	}

	/**
	 * The global arena keeps the library loaded for the life of the process.
	 */
	private static final SymbolLookup SYMBOL_LOOKUP = SymbolLookup.libraryLookup("dxgi.dll", Arena.global());
	private static final Linker LINKER = Linker.nativeLinker();
	private static final AddressLayout ADDRESS$ADDRESS = ValueLayout.ADDRESS.withTargetLayout(ValueLayout.ADDRESS);
	private static final AddressLayout ADDRESS$STRUCT_16_4 = ValueLayout.ADDRESS.withTargetLayout(MemoryLayout.sequenceLayout(16, ValueLayout.JAVA_BYTE).withByteAlignment(4));
	public static FunctionDescriptor CreateDXGIFactory1$descriptor() {
		return CreateDXGIFactory1$IMPL.DESC;
	}

	public static MethodHandle CreateDXGIFactory1$handle() {
		return CreateDXGIFactory1$IMPL.HANDLE;
	}

	/**
	 * riid points to a 16-byte interface ID, and ppFactory to a pointer slot that receives the
	 * factory; failures from invokeExact are rethrown unchecked.
	 */
	public static int CreateDXGIFactory1(final MemorySegment riid, final MemorySegment ppFactory) {
		try {
			return (int)CreateDXGIFactory1$IMPL.HANDLE.invokeExact(riid, ppFactory);
		}
		catch(final Throwable ex) {
			throw new RuntimeException(ex);
		}
	}

}
