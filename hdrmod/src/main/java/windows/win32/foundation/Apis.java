/*
 * Binds LocalFree and CloseHandle from KERNEL32.dll through the foreign function API. Each private
 * holder class builds its descriptor and downcall handle only when first touched, so a function is
 * looked up only when used. Each function exposes its descriptor, its handle and a wrapper that
 * invokes the handle and rewraps any Throwable in a RuntimeException.
 */
package windows.win32.foundation;

import java.lang.foreign.Arena;
import java.lang.foreign.FunctionDescriptor;
import java.lang.foreign.Linker;
import java.lang.foreign.MemorySegment;
import java.lang.foreign.SymbolLookup;
import java.lang.foreign.ValueLayout;
import java.lang.invoke.MethodHandle;

public class Apis
{

	/**
	 * The global arena keeps the library loaded for the life of the program.
	 */
	private static final SymbolLookup SYMBOL_LOOKUP = SymbolLookup.libraryLookup( "KERNEL32.dll", Arena.global() );
	private static final Linker LINKER = Linker.nativeLinker();
	/**
	 * Adds a leading segment parameter to every handle; after each call the thread's last-error
	 * value is written there.
	 */
	private static final Linker.Option LAST_ERROR_STATE = Linker.Option.captureCallState( "GetLastError" );

	private static class LocalFree$IMPL
	{
		private static final FunctionDescriptor DESC = FunctionDescriptor.of(
			ValueLayout.ADDRESS,
			ValueLayout.ADDRESS
		);

		/**
		 * findOrThrow fails during class initialization if the symbol is absent, so the error
		 * surfaces on first use.
		 */
		private static final MethodHandle HANDLE = LINKER.downcallHandle( SYMBOL_LOOKUP.findOrThrow( "LocalFree" ), DESC, LAST_ERROR_STATE );
	}

	/**
	 * Function descriptor for:
	 * {@snippet lang = c:
	 * HLOCAL LocalFree(
	 * HLOCAL hMem
	 * )
	 *}
	 */
	public static FunctionDescriptor LocalFree$descriptor()
	{
		return LocalFree$IMPL.DESC;
	}

	public static MethodHandle LocalFree$handle()
	{
		return LocalFree$IMPL.HANDLE;
	}

	/**
	 * {@snippet lang = c:
	 * HLOCAL LocalFree(
	 * HLOCAL hMem
	 * )
	 *}
	 */
	public static MemorySegment LocalFree( MemorySegment lastErrorState, MemorySegment hMem )
	{
		try
		{
			// invokeExact needs the exact MemorySegment cast and argument types; lastErrorState
			// must fit Linker.Option.captureStateLayout().
			return (MemorySegment)LocalFree$IMPL.HANDLE.invokeExact(
				lastErrorState,
				hMem
			);
		}
		catch( Throwable ex )
		{
			throw new RuntimeException( ex );
		}
	}

	/**
	 * {@snippet lang=c :
	 * BOOL CloseHandle(
	 *    [in] HANDLE hObject
	 * )
	 * }
	 */
	private static class CloseHandle$IMPL
	{
		private static final FunctionDescriptor DESC = FunctionDescriptor.of(
			ValueLayout.JAVA_INT,
			ValueLayout.ADDRESS
		);

		private static final MethodHandle HANDLE = LINKER.downcallHandle( SYMBOL_LOOKUP.findOrThrow( "CloseHandle" ), DESC, LAST_ERROR_STATE );
	}

	/**
	 * Function descriptor for:
	 * {@snippet lang = c:
	 * BOOL CloseHandle(
	 *    [in] HANDLE hObject
	 * )
	 *}
	 */
	public static FunctionDescriptor CloseHandle$descriptor()
	{
		return CloseHandle$IMPL.DESC;
	}

	public static MethodHandle CloseHandle$handle()
	{
		return CloseHandle$IMPL.HANDLE;
	}

	/**
	 * {@snippet lang = c:
	 * BOOL CloseHandle(
	 *    [in] HANDLE hObject
	 * )
	 *}
	 */
	public static int CloseHandle( MemorySegment lastErrorState, MemorySegment hObject )
	{
		try
		{
			return (int)CloseHandle$IMPL.HANDLE.invokeExact(
				lastErrorState,
				hObject
			);
		}
		catch( Throwable ex )
		{
			throw new RuntimeException( ex );
		}
	}

}
