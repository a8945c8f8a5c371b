/*
 * Exposes the Direct3D 11 device context COM interface to Java through the foreign function and
 * memory API, in both directions. A native object is turned into a Java object by `wrap`, which
 * produces a `$DOWNCALL`. Each `$DOWNCALL` method reads a function pointer from the object's
 * vtable by slot number. It then calls that pointer through a downcall handle cached in a per-slot
 * holder class, passing the object pointer as the first argument. In the other direction, `create`
 * builds a 115-slot vtable of upcall stubs bound to a Java implementation, so native code can call
 * into it. Shared address layouts describe the object, pointer arguments and fixed-size structs,
 * and `iid` returns the interface identifier as a 16-byte native segment.
 */
package windows.win32.graphics.direct3d11;

import java.lang.foreign.AddressLayout;
import java.lang.foreign.Arena;
import java.lang.foreign.FunctionDescriptor;
import java.lang.foreign.Linker;
import java.lang.foreign.MemoryLayout;
import java.lang.foreign.MemorySegment;
import java.lang.foreign.StructLayout;
import java.lang.foreign.ValueLayout;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;

import static java.lang.foreign.ValueLayout.ADDRESS;
import static java.lang.foreign.ValueLayout.JAVA_INT;

/**
 * The shown downcalls map declarations to vtable slots in order, from `VSSetConstantBuffers` at
 * slot 7 through `FinishCommandList` at slot 114. Pointer arguments travel as raw `MemorySegment` addresses and
 * counts as 32-bit ints, with no checks on the Java side.
 */
public interface ID3D11DeviceContext extends ID3D11DeviceChild {

    void VSSetConstantBuffers(int startSlot, int numBuffers, MemorySegment ppConstantBuffers);
    void PSSetShaderResources(int startSlot, int numViews, MemorySegment ppShaderResourceViews);
    void PSSetShader(MemorySegment pPixelShader, MemorySegment ppClassInstances, int numClassInstances);
    void PSSetSamplers(int startSlot, int numSamplers, MemorySegment ppSamplers);
    void VSSetShader(MemorySegment pVertexShader, MemorySegment ppClassInstances, int numClassInstances);
    void DrawIndexed(int indexCount, int startIndexLocation, int baseVertexLocation);
    void Draw(int vertexCount, int startVertexLocation);
    /**
     * Returns the native status code as a plain int, and the caller must test it. The descriptor
     * types `pMappedResource` as a pointer to 16 bytes aligned to 8, which native code fills in.
     */
    int Map(MemorySegment pResource, int subresource, int mapType, int mapFlags, MemorySegment pMappedResource);
    /**
     * Pairs with an earlier successful `Map` on the same resource and subresource index.
     */
    void Unmap(MemorySegment pResource, int subresource);
    void PSSetConstantBuffers(int startSlot, int numBuffers, MemorySegment ppConstantBuffers);
    void IASetInputLayout(MemorySegment pInputLayout);
    void IASetVertexBuffers(int startSlot, int numBuffers, MemorySegment ppVertexBuffers, MemorySegment pStrides, MemorySegment pOffsets);
    void IASetIndexBuffer(MemorySegment pIndexBuffer, int format, int offset);
    void DrawIndexedInstanced(int indexCountPerInstance, int instanceCount, int startIndexLocation, int baseVertexLocation, int startInstanceLocation);
    void DrawInstanced(int vertexCountPerInstance, int instanceCount, int startVertexLocation, int startInstanceLocation);
    void GSSetConstantBuffers(int startSlot, int numBuffers, MemorySegment ppConstantBuffers);
    void GSSetShader(MemorySegment pShader, MemorySegment ppClassInstances, int numClassInstances);
    void IASetPrimitiveTopology(int topology);
    void VSSetShaderResources(int startSlot, int numViews, MemorySegment ppShaderResourceViews);
    void VSSetSamplers(int startSlot, int numSamplers, MemorySegment ppSamplers);
    void Begin(MemorySegment pAsync);
    void End(MemorySegment pAsync);
    /**
     * Returns the native status as an int. `dataSize` is the byte length the native side may write
     * into `pData`.
     */
    int GetData(MemorySegment pAsync, MemorySegment pData, int dataSize, int getDataFlags);
    void SetPredication(MemorySegment pPredicate, int predicateValue);
    void GSSetShaderResources(int startSlot, int numViews, MemorySegment ppShaderResourceViews);
    void GSSetSamplers(int startSlot, int numSamplers, MemorySegment ppSamplers);
    void OMSetRenderTargets(int numViews, MemorySegment ppRenderTargetViews, MemorySegment pDepthStencilView);
    void OMSetRenderTargetsAndUnorderedAccessViews(
            int numRTVs,
            MemorySegment ppRenderTargetViews,
            MemorySegment pDepthStencilView,
            int uavStartSlot,
            int numUAVs,
            MemorySegment ppUnorderedAccessViews,
            MemorySegment pUAVInitialCounts);
    void OMSetBlendState(MemorySegment pBlendState, MemorySegment blendFactor, int sampleMask);
    void OMSetDepthStencilState(MemorySegment pDepthStencilState, int stencilRef);
    void SOSetTargets(int numBuffers, MemorySegment ppSOTargets, MemorySegment pOffsets);
    void DrawAuto();
    void DrawIndexedInstancedIndirect(MemorySegment pBufferForArgs, int alignedByteOffsetForArgs);
    void DrawInstancedIndirect(MemorySegment pBufferForArgs, int alignedByteOffsetForArgs);
    void Dispatch(int threadGroupCountX, int threadGroupCountY, int threadGroupCountZ);
    void DispatchIndirect(MemorySegment pBufferForArgs, int alignedByteOffsetForArgs);
    void RSSetState(MemorySegment pRasterizerState);
    void RSSetViewports(int numViewports, MemorySegment pViewports);
    void RSSetScissorRects(int numRects, MemorySegment pRects);
    void CopySubresourceRegion(
            MemorySegment pDstResource,
            int dstSubresource,
            int dstX,
            int dstY,
            int dstZ,
            MemorySegment pSrcResource,
            int srcSubresource,
            MemorySegment pSrcBox);
    void CopyResource(MemorySegment pDstResource, MemorySegment pSrcResource);
    void UpdateSubresource(MemorySegment pDstResource, int dstSubresource, MemorySegment pDstBox, MemorySegment pSrcData, int srcRowPitch, int srcDepthPitch);
    void CopyStructureCount(MemorySegment pDstBuffer, int dstAlignedByteOffset, MemorySegment pSrcView);
    void ClearRenderTargetView(MemorySegment pRenderTargetView, MemorySegment colorRGBA);
    void ClearUnorderedAccessViewUint(MemorySegment pUnorderedAccessView, MemorySegment values);
    void ClearUnorderedAccessViewFloat(MemorySegment pUnorderedAccessView, MemorySegment values);
    /**
     * Java bytes are signed, so stencil values 128 to 255 are passed as negative numbers carrying
     * the same eight bits, for example 255 as -1.
     */
    void ClearDepthStencilView(MemorySegment pDepthStencilView, int clearFlags, float depth, byte stencil);
    void GenerateMips(MemorySegment pShaderResourceView);
    void SetResourceMinLOD(MemorySegment pResource, float minLOD);
    /**
     * The only method in the interface that returns a float.
     */
    float GetResourceMinLOD(MemorySegment pResource);
    void ResolveSubresource(MemorySegment pDstResource, int dstSubresource, MemorySegment pSrcResource, int srcSubresource, int format);
    void ExecuteCommandList(MemorySegment pCommandList, int restoreContextState);
    void HSSetShaderResources(int startSlot, int numViews, MemorySegment ppShaderResourceViews);
    void HSSetShader(MemorySegment pHullShader, MemorySegment ppClassInstances, int numClassInstances);
    void HSSetSamplers(int startSlot, int numSamplers, MemorySegment ppSamplers);
    void HSSetConstantBuffers(int startSlot, int numBuffers, MemorySegment ppConstantBuffers);
    void DSSetShaderResources(int startSlot, int numViews, MemorySegment ppShaderResourceViews);
    void DSSetShader(MemorySegment pDomainShader, MemorySegment ppClassInstances, int numClassInstances);
    void DSSetSamplers(int startSlot, int numSamplers, MemorySegment ppSamplers);
    void DSSetConstantBuffers(int startSlot, int numBuffers, MemorySegment ppConstantBuffers);
    void CSSetShaderResources(int startSlot, int numViews, MemorySegment ppShaderResourceViews);
    void CSSetUnorderedAccessViews(int startSlot, int numUAVs, MemorySegment ppUnorderedAccessViews, MemorySegment pUAVInitialCounts);
    void CSSetShader(MemorySegment pComputeShader, MemorySegment ppClassInstances, int numClassInstances);
    void CSSetSamplers(int startSlot, int numSamplers, MemorySegment ppSamplers);
    void CSSetConstantBuffers(int startSlot, int numBuffers, MemorySegment ppConstantBuffers);
    void VSGetConstantBuffers(int startSlot, int numBuffers, MemorySegment ppConstantBuffers);
    void PSGetShaderResources(int startSlot, int numViews, MemorySegment ppShaderResourceViews);
    void PSGetShader(MemorySegment ppPixelShader, MemorySegment ppClassInstances, MemorySegment pNumClassInstances);
    void PSGetSamplers(int startSlot, int numSamplers, MemorySegment ppSamplers);
    void VSGetShader(MemorySegment ppVertexShader, MemorySegment ppClassInstances, MemorySegment pNumClassInstances);
    void PSGetConstantBuffers(int startSlot, int numBuffers, MemorySegment ppConstantBuffers);
    void IAGetInputLayout(MemorySegment ppInputLayout);
    void IAGetVertexBuffers(int startSlot, int numBuffers, MemorySegment ppVertexBuffers, MemorySegment pStrides, MemorySegment pOffsets);
    void IAGetIndexBuffer(MemorySegment pIndexBuffer, MemorySegment pFormat, MemorySegment pOffset);
    void GSGetConstantBuffers(int startSlot, int numBuffers, MemorySegment ppConstantBuffers);
    void GSGetShader(MemorySegment ppGeometryShader, MemorySegment ppClassInstances, MemorySegment pNumClassInstances);
    void IAGetPrimitiveTopology(MemorySegment pTopology);
    void VSGetShaderResources(int startSlot, int numViews, MemorySegment ppShaderResourceViews);
    void VSGetSamplers(int startSlot, int numSamplers, MemorySegment ppSamplers);
    void GetPredication(MemorySegment ppPredicate, MemorySegment pPredicateValue);
    void GSGetShaderResources(int startSlot, int numViews, MemorySegment ppShaderResourceViews);
    void GSGetSamplers(int startSlot, int numSamplers, MemorySegment ppSamplers);
    void OMGetRenderTargets(int numViews, MemorySegment ppRenderTargetViews, MemorySegment ppDepthStencilView);
    void OMGetRenderTargetsAndUnorderedAccessViews(
            int numRTVs,
            MemorySegment ppRenderTargetViews,
            MemorySegment ppDepthStencilView,
            int uavStartSlot,
            int numUAVs,
            MemorySegment ppUnorderedAccessViews);
    void OMGetBlendState(MemorySegment ppBlendState, MemorySegment blendFactor, MemorySegment pSampleMask);
    void OMGetDepthStencilState(MemorySegment ppDepthStencilState, MemorySegment pStencilRef);
    void SOGetTargets(int numBuffers, MemorySegment ppSOTargets);
    void RSGetState(MemorySegment ppRasterizerState);
    void RSGetViewports(MemorySegment pNumViewports, MemorySegment pViewports);
    void RSGetScissorRects(MemorySegment pNumRects, MemorySegment pRects);
    void HSGetShaderResources(int startSlot, int numViews, MemorySegment ppShaderResourceViews);
    void HSGetShader(MemorySegment ppHullShader, MemorySegment ppClassInstances, MemorySegment pNumClassInstances);
    void HSGetSamplers(int startSlot, int numSamplers, MemorySegment ppSamplers);
    void HSGetConstantBuffers(int startSlot, int numBuffers, MemorySegment ppConstantBuffers);
    void DSGetShaderResources(int startSlot, int numViews, MemorySegment ppShaderResourceViews);
    void DSGetShader(MemorySegment ppDomainShader, MemorySegment ppClassInstances, MemorySegment pNumClassInstances);
    void DSGetSamplers(int startSlot, int numSamplers, MemorySegment ppSamplers);
    void DSGetConstantBuffers(int startSlot, int numBuffers, MemorySegment ppConstantBuffers);
    void CSGetShaderResources(int startSlot, int numViews, MemorySegment ppShaderResourceViews);
    void CSGetUnorderedAccessViews(int startSlot, int numUAVs, MemorySegment ppUnorderedAccessViews);
    void CSGetShader(MemorySegment ppComputeShader, MemorySegment ppClassInstances, MemorySegment pNumClassInstances);
    void CSGetSamplers(int startSlot, int numSamplers, MemorySegment ppSamplers);
    void CSGetConstantBuffers(int startSlot, int numBuffers, MemorySegment ppConstantBuffers);
    void ClearState();
    void Flush();
    int GetType();
    int GetContextFlags();
    /**
     * Returns the native status as an int and passes `ppCommandList` through as a raw address, so
     * any result appears in memory the caller owns.
     */
    int FinishCommandList(int restoreContextState, MemorySegment ppCommandList);

    /**
     * Holder for slot 7. Its static fields initialize only when the class is first touched, so the
     * downcall handle is linked lazily on the first call.
     */
    class VFUNC7$IMPL {
        /**
         * Arguments are the object pointer, two ints (start slot and count), and a pointer to an
         * array of interface pointers.
         */
        private static final FunctionDescriptor DESC =
                FunctionDescriptor.ofVoid(
                        ID3D11DeviceContext$ADDRESS_LAYOUT,
                        ValueLayout.JAVA_INT,
                        ValueLayout.JAVA_INT,
                        ADDRESS$ADDRESS);
        /**
         * The handle is made without a fixed target, so each call must pass the function address
         * taken from the vtable as its first argument.
         */
        private static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(DESC);
    }

    /**
     * Same shape as slot 7, but kept in its own holder so each slot links independently.
     */
    class VFUNC8$IMPL {
        private static final FunctionDescriptor DESC =
                FunctionDescriptor.ofVoid(
                        ID3D11DeviceContext$ADDRESS_LAYOUT,
                        ValueLayout.JAVA_INT,
                        ValueLayout.JAVA_INT,
                        ADDRESS$ADDRESS);
        private static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(DESC);
    }

    /**
     * Shader-setting shape: a shader pointer, a pointer to class instances, and their count as the
     * last int.
     */
    class VFUNC9$IMPL {
        private static final FunctionDescriptor DESC =
                FunctionDescriptor.ofVoid(
                        ID3D11DeviceContext$ADDRESS_LAYOUT,
                        ADDRESS$ADDRESS,
                        ADDRESS$ADDRESS,
                        ValueLayout.JAVA_INT);
        private static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(DESC);
    }

    /**
     * Same start-slot, count, pointer-array shape as slots 7 and 8.
     */
    class VFUNC10$IMPL {
        private static final FunctionDescriptor DESC =
                FunctionDescriptor.ofVoid(
                        ID3D11DeviceContext$ADDRESS_LAYOUT,
                        ValueLayout.JAVA_INT,
                        ValueLayout.JAVA_INT,
                        ADDRESS$ADDRESS);
        private static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(DESC);
    }

    /**
     * Same shader-setting shape as slot 9.
     */
    class VFUNC11$IMPL {
        private static final FunctionDescriptor DESC =
                FunctionDescriptor.ofVoid(
                        ID3D11DeviceContext$ADDRESS_LAYOUT,
                        ADDRESS$ADDRESS,
                        ADDRESS$ADDRESS,
                        ValueLayout.JAVA_INT);
        private static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(DESC);
    }

    /**
     * Three ints. The third, the base vertex location, is signed, so a negative value shifts the
     * fetched vertices downward.
     */
    class VFUNC12$IMPL {
        private static final FunctionDescriptor DESC =
                FunctionDescriptor.ofVoid(
                        ID3D11DeviceContext$ADDRESS_LAYOUT,
                        ValueLayout.JAVA_INT,
                        ValueLayout.JAVA_INT,
                        ValueLayout.JAVA_INT);
        private static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(DESC);
    }

    /**
     * Two ints only: a count and a start location.
     */
    class VFUNC13$IMPL {
        private static final FunctionDescriptor DESC =
                FunctionDescriptor.ofVoid(
                        ID3D11DeviceContext$ADDRESS_LAYOUT,
                        ValueLayout.JAVA_INT,
                        ValueLayout.JAVA_INT);
        private static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(DESC);
    }

    /**
     * Returns a value, a 32-bit int status, so its handle must be invoked with an `(int)` cast.
     */
    class VFUNC14$IMPL {
        /**
         * After the object pointer come the resource pointer, three ints (subresource, map type,
         * flags) and a pointer to a 16-byte, 8-aligned output struct.
         */
        private static final FunctionDescriptor DESC =
                FunctionDescriptor.of(
                        ValueLayout.JAVA_INT,
                        ID3D11DeviceContext$ADDRESS_LAYOUT,
                        ADDRESS$ADDRESS,
                        ValueLayout.JAVA_INT,
                        ValueLayout.JAVA_INT,
                        ValueLayout.JAVA_INT,
                        ADDRESS$STRUCT_16_8);
        private static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(DESC);
    }

    class VFUNC15$IMPL {
        private static final FunctionDescriptor DESC = FunctionDescriptor.ofVoid(ID3D11DeviceContext$ADDRESS_LAYOUT, ADDRESS$ADDRESS, JAVA_INT);
        private static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(DESC);
    }

    /**
     * Holder for slot 16. As a nested class it is initialized only when HANDLE is first read, so
     * linking happens on the first call. A linking failure then surfaces as
     * ExceptionInInitializerError, and later calls get NoClassDefFoundError; the caller's catch
     * wraps both.
     */
    static class VFUNC16$IMPL {
        /**
         * Native argument order is the this pointer, StartSlot, NumBuffers, then the address of an
         * array of NumBuffers buffer pointers. Because ofVoid declares no return value, the caller
         * invokes the handle without a cast.
         */
        private static final FunctionDescriptor DESC =
                FunctionDescriptor.ofVoid(ID3D11DeviceContext$ADDRESS_LAYOUT, ValueLayout.JAVA_INT, ValueLayout.JAVA_INT, ADDRESS$ADDRESS);

        /**
         * A downcallHandle given only a descriptor gains a leading MemorySegment parameter for the
         * target address. Its full type is therefore (MemorySegment, MemorySegment, int, int,
         * MemorySegment)void, which is exactly what PSSetConstantBuffers passes.
         */
        private static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(DESC);
    }

    static class VFUNC17$IMPL {
        /**
         * The descriptor takes only the this pointer and one interface pointer, the input layout
         * object.
         */
        private static final FunctionDescriptor DESC =
                FunctionDescriptor.ofVoid(ID3D11DeviceContext$ADDRESS_LAYOUT, ADDRESS$ADDRESS);

        private static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(DESC);
    }

    static class VFUNC18$IMPL {
        /**
         * Takes three native arrays, each indexed from 0 to NumBuffers-1. The stride and offset
         * arrays use a different address layout from the buffer array, but all three still take
         * MemorySegment on the Java side.
         */
        private static final FunctionDescriptor DESC =
                FunctionDescriptor.ofVoid(
                        ID3D11DeviceContext$ADDRESS_LAYOUT,
                        ValueLayout.JAVA_INT,
                        ValueLayout.JAVA_INT,
                        ADDRESS$ADDRESS,
                        ADDRESS$UNKNOWN_SIZE,
                        ADDRESS$UNKNOWN_SIZE);

        private static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(DESC);
    }

    static class VFUNC19$IMPL {
        /**
         * Format and Offset are both int, so swapping them in either the descriptor or the call
         * would pass invokeExact's type check and reach native code unnoticed.
         */
        private static final FunctionDescriptor DESC =
                FunctionDescriptor.ofVoid(ID3D11DeviceContext$ADDRESS_LAYOUT, ADDRESS$ADDRESS, ValueLayout.JAVA_INT, ValueLayout.JAVA_INT);

        private static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(DESC);
    }

    static class VFUNC20$IMPL {
        /**
         * The five ints follow the Java parameter order of DrawIndexedInstanced. JAVA_INT keeps
         * the 32-bit pattern, so unsigned counts above Integer.MAX_VALUE must be passed as their
         * wrapped value. For example, 3,000,000,000 is passed as (int) 3_000_000_000L, which is
         * -1,294,967,296, and native code reads it back as 3,000,000,000.
         */
        private static final FunctionDescriptor DESC =
                FunctionDescriptor.ofVoid(
                        ID3D11DeviceContext$ADDRESS_LAYOUT,
                        ValueLayout.JAVA_INT,
                        ValueLayout.JAVA_INT,
                        ValueLayout.JAVA_INT,
                        ValueLayout.JAVA_INT,
                        ValueLayout.JAVA_INT);

        private static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(DESC);
    }

    static class VFUNC21$IMPL {
        /**
         * Same layout style as slot 20 without the base vertex value: the vertex count, instance
         * count, start vertex and start instance.
         */
        private static final FunctionDescriptor DESC =
                FunctionDescriptor.ofVoid(ID3D11DeviceContext$ADDRESS_LAYOUT, ValueLayout.JAVA_INT, ValueLayout.JAVA_INT, ValueLayout.JAVA_INT, ValueLayout.JAVA_INT);

        private static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(DESC);
    }

    static class VFUNC22$IMPL {
        /**
         * The descriptor matches slot 16, but each slot keeps its own holder and handle, so the
         * two are linked and initialized independently.
         */
        private static final FunctionDescriptor DESC =
                FunctionDescriptor.ofVoid(ID3D11DeviceContext$ADDRESS_LAYOUT, ValueLayout.JAVA_INT, ValueLayout.JAVA_INT, ADDRESS$ADDRESS);

        private static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(DESC);
    }

    static class VFUNC23$IMPL {
        /**
         * The this pointer, the shader, the class-instance pointer array, and then the count of
         * entries in that array.
         */
        private static final FunctionDescriptor DESC =
                FunctionDescriptor.ofVoid(
                        ID3D11DeviceContext$ADDRESS_LAYOUT,
                        ADDRESS$ADDRESS,
                        ADDRESS$ADDRESS,
                        ValueLayout.JAVA_INT);

        private static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(DESC);
    }

    static class VFUNC24$IMPL {
        /**
         * One int carrying the topology enumeration value, passed unchecked.
         */
        private static final FunctionDescriptor DESC =
                FunctionDescriptor.ofVoid(ID3D11DeviceContext$ADDRESS_LAYOUT, ValueLayout.JAVA_INT);

        private static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(DESC);
    }

    class VFUNC25$IMPL {
        private static final FunctionDescriptor DESC = FunctionDescriptor.ofVoid(ID3D11DeviceContext$ADDRESS_LAYOUT, JAVA_INT, JAVA_INT, ADDRESS$ADDRESS);
        private static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(DESC);
    }

    class VFUNC26$IMPL {
        private static final FunctionDescriptor DESC = FunctionDescriptor.ofVoid(ID3D11DeviceContext$ADDRESS_LAYOUT, JAVA_INT, JAVA_INT, ADDRESS$ADDRESS);
        private static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(DESC);
    }

    static class VFUNC27$IMPL {
        /**
         * Same shape as slot 17: the this pointer plus one interface pointer, here the
         * asynchronous query object.
         */
        private static final FunctionDescriptor DESC =
                FunctionDescriptor.ofVoid(ID3D11DeviceContext$ADDRESS_LAYOUT, ADDRESS$ADDRESS);

        private static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(DESC);
    }

    class VFUNC28$IMPL {
        private static final FunctionDescriptor DESC = FunctionDescriptor.ofVoid(ID3D11DeviceContext$ADDRESS_LAYOUT, ADDRESS$ADDRESS);
        private static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(DESC);
    }

    class VFUNC29$IMPL {
        /**
         * The third parameter uses plain ADDRESS with no target layout, unlike the other pointer
         * arguments; as an argument this makes no difference, since only the address is passed.
         * This is the second int-returning slot.
         */
        private static final FunctionDescriptor DESC = FunctionDescriptor.of(JAVA_INT, ID3D11DeviceContext$ADDRESS_LAYOUT, ADDRESS$ADDRESS, ADDRESS, JAVA_INT, JAVA_INT);
        private static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(DESC);
    }

    class VFUNC30$IMPL {
        private static final FunctionDescriptor DESC = FunctionDescriptor.ofVoid(ID3D11DeviceContext$ADDRESS_LAYOUT, ADDRESS$ADDRESS, JAVA_INT);
        private static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(DESC);
    }

    class VFUNC31$IMPL {
        private static final FunctionDescriptor DESC = FunctionDescriptor.ofVoid(ID3D11DeviceContext$ADDRESS_LAYOUT, JAVA_INT, JAVA_INT, ADDRESS$ADDRESS);
        private static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(DESC);
    }

    class VFUNC32$IMPL {
        private static final FunctionDescriptor DESC = FunctionDescriptor.ofVoid(ID3D11DeviceContext$ADDRESS_LAYOUT, JAVA_INT, JAVA_INT, ADDRESS$ADDRESS);
        private static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(DESC);
    }

    class VFUNC33$IMPL {
        private static final FunctionDescriptor DESC = FunctionDescriptor.ofVoid(ID3D11DeviceContext$ADDRESS_LAYOUT, JAVA_INT, ADDRESS$ADDRESS, ADDRESS$ADDRESS);
        private static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(DESC);
    }

    class VFUNC34$IMPL {
        /**
         * Ints sit between address arguments here, and argument order must match the descriptor
         * exactly, because the linker maps each Java argument to its native position by index.
         */
        private static final FunctionDescriptor DESC = FunctionDescriptor.ofVoid(ID3D11DeviceContext$ADDRESS_LAYOUT, JAVA_INT, ADDRESS$ADDRESS, ADDRESS$ADDRESS, JAVA_INT, JAVA_INT, ADDRESS$ADDRESS, ADDRESS$UNKNOWN_SIZE);
        private static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(DESC);
    }

    class VFUNC35$IMPL {
        private static final FunctionDescriptor DESC = FunctionDescriptor.ofVoid(ID3D11DeviceContext$ADDRESS_LAYOUT, ADDRESS$ADDRESS, ADDRESS$UNKNOWN_SIZE, JAVA_INT);
        private static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(DESC);
    }

    class VFUNC36$IMPL {
        private static final FunctionDescriptor DESC = FunctionDescriptor.ofVoid(ID3D11DeviceContext$ADDRESS_LAYOUT, ADDRESS$ADDRESS, JAVA_INT);
        private static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(DESC);
    }

    class VFUNC37$IMPL {
        private static final FunctionDescriptor DESC = FunctionDescriptor.ofVoid(ID3D11DeviceContext$ADDRESS_LAYOUT, JAVA_INT, ADDRESS$ADDRESS, ADDRESS$UNKNOWN_SIZE);
        private static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(DESC);
    }

    class VFUNC38$IMPL {
        /**
         * Only the receiver is declared, so the handle takes just the function address and the
         * object pointer.
         */
        private static final FunctionDescriptor DESC = FunctionDescriptor.ofVoid(ID3D11DeviceContext$ADDRESS_LAYOUT);
        private static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(DESC);
    }

    class VFUNC39$IMPL {
        private static final FunctionDescriptor DESC = FunctionDescriptor.ofVoid(ID3D11DeviceContext$ADDRESS_LAYOUT, ADDRESS$ADDRESS, JAVA_INT);
        private static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(DESC);
    }

    class VFUNC40$IMPL {
        private static final FunctionDescriptor DESC = FunctionDescriptor.ofVoid(ID3D11DeviceContext$ADDRESS_LAYOUT, ADDRESS$ADDRESS, JAVA_INT);
        private static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(DESC);
    }

    class VFUNC41$IMPL {
        private static final FunctionDescriptor DESC = FunctionDescriptor.ofVoid(ID3D11DeviceContext$ADDRESS_LAYOUT, JAVA_INT, JAVA_INT, JAVA_INT);
        private static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(DESC);
    }

    class VFUNC42$IMPL {
        private static final FunctionDescriptor DESC = FunctionDescriptor.ofVoid(ID3D11DeviceContext$ADDRESS_LAYOUT, ADDRESS$ADDRESS, JAVA_INT);
        private static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(DESC);
    }

    class VFUNC43$IMPL {
        private static final FunctionDescriptor DESC = FunctionDescriptor.ofVoid(ID3D11DeviceContext$ADDRESS_LAYOUT, ADDRESS$ADDRESS);
        private static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(DESC);
    }

    class VFUNC44$IMPL {
        /**
         * The int precedes the 24-byte block pointer; slot 45 has the same shape but with the
         * 16-byte, 4-aligned block.
         */
        private static final FunctionDescriptor DESC = FunctionDescriptor.ofVoid(ID3D11DeviceContext$ADDRESS_LAYOUT, JAVA_INT, ADDRESS$STRUCT_24_4);
        private static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(DESC);
    }

    class VFUNC45$IMPL {
        private static final FunctionDescriptor DESC = FunctionDescriptor.ofVoid(ID3D11DeviceContext$ADDRESS_LAYOUT, JAVA_INT, ADDRESS$STRUCT_16_4);
        private static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(DESC);
    }

    class VFUNC46$IMPL {
        /**
         * Nine parameters mixing ints and pointers. The linker places each one according to the
         * host calling convention using this descriptor alone, so a wrong layout here would
         * misplace every later argument without any Java-side error.
         */
        private static final FunctionDescriptor DESC = FunctionDescriptor.ofVoid(ID3D11DeviceContext$ADDRESS_LAYOUT, ADDRESS$ADDRESS, JAVA_INT, JAVA_INT, JAVA_INT, JAVA_INT, ADDRESS$ADDRESS, JAVA_INT, ADDRESS$STRUCT_24_4);
        private static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(DESC);
    }

    class VFUNC47$IMPL {
        /**
         * Last slot covered: the receiver plus two pointer-to-pointer arguments, the same shape as
         * slot 9 without the trailing int.
         */
        private static final FunctionDescriptor DESC = FunctionDescriptor.ofVoid(ID3D11DeviceContext$ADDRESS_LAYOUT, ADDRESS$ADDRESS, ADDRESS$ADDRESS);
        private static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(DESC);
    }
    
    /**
     * Holder for the widest shape here: object pointer, pointer-to-pointer, int, pointer to the
     * 24-byte 4-aligned block, plain address, then two ints, with no return value. A nested class
     * of an interface is implicitly static, so its fields are built when the holder is first
     * touched, not when the interface itself loads.
     */
    class VFUNC48$IMPL {
        /**
         * Layouts are listed in native argument order; in every descriptor shown the object
         * pointer comes first, since a COM method takes its object as the hidden leading
         * parameter.
         */
        private static final FunctionDescriptor DESC = FunctionDescriptor.ofVoid(
            ID3D11DeviceContext$ADDRESS_LAYOUT,  // COM Object Ptr
            ADDRESS$ADDRESS,
            ValueLayout.JAVA_INT,
            ADDRESS$STRUCT_24_4,
            ValueLayout.ADDRESS,
            ValueLayout.JAVA_INT,
            ValueLayout.JAVA_INT
        );
        /**
         * With no address given, the linker adds a leading MemorySegment for the function pointer,
         * so this handle's type is (MemorySegment, MemorySegment, MemorySegment, int,
         * MemorySegment, MemorySegment, int, int)void, and invokeExact must match it exactly or
         * throw WrongMethodTypeException. Static fields initialize in textual order, so DESC must
         * stay above HANDLE; if they were swapped, DESC would still be null here and the holder
         * would fail to initialize.
         */
        private static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(DESC);
    }
    /**
     * Function descriptor for:
     * <pre>
     * void D3D11DeviceContext::CopyStructureCount()
     * </pre>
     */
    class VFUNC49$IMPL {
        /**
         * The first layout is the COM this pointer, which is why every descriptor here starts with
         * it and every call passes comObject right after the target address. JAVA_INT keeps all 32
         * bits, so an unsigned offset above 2147483647 must be passed as its wrapped int; for
         * example, 3000000000 becomes -1294967296 with the same bits.
         */
        private static final FunctionDescriptor DESC = FunctionDescriptor.ofVoid(
                ID3D11DeviceContext.ID3D11DeviceContext$ADDRESS_LAYOUT,
                ID3D11DeviceContext.ADDRESS$ADDRESS,                           // pDstBuffer
                ValueLayout.JAVA_INT,                                                // DstAlignedByteOffset
                ID3D11DeviceContext.ADDRESS$ADDRESS                            // pSrcView
        );

        /**
         * downcallHandle with only a descriptor yields a handle whose leading parameter is the
         * target address, so one handle serves any object whose slot address the caller supplies.
         * It is built once, when this nested class is first initialized, which is the first
         * CopyStructureCount call rather than the loading of the interface.
         */
        private static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(DESC);
    }

    /**
     * Function descriptor for:
     * <pre>
     * void D3D11DeviceContext::ClearRenderTargetView()
     * </pre>
     */
    class VFUNC50$IMPL {
        /**
         * ColorRGBA uses ADDRESS$UNKNOWN_SIZE rather than ADDRESS$ADDRESS, so the colour goes by
         * pointer. The caller owns that memory and must keep it alive for the whole call.
         */
        private static final FunctionDescriptor DESC = FunctionDescriptor.ofVoid(
                ID3D11DeviceContext.ID3D11DeviceContext$ADDRESS_LAYOUT,
                ID3D11DeviceContext.ADDRESS$ADDRESS,                           // pRenderTargetView
                ID3D11DeviceContext.ADDRESS$UNKNOWN_SIZE                       // ColorRGBA
        );

        private static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(DESC);
    }

    /**
     * Function descriptor for:
     * <pre>
     * void D3D11DeviceContext::ClearUnorderedAccessViewUint()
     * </pre>
     */
    class VFUNC51$IMPL {
        /**
         * Values goes by pointer, like ColorRGBA. This descriptor is identical to VFUNC52's, so
         * only the slot number separates the Uint and Float clears.
         */
        private static final FunctionDescriptor DESC = FunctionDescriptor.ofVoid(
                ID3D11DeviceContext.ID3D11DeviceContext$ADDRESS_LAYOUT,
                ID3D11DeviceContext.ADDRESS$ADDRESS,                           // pUnorderedAccessView
                ID3D11DeviceContext.ADDRESS$UNKNOWN_SIZE                       // Values
        );

        private static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(DESC);
    }

    /**
     * Function descriptor for:
     * <pre>
     * void D3D11DeviceContext::ClearUnorderedAccessViewFloat()
     * </pre>
     */
    class VFUNC52$IMPL {
        /**
         * Shares its exact layout list with VFUNC51; swapping the two IMPL classes would still
         * pass every Java type check.
         */
        private static final FunctionDescriptor DESC = FunctionDescriptor.ofVoid(
                ID3D11DeviceContext.ID3D11DeviceContext$ADDRESS_LAYOUT,
                ID3D11DeviceContext.ADDRESS$ADDRESS,                           // pUnorderedAccessView
                ID3D11DeviceContext.ADDRESS$UNKNOWN_SIZE                       // Values
        );

        private static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(DESC);
    }

    /**
     * Function descriptor for:
     * <pre>
     * void D3D11DeviceContext::ClearDepthStencilView()
     * </pre>
     */
    class VFUNC53$IMPL {
        /**
         * Each scalar layout maps to one Java primitive at the call site: ClearFlags to int, Depth
         * to float and Stencil to byte. JAVA_BYTE is signed in Java, so a stencil of 200 is passed
         * as (byte) 200, which is -56 and still carries the bit pattern 0xC8.
         */
        private static final FunctionDescriptor DESC = FunctionDescriptor.ofVoid(
                ID3D11DeviceContext.ID3D11DeviceContext$ADDRESS_LAYOUT,
                ID3D11DeviceContext.ADDRESS$ADDRESS,                           // pDepthStencilView
                ValueLayout.JAVA_INT,                                                // ClearFlags
                ValueLayout.JAVA_FLOAT,                                              // Depth
                ValueLayout.JAVA_BYTE                                                // Stencil
        );

        private static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(DESC);
    }

    /**
     * Function descriptor for:
     * <pre>
     * void D3D11DeviceContext::GenerateMips()
     * </pre>
     */
    class VFUNC54$IMPL {
        /**
         * Takes only the this pointer and one address, the shortest descriptor in this interface.
         */
        private static final FunctionDescriptor DESC = FunctionDescriptor.ofVoid(
                ID3D11DeviceContext.ID3D11DeviceContext$ADDRESS_LAYOUT,
                ID3D11DeviceContext.ADDRESS$ADDRESS                            // pShaderResourceView
        );

        private static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(DESC);
    }

    /**
     * Function descriptor for:
     * <pre>
     * void D3D11DeviceContext::SetResourceMinLOD()
     * </pre>
     */
    class VFUNC55$IMPL {
        /**
         * MinLOD is passed by value as a float, so the resource pointer is the only memory this
         * call reads.
         */
        private static final FunctionDescriptor DESC = FunctionDescriptor.ofVoid(
                ID3D11DeviceContext.ID3D11DeviceContext$ADDRESS_LAYOUT,
                ID3D11DeviceContext.ADDRESS$ADDRESS,                           // pResource
                ValueLayout.JAVA_FLOAT                                               // MinLOD
        );

        private static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(DESC);
    }

    /**
     * Function descriptor for:
     * <pre>
     * FLOAT D3D11DeviceContext::GetResourceMinLOD()
     * </pre>
     */
    class VFUNC56$IMPL {
        /**
         * FunctionDescriptor.of puts the return layout first. JAVA_FLOAT here is why
         * GetResourceMinLOD casts its invokeExact result to float.
         */
        private static final FunctionDescriptor DESC = FunctionDescriptor.of(
                ValueLayout.JAVA_FLOAT,
                ID3D11DeviceContext.ID3D11DeviceContext$ADDRESS_LAYOUT,
                ID3D11DeviceContext.ADDRESS$ADDRESS                            // pResource
        );

        private static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(DESC);
    }

    /**
     * Function descriptor for:
     * <pre>
     * void D3D11DeviceContext::ResolveSubresource()
     * </pre>
     */
    class VFUNC57$IMPL {
        /**
         * Format and both subresource indices travel as raw 32-bit ints. Callers therefore pass
         * the numeric enumeration value and indices directly, and nothing in Java checks their
         * range.
         */
        private static final FunctionDescriptor DESC = FunctionDescriptor.ofVoid(
                ID3D11DeviceContext.ID3D11DeviceContext$ADDRESS_LAYOUT,
                ID3D11DeviceContext.ADDRESS$ADDRESS,                           // pDstResource
                ValueLayout.JAVA_INT,                                                // DstSubresource
                ID3D11DeviceContext.ADDRESS$ADDRESS,                           // pSrcResource
                ValueLayout.JAVA_INT,                                                // SrcSubresource
                ValueLayout.JAVA_INT                                                 // Format
        );

        private static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(DESC);
    }
    
    /**
     * Pointer-to-pointer followed by one int.
     */
    class VFUNC58$IMPL {
        private static final FunctionDescriptor DESC = FunctionDescriptor.ofVoid(
            ID3D11DeviceContext$ADDRESS_LAYOUT,  // COM Object Ptr
            ADDRESS$ADDRESS,
            ValueLayout.JAVA_INT
        );
        private static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(DESC);
    }
    
    /**
     * Begins a recurring shape in which two ints precede a single pointer-to-pointer; VFUNC61 to
     * 63, 65 to 67, 70 to 73, 75, 77, 81, 84 and 85 use the same layout list.
     */
    class VFUNC59$IMPL {
        private static final FunctionDescriptor DESC = FunctionDescriptor.ofVoid(
            ID3D11DeviceContext$ADDRESS_LAYOUT,  // COM Object Ptr
            ValueLayout.JAVA_INT,
            ValueLayout.JAVA_INT,
            ADDRESS$ADDRESS
        );
        /**
         * Because those descriptors are equal, their handles share one type, so passing the wrong
         * function pointer still type-checks and the mistake shows only in native behaviour.
         */
        private static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(DESC);
    }
    
    /**
     * Two pointers-to-pointers and then an int; VFUNC64 and VFUNC69 have this same shape.
     */
    class VFUNC60$IMPL {
        private static final FunctionDescriptor DESC = FunctionDescriptor.ofVoid(
            ID3D11DeviceContext$ADDRESS_LAYOUT,  // COM Object Ptr
            ADDRESS$ADDRESS,
            ADDRESS$ADDRESS,
            ValueLayout.JAVA_INT
        );
        private static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(DESC);
    }
    
    class VFUNC61$IMPL {
        private static final FunctionDescriptor DESC = FunctionDescriptor.ofVoid(
            ID3D11DeviceContext$ADDRESS_LAYOUT,  // COM Object Ptr
            ValueLayout.JAVA_INT,
            ValueLayout.JAVA_INT,
            ADDRESS$ADDRESS
        );
        private static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(DESC);
    }
    
    class VFUNC62$IMPL {
        private static final FunctionDescriptor DESC = FunctionDescriptor.ofVoid(
            ID3D11DeviceContext$ADDRESS_LAYOUT,  // COM Object Ptr
            ValueLayout.JAVA_INT,
            ValueLayout.JAVA_INT,
            ADDRESS$ADDRESS
        );
        private static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(DESC);
    }
    
    class VFUNC63$IMPL {
        private static final FunctionDescriptor DESC = FunctionDescriptor.ofVoid(
            ID3D11DeviceContext$ADDRESS_LAYOUT,  // COM Object Ptr
            ValueLayout.JAVA_INT,
            ValueLayout.JAVA_INT,
            ADDRESS$ADDRESS
        );
        private static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(DESC);
    }
    
    class VFUNC64$IMPL {
        private static final FunctionDescriptor DESC = FunctionDescriptor.ofVoid(
            ID3D11DeviceContext$ADDRESS_LAYOUT,  // COM Object Ptr
            ADDRESS$ADDRESS,
            ADDRESS$ADDRESS,
            ValueLayout.JAVA_INT
        );
        private static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(DESC);
    }
    
    class VFUNC65$IMPL {
        private static final FunctionDescriptor DESC = FunctionDescriptor.ofVoid(
            ID3D11DeviceContext$ADDRESS_LAYOUT,  // COM Object Ptr
            ValueLayout.JAVA_INT,
            ValueLayout.JAVA_INT,
            ADDRESS$ADDRESS
        );
        private static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(DESC);
    }
    
    class VFUNC66$IMPL {
        private static final FunctionDescriptor DESC = FunctionDescriptor.ofVoid(
            ID3D11DeviceContext$ADDRESS_LAYOUT,  // COM Object Ptr
            ValueLayout.JAVA_INT,
            ValueLayout.JAVA_INT,
            ADDRESS$ADDRESS
        );
        private static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(DESC);
    }
    
    class VFUNC67$IMPL {
        private static final FunctionDescriptor DESC = FunctionDescriptor.ofVoid(
            ID3D11DeviceContext$ADDRESS_LAYOUT,  // COM Object Ptr
            ValueLayout.JAVA_INT,
            ValueLayout.JAVA_INT,
            ADDRESS$ADDRESS
        );
        private static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(DESC);
    }
    
    /**
     * Extends the two-int shape with a trailing unbounded pointer after the pointer-to-pointer.
     */
    class VFUNC68$IMPL {
        private static final FunctionDescriptor DESC = FunctionDescriptor.ofVoid(
            ID3D11DeviceContext$ADDRESS_LAYOUT,  // COM Object Ptr
            ValueLayout.JAVA_INT,
            ValueLayout.JAVA_INT,
            ADDRESS$ADDRESS,
            ADDRESS$UNKNOWN_SIZE
        );
        /**
         * Handle type: function pointer, object pointer, int, int, then two MemorySegments,
         * returning void.
         */
        private static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(DESC);
    }
    
    class VFUNC69$IMPL {
        private static final FunctionDescriptor DESC = FunctionDescriptor.ofVoid(
            ID3D11DeviceContext$ADDRESS_LAYOUT,  // COM Object Ptr
            ADDRESS$ADDRESS,
            ADDRESS$ADDRESS,
            ValueLayout.JAVA_INT
        );
        private static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(DESC);
    }
    
    class VFUNC70$IMPL {
        private static final FunctionDescriptor DESC = FunctionDescriptor.ofVoid(
            ID3D11DeviceContext$ADDRESS_LAYOUT,  // COM Object Ptr
            ValueLayout.JAVA_INT,
            ValueLayout.JAVA_INT,
            ADDRESS$ADDRESS
        );
        private static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(DESC);
    }
    
    class VFUNC71$IMPL {
        private static final FunctionDescriptor DESC = FunctionDescriptor.ofVoid(
            ID3D11DeviceContext$ADDRESS_LAYOUT,  // COM Object Ptr
            ValueLayout.JAVA_INT,
            ValueLayout.JAVA_INT,
            ADDRESS$ADDRESS
        );
        private static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(DESC);
    }
    
    class VFUNC72$IMPL {
        private static final FunctionDescriptor DESC = FunctionDescriptor.ofVoid(
            ID3D11DeviceContext$ADDRESS_LAYOUT,  // COM Object Ptr
            ValueLayout.JAVA_INT,
            ValueLayout.JAVA_INT,
            ADDRESS$ADDRESS
        );
        private static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(DESC);
    }
    
    class VFUNC73$IMPL {
        private static final FunctionDescriptor DESC = FunctionDescriptor.ofVoid(
            ID3D11DeviceContext$ADDRESS_LAYOUT,  // COM Object Ptr
            ValueLayout.JAVA_INT,
            ValueLayout.JAVA_INT,
            ADDRESS$ADDRESS
        );
        private static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(DESC);
    }
    
    /**
     * Two pointers-to-pointers and an unbounded pointer; VFUNC76 and VFUNC82 repeat this shape.
     */
    class VFUNC74$IMPL {
        private static final FunctionDescriptor DESC = FunctionDescriptor.ofVoid(
            ID3D11DeviceContext$ADDRESS_LAYOUT,  // COM Object Ptr
            ADDRESS$ADDRESS,
            ADDRESS$ADDRESS,
            ADDRESS$UNKNOWN_SIZE
        );
        private static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(DESC);
    }
    
    class VFUNC75$IMPL {
        private static final FunctionDescriptor DESC = FunctionDescriptor.ofVoid(
            ID3D11DeviceContext$ADDRESS_LAYOUT,  // COM Object Ptr
            ValueLayout.JAVA_INT,
            ValueLayout.JAVA_INT,
            ADDRESS$ADDRESS
        );
        private static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(DESC);
    }
    
    class VFUNC76$IMPL {
        private static final FunctionDescriptor DESC = FunctionDescriptor.ofVoid(
            ID3D11DeviceContext$ADDRESS_LAYOUT,  // COM Object Ptr
            ADDRESS$ADDRESS,
            ADDRESS$ADDRESS,
            ADDRESS$UNKNOWN_SIZE
        );
        private static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(DESC);
    }
    
    class VFUNC77$IMPL {
        private static final FunctionDescriptor DESC = FunctionDescriptor.ofVoid(
            ID3D11DeviceContext$ADDRESS_LAYOUT,   // COM Object Ptr
            ValueLayout.JAVA_INT,
            ValueLayout.JAVA_INT,
            ADDRESS$ADDRESS
        );
        private static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(DESC);
    }

    /**
     * Function descriptor for:
     * <pre>
     * void D3D11DeviceContext::IAGetInputLayout()
     * </pre>
     */
    class VFUNC78$IMPL {
        /**
         * ppInputLayout is an output slot that the native call writes one address into, so the
         * segment passed must have room for a single pointer.
         */
        private static final FunctionDescriptor DESC = FunctionDescriptor.ofVoid(
                ID3D11DeviceContext.ID3D11DeviceContext$ADDRESS_LAYOUT,
                ID3D11DeviceContext.ADDRESS$ADDRESS                            // ppInputLayout
        );

        private static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(DESC);
    }
    
    /**
     * Longest tail of the two-int family: two ints, a pointer-to-pointer and two unbounded
     * pointers.
     */
    class VFUNC79$IMPL {
        private static final FunctionDescriptor DESC = FunctionDescriptor.ofVoid(
            ID3D11DeviceContext$ADDRESS_LAYOUT,  // COM Object Ptr
            ValueLayout.JAVA_INT,
            ValueLayout.JAVA_INT,
            ADDRESS$ADDRESS,
            ADDRESS$UNKNOWN_SIZE,
            ADDRESS$UNKNOWN_SIZE
        );
        private static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(DESC);
    }
    
    /**
     * Like VFUNC79 without the leading ints: a pointer-to-pointer and two unbounded pointers.
     */
    class VFUNC80$IMPL {
        private static final FunctionDescriptor DESC = FunctionDescriptor.ofVoid(
            ID3D11DeviceContext$ADDRESS_LAYOUT,  // COM Object Ptr
            ADDRESS$ADDRESS,
            ADDRESS$UNKNOWN_SIZE,
            ADDRESS$UNKNOWN_SIZE
        );
        private static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(DESC);
    }
    
    class VFUNC81$IMPL {
        private static final FunctionDescriptor DESC = FunctionDescriptor.ofVoid(
            ID3D11DeviceContext$ADDRESS_LAYOUT,  // COM Object Ptr
            ValueLayout.JAVA_INT,
            ValueLayout.JAVA_INT,
            ADDRESS$ADDRESS
        );
        private static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(DESC);
    }

    /**
     * Signature: object pointer, two addresses, then an address of the ADDRESS$UNKNOWN_SIZE
     * layout, with no return value; it lines up with the three segment arguments of GSGetShader.
     */
    class VFUNC82$IMPL {
        private static final FunctionDescriptor DESC = FunctionDescriptor.ofVoid(
                ID3D11DeviceContext$ADDRESS_LAYOUT,
                ADDRESS$ADDRESS,
                ADDRESS$ADDRESS,
                ADDRESS$UNKNOWN_SIZE
        );
        private static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(DESC);
    }

    /**
     * Signature used by IAGetPrimitiveTopology: object pointer plus one address, no return value.
     */
    class VFUNC83$IMPL {
        private static final FunctionDescriptor DESC = FunctionDescriptor.ofVoid(
                ID3D11DeviceContext$ADDRESS_LAYOUT,
                ADDRESS$UNKNOWN_SIZE
        );
        private static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(DESC);
    }

    /**
     * Signature for VSGetShaderResources: object pointer, then the two ints, then the pointer
     * argument.
     */
    class VFUNC84$IMPL {
        private static final FunctionDescriptor DESC = FunctionDescriptor.ofVoid(
                ID3D11DeviceContext$ADDRESS_LAYOUT,
                ValueLayout.JAVA_INT,
                ValueLayout.JAVA_INT,
                ADDRESS$ADDRESS
        );
        private static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(DESC);
    }

    /**
     * Signature for VSGetSamplers, laid out like VFUNC84$IMPL.
     */
    class VFUNC85$IMPL {
        private static final FunctionDescriptor DESC = FunctionDescriptor.ofVoid(
                ID3D11DeviceContext$ADDRESS_LAYOUT,
                ValueLayout.JAVA_INT,
                ValueLayout.JAVA_INT,
                ADDRESS$ADDRESS
        );
        private static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(DESC);
    }

    /**
     * Signature for GetPredication: object pointer, an address, then an ADDRESS$UNKNOWN_SIZE
     * address, with no return value.
     */
    class VFUNC86$IMPL {
        private static final FunctionDescriptor DESC = FunctionDescriptor.ofVoid(
                ID3D11DeviceContext$ADDRESS_LAYOUT,
                ADDRESS$ADDRESS,
                ADDRESS$UNKNOWN_SIZE
        );
        private static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(DESC);
    }

    /**
     * Signature for GSGetShaderResources, laid out like VFUNC84$IMPL.
     */
    class VFUNC87$IMPL {
        private static final FunctionDescriptor DESC = FunctionDescriptor.ofVoid(
                ID3D11DeviceContext$ADDRESS_LAYOUT,
                ValueLayout.JAVA_INT,
                ValueLayout.JAVA_INT,
                ADDRESS$ADDRESS
        );
        private static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(DESC);
    }

    /**
     * Signature for GSGetSamplers, same layout order as VFUNC84$IMPL.
     */
    class VFUNC88$IMPL {
        private static final FunctionDescriptor DESC = FunctionDescriptor.ofVoid(
                ID3D11DeviceContext$ADDRESS_LAYOUT,
                ValueLayout.JAVA_INT,
                ValueLayout.JAVA_INT,
                ADDRESS$ADDRESS
        );
        private static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(DESC);
    }

    /**
     * Signature for OMGetRenderTargets: after the object pointer, one int precedes two addresses,
     * unlike the start-slot getters where two ints come first.
     */
    class VFUNC89$IMPL {
        private static final FunctionDescriptor DESC = FunctionDescriptor.ofVoid(
                ID3D11DeviceContext$ADDRESS_LAYOUT,
                ValueLayout.JAVA_INT,
                ADDRESS$ADDRESS,
                ADDRESS$ADDRESS
        );
        private static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(DESC);
    }

    /**
     * The longest signature: after the object pointer, ints and addresses interleave as int,
     * address, address, int, int, address. The call in OMGetRenderTargetsAndUnorderedAccessViews
     * must supply arguments in exactly this order and with exactly these types.
     */
    class VFUNC90$IMPL {
        private static final FunctionDescriptor DESC = FunctionDescriptor.ofVoid(
                ID3D11DeviceContext$ADDRESS_LAYOUT,
                ValueLayout.JAVA_INT,
                ADDRESS$ADDRESS,
                ADDRESS$ADDRESS,
                ValueLayout.JAVA_INT,
                ValueLayout.JAVA_INT,
                ADDRESS$ADDRESS
        );
        private static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(DESC);
    }

    class VFUNC91$IMPL {
        /**
         * The two unknown-size pointers pass buffers whose length the descriptor does not fix.
         * Java does not catch a segment that is smaller than what the native side reads.
         */
        private static final FunctionDescriptor DESC = FunctionDescriptor.ofVoid(ID3D11DeviceContext$ADDRESS_LAYOUT, ADDRESS$ADDRESS, ADDRESS$UNKNOWN_SIZE, ADDRESS$UNKNOWN_SIZE);
        private static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(VFUNC91$IMPL.DESC);
    }

    class VFUNC92$IMPL {
        /**
         * Takes this, a pointer-to-pointer and one buffer pointer of unknown size.
         */
        private static final FunctionDescriptor DESC = FunctionDescriptor.ofVoid(ID3D11DeviceContext$ADDRESS_LAYOUT, ADDRESS$ADDRESS, ADDRESS$UNKNOWN_SIZE);
        private static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(VFUNC92$IMPL.DESC);
    }

    class VFUNC93$IMPL {
        /**
         * Takes this, one int and a pointer-to-pointer.
         */
        private static final FunctionDescriptor DESC = FunctionDescriptor.ofVoid(ID3D11DeviceContext$ADDRESS_LAYOUT, ValueLayout.JAVA_INT, ADDRESS$ADDRESS);
        private static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(VFUNC93$IMPL.DESC);
    }

    class VFUNC94$IMPL {
        /**
         * Takes a single pointer-to-pointer after this.
         */
        private static final FunctionDescriptor DESC = FunctionDescriptor.ofVoid(ID3D11DeviceContext$ADDRESS_LAYOUT, ADDRESS$ADDRESS);
        private static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(VFUNC94$IMPL.DESC);
    }

    class VFUNC95$IMPL {
        /**
         * The second pointer targets the 24-byte, 4-aligned layout, while the first refers to
         * memory of unknown length.
         */
        private static final FunctionDescriptor DESC = FunctionDescriptor.ofVoid(ID3D11DeviceContext$ADDRESS_LAYOUT, ADDRESS$UNKNOWN_SIZE, ADDRESS$STRUCT_24_4);
        private static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(VFUNC95$IMPL.DESC);
    }

    class VFUNC96$IMPL {
        /**
         * Same pattern as VFUNC95$IMPL, but the fixed block the second pointer targets is 16
         * bytes.
         */
        private static final FunctionDescriptor DESC = FunctionDescriptor.ofVoid(ID3D11DeviceContext$ADDRESS_LAYOUT, ADDRESS$UNKNOWN_SIZE, ADDRESS$STRUCT_16_4);
        private static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(VFUNC96$IMPL.DESC);
    }

    class VFUNC97$IMPL {
        private static final FunctionDescriptor DESC = FunctionDescriptor.ofVoid(ID3D11DeviceContext$ADDRESS_LAYOUT, ValueLayout.JAVA_INT, ValueLayout.JAVA_INT, ADDRESS$ADDRESS);
        private static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(VFUNC97$IMPL.DESC);
    }

    class VFUNC98$IMPL {
        /**
         * Shares its pointer, pointer, unknown-size shape with VFUNC102$IMPL and VFUNC107$IMPL.
         */
        private static final FunctionDescriptor DESC = FunctionDescriptor.ofVoid(ID3D11DeviceContext$ADDRESS_LAYOUT, ADDRESS$ADDRESS, ADDRESS$ADDRESS, ADDRESS$UNKNOWN_SIZE);
        private static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(VFUNC98$IMPL.DESC);
    }

    class VFUNC99$IMPL {
        private static final FunctionDescriptor DESC = FunctionDescriptor.ofVoid(ID3D11DeviceContext$ADDRESS_LAYOUT, ValueLayout.JAVA_INT, ValueLayout.JAVA_INT, ADDRESS$ADDRESS);
        private static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(VFUNC99$IMPL.DESC);
    }

    class VFUNC100$IMPL {
        private static final FunctionDescriptor DESC = FunctionDescriptor.ofVoid(ID3D11DeviceContext$ADDRESS_LAYOUT, ValueLayout.JAVA_INT, ValueLayout.JAVA_INT, ADDRESS$ADDRESS);
        private static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(VFUNC100$IMPL.DESC);
    }

    class VFUNC101$IMPL {
        private static final FunctionDescriptor DESC = FunctionDescriptor.ofVoid(ID3D11DeviceContext$ADDRESS_LAYOUT, ValueLayout.JAVA_INT, ValueLayout.JAVA_INT, ADDRESS$ADDRESS);
        private static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(VFUNC101$IMPL.DESC);
    }

    class VFUNC102$IMPL {
        private static final FunctionDescriptor DESC = FunctionDescriptor.ofVoid(ID3D11DeviceContext$ADDRESS_LAYOUT, ADDRESS$ADDRESS, ADDRESS$ADDRESS, ADDRESS$UNKNOWN_SIZE);
        private static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(VFUNC102$IMPL.DESC);
    }

    class VFUNC103$IMPL {
        private static final FunctionDescriptor DESC = FunctionDescriptor.ofVoid(ID3D11DeviceContext$ADDRESS_LAYOUT, ValueLayout.JAVA_INT, ValueLayout.JAVA_INT, ADDRESS$ADDRESS);
        private static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(VFUNC103$IMPL.DESC);
    }

    class VFUNC104$IMPL {
        private static final FunctionDescriptor DESC = FunctionDescriptor.ofVoid(ID3D11DeviceContext$ADDRESS_LAYOUT, ValueLayout.JAVA_INT, ValueLayout.JAVA_INT, ADDRESS$ADDRESS);
        private static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(VFUNC104$IMPL.DESC);
    }

    class VFUNC105$IMPL {
        private static final FunctionDescriptor DESC = FunctionDescriptor.ofVoid(ID3D11DeviceContext$ADDRESS_LAYOUT, ValueLayout.JAVA_INT, ValueLayout.JAVA_INT, ADDRESS$ADDRESS);
        private static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(VFUNC105$IMPL.DESC);
    }

    class VFUNC106$IMPL {
        private static final FunctionDescriptor DESC = FunctionDescriptor.ofVoid(ID3D11DeviceContext$ADDRESS_LAYOUT, ValueLayout.JAVA_INT, ValueLayout.JAVA_INT, ADDRESS$ADDRESS);
        private static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(VFUNC106$IMPL.DESC);
    }

    class VFUNC107$IMPL {
        private static final FunctionDescriptor DESC = FunctionDescriptor.ofVoid(ID3D11DeviceContext$ADDRESS_LAYOUT, ADDRESS$ADDRESS, ADDRESS$ADDRESS, ADDRESS$UNKNOWN_SIZE);
        private static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(VFUNC107$IMPL.DESC);
    }

    class VFUNC108$IMPL {
        private static final FunctionDescriptor DESC = FunctionDescriptor.ofVoid(ID3D11DeviceContext$ADDRESS_LAYOUT, ValueLayout.JAVA_INT, ValueLayout.JAVA_INT, ADDRESS$ADDRESS);
        private static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(VFUNC108$IMPL.DESC);
    }

    class VFUNC109$IMPL {
        private static final FunctionDescriptor DESC = FunctionDescriptor.ofVoid(ID3D11DeviceContext$ADDRESS_LAYOUT, ValueLayout.JAVA_INT, ValueLayout.JAVA_INT, ADDRESS$ADDRESS);
        private static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(VFUNC109$IMPL.DESC);
    }

    class VFUNC110$IMPL {
        /**
         * Only the object pointer is passed and nothing is returned, so invoking the handle needs
         * just the function address and this.
         */
        private static final FunctionDescriptor DESC = FunctionDescriptor.ofVoid(ID3D11DeviceContext$ADDRESS_LAYOUT);
        private static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(VFUNC110$IMPL.DESC);
    }

    class VFUNC111$IMPL {
        /**
         * Same argument-free shape as VFUNC110$IMPL.
         */
        private static final FunctionDescriptor DESC = FunctionDescriptor.ofVoid(ID3D11DeviceContext$ADDRESS_LAYOUT);
        private static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(VFUNC111$IMPL.DESC);
    }

    class VFUNC112$IMPL {
        /**
         * Returns a 32-bit value that the handle exposes as a Java int. Any result whose top bit
         * is set therefore reads as negative in Java.
         */
        private static final FunctionDescriptor DESC = FunctionDescriptor.of(ValueLayout.JAVA_INT, ID3D11DeviceContext$ADDRESS_LAYOUT);
        private static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(VFUNC112$IMPL.DESC);
    }

    class VFUNC113$IMPL {
        private static final FunctionDescriptor DESC = FunctionDescriptor.of(ValueLayout.JAVA_INT, ID3D11DeviceContext$ADDRESS_LAYOUT);
        private static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(VFUNC113$IMPL.DESC);
    }

    class VFUNC114$IMPL {
        /**
         * Takes an int and a pointer-to-pointer and returns an int. It is the only descriptor here
         * that combines a result with extra arguments.
         */
        private static final FunctionDescriptor DESC = FunctionDescriptor.of(ValueLayout.JAVA_INT, ID3D11DeviceContext$ADDRESS_LAYOUT, ValueLayout.JAVA_INT, ADDRESS$ADDRESS);
        private static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(VFUNC114$IMPL.DESC);
    }

    /**
     * Segments made from native pointers have zero length. Resizing to 8 bytes covers the vtable
     * pointer, so the var handle read in `vtableFunc` passes its bounds check.
     */
    static ID3D11DeviceContext wrap(MemorySegment comObject) {
        return new $DOWNCALL(comObject.reinterpret(8L));
    }

    /**
     * Callers use this layout for arguments and returns that point at this interface, so the
     * linker sizes such segments to the object struct.
     */
    static AddressLayout addressLayout() {
        return ID3D11DeviceContext$ADDRESS_LAYOUT;
    }

    /**
     * Always returns the same shared segment, so a write to it would change the identifier for
     * every caller.
     */
    static MemorySegment iid() {
        return $IID$ID3D11DeviceContext.IID$SEG;
    }

    // Builds a native COM object whose vtable holds one upcall stub per method, bound to obj.
    static MemorySegment create(ID3D11DeviceContext obj, Arena arena) {
        // Every stub is bound to this single instance, so all native calls through the vtable
        // reach `obj`.
        $UPCALL unwrapper = new $UPCALL(obj);
        // One pointer per slot, 115 slots, which is 920 bytes with 8-byte pointers.
        MemorySegment vtable = arena.allocate(ValueLayout.ADDRESS, 115L);
        Linker linker = Linker.nativeLinker();
        // `HANDLES` and `DESCRIPTORS` must each hold at least 115 entries in vtable order, or the
        // loop throws and the object is never returned.
        for (int i = 0; i < 115; i++) {
            // Slot `i` lives at byte `8 * i`, so slot 14 sits at byte 112. The stub lives in
            // `arena`, and closing the arena invalidates it while native code may still hold the
            // object.
            vtable.set(
                    ValueLayout.ADDRESS,
                    8 * i,
                    linker.upcallStub($UPCALL_IMPL.HANDLES[i].bindTo(unwrapper), $UPCALL_IMPL.DESCRIPTORS[i], arena));
        }
        // The object itself is a single pointer whose first and only field is the vtable, matching
        // `ID3D11DeviceContext$COM_OBJECT_LAYOUT`.
        MemorySegment objSegment = arena.allocate(ValueLayout.ADDRESS);
        objSegment.set(ValueLayout.ADDRESS, 0L, vtable);
        // The returned address is what native code treats as the interface pointer. It remains
        // valid only as long as `arena` is alive.
        return objSegment;
    }

    /**
     * The field name "vtable" is referenced by the var handle path in `$DOWNCALL`. The target size
     * of 115 addresses bounds which slot indices can be read.
     */
    StructLayout ID3D11DeviceContext$COM_OBJECT_LAYOUT =
            MemoryLayout.structLayout(ValueLayout.ADDRESS
                    .withTargetLayout(MemoryLayout.sequenceLayout(115L, ValueLayout.ADDRESS))
                    .withName("vtable"));
    /**
     * Used as the first parameter of every descriptor, the object pointer passed as the implicit
     * receiver.
     */
    AddressLayout ID3D11DeviceContext$ADDRESS_LAYOUT = ValueLayout.ADDRESS.withTargetLayout(ID3D11DeviceContext$COM_OBJECT_LAYOUT);
    /**
     * Describes a pointer to one pointer. It is used for arrays of interface pointers and for
     * out-parameters that receive one.
     */
    AddressLayout ADDRESS$ADDRESS = ValueLayout.ADDRESS.withTargetLayout(ValueLayout.ADDRESS);
    /**
     * A byte sequence of `Long.MAX_VALUE` length lets a segment reached through this layout be
     * read at any offset, without a size known in advance.
     */
    AddressLayout ADDRESS$UNKNOWN_SIZE = ValueLayout.ADDRESS.withTargetLayout(MemoryLayout.sequenceLayout(Long.MAX_VALUE, ValueLayout.JAVA_BYTE));
    /**
     * The next three layouts describe pointers to fixed-size structs, given as total byte length
     * and required alignment, for example 16 bytes aligned to 4.
     */
    AddressLayout ADDRESS$STRUCT_16_4 = ValueLayout.ADDRESS.withTargetLayout(MemoryLayout.sequenceLayout(16L, ValueLayout.JAVA_BYTE).withByteAlignment(4L));
    AddressLayout ADDRESS$STRUCT_16_8 = ValueLayout.ADDRESS.withTargetLayout(MemoryLayout.sequenceLayout(16L, ValueLayout.JAVA_BYTE).withByteAlignment(8L));
    AddressLayout ADDRESS$STRUCT_24_4 = ValueLayout.ADDRESS.withTargetLayout(MemoryLayout.sequenceLayout(24L, ValueLayout.JAVA_BYTE).withByteAlignment(4L));

    /**
     * Holds the interface identifier in native memory, created once when the class initializes.
     */
    class $IID$ID3D11DeviceContext {
        /**
         * An automatic arena frees memory only once it is unreachable. The static final reference
         * keeps the identifier alive for the life of the class.
         */
        private static final Arena ARENA = Arena.ofAuto();

        /**
         * Allocates 16 bytes aligned to 8 and writes the two longs at offsets 0 and 8 in native
         * byte order.
         */
        private static MemorySegment createGuid(long v1, long v2) {
            MemorySegment seg = ARENA.allocate(16L, 8L);
            seg.set(ValueLayout.JAVA_LONG, 0L, v1);
            seg.set(ValueLayout.JAVA_LONG, 8L, v2);
            return seg;
        }
        /**
         * Built once at class initialization and shared by every call to `iid`.
         */
        private static final MemorySegment IID$SEG = createGuid(4970813495982401900L, -2697549000312705138L);
    }

    /**
     * Wraps a native object pointer. `comObject` is inherited and sized by `wrap`, and every
     * method reaches native code by looking up its slot in that object's vtable.
     */
    class $DOWNCALL extends ID3D11DeviceChild.$DOWNCALL implements ID3D11DeviceContext {
        /**
         * Coordinates are the segment, a base offset and a slot index. The path dereferences the
         * vtable pointer into a 115-entry sequence, so any index above 114 is rejected with an
         * exception.
         */
        private static final VarHandle VTABLE_FUNC_VARHANDLE = ID3D11DeviceContext$COM_OBJECT_LAYOUT.varHandle(
                MemoryLayout.PathElement.groupElement("vtable"), MemoryLayout.PathElement.dereferenceElement(),
                MemoryLayout.PathElement.sequenceElement());

        /**
         * Reads the function pointer at byte `index * 8` of the vtable, for example byte 56 for
         * slot 7, starting from base offset 0 of the object.
         */
        private static MemorySegment vtableFunc(MemorySegment comObject, long index) {
            return (MemorySegment) VTABLE_FUNC_VARHANDLE.get(comObject, 0L, index);
        }

        /**
         * Expects a segment at least 8 bytes long, as `wrap` provides, so the vtable pointer can
         * be read.
         */
        protected $DOWNCALL(MemorySegment comObject) {
            super(comObject);
        }

        @Override
        public void VSSetConstantBuffers(int startSlot, int numBuffers, MemorySegment ppConstantBuffers) {
            try {
                // `invokeExact` requires the call-site types to match the handle exactly. The cast
                // pins `comObject` to `MemorySegment`, and the function address goes first, then
                // the receiver.
                VFUNC7$IMPL.HANDLE.invokeExact(vtableFunc(comObject, 7L), (MemorySegment) comObject, startSlot, numBuffers, ppConstantBuffers);
            } catch (Throwable ex) {
                // `invokeExact` declares `Throwable`, so every failure, including errors, is
                // rethrown as an unchecked `RuntimeException`.
                throw new RuntimeException(ex);
            }
        }

        @Override
        public void PSSetShaderResources(int startSlot, int numViews, MemorySegment ppShaderResourceViews) {
            try {
                // Slot 8 uses holder 8, and the pairing of slot number and holder must stay in
                // step for each method.
                VFUNC8$IMPL.HANDLE.invokeExact(vtableFunc(comObject, 8L), (MemorySegment) comObject, startSlot, numViews, ppShaderResourceViews);
            } catch (Throwable ex) {
                throw new RuntimeException(ex);
            }
        }

        @Override
        public void PSSetShader(MemorySegment pPixelShader, MemorySegment ppClassInstances, int numClassInstances) {
            try {
                // The class-instance pointer and count are passed unchanged. With a count of 0,
                // only the shader pointer matters to the native side.
                VFUNC9$IMPL.HANDLE.invokeExact(vtableFunc(comObject, 9L), (MemorySegment) comObject, pPixelShader, ppClassInstances, numClassInstances);
            } catch (Throwable ex) {
                throw new RuntimeException(ex);
            }
        }

        @Override
        public void PSSetSamplers(int startSlot, int numSamplers, MemorySegment ppSamplers) {
            try {
                // Same call shape as slot 7: start slot, count, then the pointer array.
                VFUNC10$IMPL.HANDLE.invokeExact(vtableFunc(comObject, 10L), (MemorySegment) comObject, startSlot, numSamplers, ppSamplers);
            } catch (Throwable ex) {
                throw new RuntimeException(ex);
            }
        }

        @Override
        public void VSSetShader(MemorySegment pVertexShader, MemorySegment ppClassInstances, int numClassInstances) {
            try {
                // Slot 11 pairs with holder 11, which shares the shader-setting shape of slot 9.
                VFUNC11$IMPL.HANDLE.invokeExact(vtableFunc(comObject, 11L), (MemorySegment) comObject, pVertexShader, ppClassInstances, numClassInstances);
            } catch (Throwable ex) {
                throw new RuntimeException(ex);
            }
        }

        @Override
        public void DrawIndexed(int indexCount, int startIndexLocation, int baseVertexLocation) {
            try {
                // All three ints reach the native call unchanged. A negative base vertex location
                // is passed as is.
                VFUNC12$IMPL.HANDLE.invokeExact(vtableFunc(comObject, 12L), (MemorySegment) comObject, indexCount, startIndexLocation, baseVertexLocation);
            } catch (Throwable ex) {
                throw new RuntimeException(ex);
            }
        }

        @Override
        public void Draw(int vertexCount, int startVertexLocation) {
            try {
                // No return value, and the call is made only through the address read from slot
                // 13.
                VFUNC13$IMPL.HANDLE.invokeExact(vtableFunc(comObject, 13L), (MemorySegment) comObject, vertexCount, startVertexLocation);
            } catch (Throwable ex) {
                throw new RuntimeException(ex);
            }
        }

        @Override
        public int Map(MemorySegment pResource, int subresource, int mapType, int mapFlags, MemorySegment pMappedResource) {
            try {
                // The `(int)` cast is part of the exact call-site type. The status is returned as
                // is, and a failure code does not raise an exception here.
                return (int) VFUNC14$IMPL.HANDLE.invokeExact(vtableFunc(comObject, 14L), (MemorySegment) comObject, pResource, subresource, mapType, mapFlags, pMappedResource);
            } catch (Throwable ex) {
                throw new RuntimeException(ex);
            }
        }

        @Override
        public void Unmap(MemorySegment pResource, int subresource) {
            try {
                // Slot 15 takes the resource pointer and the subresource index used in the
                // matching `Map`.
                VFUNC15$IMPL.HANDLE.invokeExact(vtableFunc(comObject, 15L), (MemorySegment) comObject, pResource, subresource);
            } catch (Throwable ex) {
                throw new RuntimeException(ex);
            }
        }

        @Override
        public void PSSetConstantBuffers(int StartSlot, int NumBuffers, MemorySegment ppConstantBuffers) {
            try {
                // The function address is read again on every call and never cached, so the slot
                // number is the only thing tying the method to its native entry. A wrong number
                // would run a different native method with these arguments.
                MemorySegment func = vtableFunc(comObject, 16L);
                // invokeExact needs the static argument types to match the handle type exactly.
                // Passing a long, a boxed Integer or an extra argument fails with
                // WrongMethodTypeException rather than converting.
                VFUNC16$IMPL.HANDLE.invokeExact(func, comObject, StartSlot, NumBuffers, ppConstantBuffers);
            } catch (Throwable ex) {
                // invokeExact declares Throwable, so it must be caught. Wrapping it makes checked
                // and linkage errors alike unchecked for the caller.
                throw new RuntimeException(ex);
            }
        }

        @Override
        public void IASetInputLayout(MemorySegment pInputLayout) {
            try {
                MemorySegment func = vtableFunc(comObject, 17L);
                // A single interface pointer. MemorySegment.NULL passes a zero address, which
                // unbinds the current layout.
                VFUNC17$IMPL.HANDLE.invokeExact(func, comObject, pInputLayout);
            } catch (Throwable ex) {
                throw new RuntimeException(ex);
            }
        }

        @Override
        public void IASetVertexBuffers(
                int StartSlot,
                int NumBuffers,
                MemorySegment ppVertexBuffers,
                MemorySegment pStrides,
                MemorySegment pOffsets) {
            try {
                MemorySegment func = vtableFunc(comObject, 18L);
                // Each array must hold at least NumBuffers entries. For example, StartSlot 2 with
                // NumBuffers 3 binds slots 2, 3 and 4 from array positions 0, 1 and 2.
                VFUNC18$IMPL.HANDLE.invokeExact(func, comObject, StartSlot, NumBuffers, ppVertexBuffers, pStrides, pOffsets);
            } catch (Throwable ex) {
                throw new RuntimeException(ex);
            }
        }

        @Override
        public void IASetIndexBuffer(MemorySegment pIndexBuffer, int Format, int Offset) {
            try {
                MemorySegment func = vtableFunc(comObject, 19L);
                // The index buffer pointer comes first, before the two ints, matching the VFUNC19
                // descriptor order.
                VFUNC19$IMPL.HANDLE.invokeExact(func, comObject, pIndexBuffer, Format, Offset);
            } catch (Throwable ex) {
                throw new RuntimeException(ex);
            }
        }

        @Override
        public void DrawIndexedInstanced(
                int IndexCountPerInstance,
                int InstanceCount,
                int StartIndexLocation,
                int BaseVertexLocation,
                int StartInstanceLocation) {
            try {
                MemorySegment func = vtableFunc(comObject, 20L);
                // BaseVertexLocation is the one signed value here, so a negative int such as -4 is
                // meant literally and is added to each index read.
                VFUNC20$IMPL.HANDLE.invokeExact(func, comObject, IndexCountPerInstance, InstanceCount, StartIndexLocation, BaseVertexLocation, StartInstanceLocation);
            } catch (Throwable ex) {
                throw new RuntimeException(ex);
            }
        }

        @Override
        public void DrawInstanced(int VertexCountPerInstance, int InstanceCount, int StartVertexLocation, int StartInstanceLocation) {
            try {
                MemorySegment func = vtableFunc(comObject, 21L);
                // With InstanceCount 1 this draws VertexCountPerInstance vertices once, starting
                // at StartVertexLocation.
                VFUNC21$IMPL.HANDLE.invokeExact(func, comObject, VertexCountPerInstance, InstanceCount, StartVertexLocation, StartInstanceLocation);
            } catch (Throwable ex) {
                throw new RuntimeException(ex);
            }
        }

        @Override
        public void GSSetConstantBuffers(int StartSlot, int NumBuffers, MemorySegment ppConstantBuffers) {
            try {
                MemorySegment func = vtableFunc(comObject, 22L);
                VFUNC22$IMPL.HANDLE.invokeExact(func, comObject, StartSlot, NumBuffers, ppConstantBuffers);
            } catch (Throwable ex) {
                throw new RuntimeException(ex);
            }
        }

        @Override
        public void GSSetShader(MemorySegment pShader, MemorySegment ppClassInstances, int NumClassInstances) {
            try {
                MemorySegment func = vtableFunc(comObject, 23L);
                // NumClassInstances must not exceed the entries readable at ppClassInstances. With
                // no class instances, pass MemorySegment.NULL and 0.
                VFUNC23$IMPL.HANDLE.invokeExact(func, comObject, pShader, ppClassInstances, NumClassInstances);
            } catch (Throwable ex) {
                throw new RuntimeException(ex);
            }
        }

        @Override
        public void IASetPrimitiveTopology(int Topology) {
            try {
                MemorySegment func = vtableFunc(comObject, 24L);
                // Topology is forwarded unchanged, with no range check on the Java side.
                VFUNC24$IMPL.HANDLE.invokeExact(func, comObject, Topology);
            } catch (Throwable ex) {
                throw new RuntimeException(ex);
            }
        }

        @Override
        public void VSSetShaderResources(int StartSlot, int NumViews, MemorySegment ppShaderResourceViews) {
            try {
                MemorySegment func = vtableFunc(comObject, 25L);
                // Binds NumViews shader resource views from the given array, starting at
                // StartSlot, for the vertex stage.
                VFUNC25$IMPL.HANDLE.invokeExact(func, comObject, StartSlot, NumViews, ppShaderResourceViews);
            } catch (Throwable ex) {
                throw new RuntimeException(ex);
            }
        }

        @Override
        public void VSSetSamplers(int StartSlot, int NumSamplers, MemorySegment ppSamplers) {
            try {
                MemorySegment func = vtableFunc(comObject, 26L);
                // Binds NumSamplers sampler objects from the given array, starting at StartSlot,
                // for the vertex stage.
                VFUNC26$IMPL.HANDLE.invokeExact(func, comObject, StartSlot, NumSamplers, ppSamplers);
            } catch (Throwable ex) {
                throw new RuntimeException(ex);
            }
        }

        @Override
        public void Begin(MemorySegment pAsync) {
            try {
                MemorySegment func = vtableFunc(comObject, 27L);
                // Begin and End must receive the same pAsync object, and GetData reads its result
                // only after End has been issued.
                VFUNC27$IMPL.HANDLE.invokeExact(func, comObject, pAsync);
            } catch (Throwable ex) {
                throw new RuntimeException(ex);
            }
        }

        @Override
        public void End(MemorySegment pAsync) {
            try {
                MemorySegment func = vtableFunc(comObject, 28L);
                VFUNC28$IMPL.HANDLE.invokeExact(func, comObject, pAsync);
            } catch (Throwable ex) {
                throw new RuntimeException(ex);
            }
        }

        @Override
        public int GetData(MemorySegment pAsync, MemorySegment pData, int DataSize, int GetDataFlags) {
            try {
                MemorySegment func = vtableFunc(comObject, 29L);
                // The cast to int is part of invokeExact's type match, and the descriptor for slot
                // 29 must declare an int return. The native status code is returned as is and
                // never turned into an exception, so under the HRESULT convention the caller must
                // check for negative values itself.
                return (int) VFUNC29$IMPL.HANDLE.invokeExact(func, comObject, pAsync, pData, DataSize, GetDataFlags);
            } catch (Throwable ex) {
                throw new RuntimeException(ex);
            }
        }

        @Override
        public void SetPredication(MemorySegment pPredicate, int PredicateValue) {
            try {
                MemorySegment func = vtableFunc(comObject, 30L);
                // PredicateValue is a 32-bit boolean passed as int, with 0 for false and any
                // nonzero value for true.
                VFUNC30$IMPL.HANDLE.invokeExact(func, comObject, pPredicate, PredicateValue);
            } catch (Throwable ex) {
                throw new RuntimeException(ex);
            }
        }

        @Override
        public void GSSetShaderResources(int StartSlot, int NumViews, MemorySegment ppShaderResourceViews) {
            try {
                MemorySegment func = vtableFunc(comObject, 31L);
                VFUNC31$IMPL.HANDLE.invokeExact(func, comObject, StartSlot, NumViews, ppShaderResourceViews);
            } catch (Throwable ex) {
                throw new RuntimeException(ex);
            }
        }

        @Override
        public void GSSetSamplers(int StartSlot, int NumSamplers, MemorySegment ppSamplers) {
            try {
                MemorySegment func = vtableFunc(comObject, 32L);
                VFUNC32$IMPL.HANDLE.invokeExact(func, comObject, StartSlot, NumSamplers, ppSamplers);
            } catch (Throwable ex) {
                throw new RuntimeException(ex);
            }
        }

        @Override
        public void OMSetRenderTargets(int NumViews, MemorySegment ppRenderTargetViews, MemorySegment pDepthStencilView) {
            try {
                MemorySegment func = vtableFunc(comObject, 33L);
                // NumViews sets how many render target pointers are read from ppRenderTargetViews.
                // The depth-stencil view is a single pointer, which can be MemorySegment.NULL.
                VFUNC33$IMPL.HANDLE.invokeExact(func, comObject, NumViews, ppRenderTargetViews, pDepthStencilView);
            } catch (Throwable ex) {
                throw new RuntimeException(ex);
            }
        }

        @Override
        public void OMSetRenderTargetsAndUnorderedAccessViews(
                int NumRTVs,
                MemorySegment ppRenderTargetViews,
                MemorySegment pDepthStencilView,
                int UAVStartSlot,
                int NumUAVs,
                MemorySegment ppUnorderedAccessViews,
                MemorySegment pUAVInitialCounts) {
            try {
                MemorySegment func = vtableFunc(comObject, 34L);
                // This is the widest call here, with eight Java-side arguments after the address.
                // The order must match VFUNC34's descriptor exactly, since several adjacent
                // arguments share a type and a swap would not be detected.
                VFUNC34$IMPL.HANDLE.invokeExact(func, comObject, NumRTVs, ppRenderTargetViews, pDepthStencilView, UAVStartSlot, NumUAVs, ppUnorderedAccessViews, pUAVInitialCounts);
            } catch (Throwable ex) {
                throw new RuntimeException(ex);
            }
        }

        @Override
        public void OMSetBlendState(MemorySegment pBlendState, MemorySegment BlendFactor, int SampleMask) {
            try {
                MemorySegment func = vtableFunc(comObject, 35L);
                // BlendFactor is the address of four floats, not an inline value. A SampleMask
                // with all 32 bits set is written as -1 in Java and reaches native code with the
                // same bits.
                VFUNC35$IMPL.HANDLE.invokeExact(func, comObject, pBlendState, BlendFactor, SampleMask);
            } catch (Throwable ex) {
                throw new RuntimeException(ex);
            }
        }

        @Override
        public void OMSetDepthStencilState(MemorySegment pDepthStencilState, int StencilRef) {
            try {
                MemorySegment func = vtableFunc(comObject, 36L);
                // StencilRef is forwarded as a plain int after the state pointer.
                VFUNC36$IMPL.HANDLE.invokeExact(func, comObject, pDepthStencilState, StencilRef);
            } catch (Throwable ex) {
                throw new RuntimeException(ex);
            }
        }

        @Override
        public void SOSetTargets(int NumBuffers, MemorySegment ppSOTargets, MemorySegment pOffsets) {
            try {
                MemorySegment func = vtableFunc(comObject, 37L);
                // pOffsets points to NumBuffers offsets, one for each stream-output target in
                // ppSOTargets.
                VFUNC37$IMPL.HANDLE.invokeExact(func, comObject, NumBuffers, ppSOTargets, pOffsets);
            } catch (Throwable ex) {
                throw new RuntimeException(ex);
            }
        }

        @Override
        public void DrawAuto() {
            try {
                MemorySegment func = vtableFunc(comObject, 38L);
                // Takes no arguments beyond the address and the this pointer, so its handle type
                // is (MemorySegment, MemorySegment)void.
                VFUNC38$IMPL.HANDLE.invokeExact(func, comObject);
            } catch (Throwable ex) {
                throw new RuntimeException(ex);
            }
        }

        @Override
        public void DrawIndexedInstancedIndirect(MemorySegment pBufferForArgs, int AlignedByteOffsetForArgs) {
            try {
                MemorySegment func = vtableFunc(comObject, 39L);
                // The draw arguments are read from pBufferForArgs at the given byte offset on the
                // native side, not from Java values.
                VFUNC39$IMPL.HANDLE.invokeExact(func, comObject, pBufferForArgs, AlignedByteOffsetForArgs);
            } catch (Throwable ex) {
                throw new RuntimeException(ex);
            }
        }

        @Override
        public void DrawInstancedIndirect(MemorySegment pBufferForArgs, int AlignedByteOffsetForArgs) {
            try {
                MemorySegment func = vtableFunc(comObject, 40L);
                VFUNC40$IMPL.HANDLE.invokeExact(func, comObject, pBufferForArgs, AlignedByteOffsetForArgs);
            } catch (Throwable ex) {
                throw new RuntimeException(ex);
            }
        }

        @Override
        public void Dispatch(int ThreadGroupCountX, int ThreadGroupCountY, int ThreadGroupCountZ) {
            try {
                MemorySegment func = vtableFunc(comObject, 41L);
                // The number of thread groups launched is the product of the three counts. For
                // example, 8, 8 and 1 launch 64 groups, and a zero in any dimension launches none.
                VFUNC41$IMPL.HANDLE.invokeExact(func, comObject, ThreadGroupCountX, ThreadGroupCountY, ThreadGroupCountZ);
            } catch (Throwable ex) {
                throw new RuntimeException(ex);
            }
        }

        @Override
        public void DispatchIndirect(MemorySegment pBufferForArgs, int AlignedByteOffsetForArgs) {
            try {
                MemorySegment func = vtableFunc(comObject, 42L);
                // Like Dispatch, but the three group counts are read from the buffer at
                // AlignedByteOffsetForArgs.
                VFUNC42$IMPL.HANDLE.invokeExact(func, comObject, pBufferForArgs, AlignedByteOffsetForArgs);
            } catch (Throwable ex) {
                throw new RuntimeException(ex);
            }
        }

        @Override
        public void RSSetState(MemorySegment pRasterizerState) {
            try {
                MemorySegment func = vtableFunc(comObject, 43L);
                VFUNC43$IMPL.HANDLE.invokeExact(func, comObject, pRasterizerState);
            } catch (Throwable ex) {
                throw new RuntimeException(ex);
            }
        }

        @Override
        public void RSSetViewports(int NumViewports, MemorySegment pViewports) {
            try {
                MemorySegment func = vtableFunc(comObject, 44L);
                // pViewports must point to NumViewports consecutive viewport structures laid out
                // in native format.
                VFUNC44$IMPL.HANDLE.invokeExact(func, comObject, NumViewports, pViewports);
            } catch (Throwable ex) {
                throw new RuntimeException(ex);
            }
        }

        @Override
        public void RSSetScissorRects(int NumRects, MemorySegment pRects) {
            try {
                MemorySegment func = vtableFunc(comObject, 45L);
                // pRects must hold NumRects consecutive rectangles, read in the same way as the
                // viewports above.
                VFUNC45$IMPL.HANDLE.invokeExact(func, comObject, NumRects, pRects);
            } catch (Throwable ex) {
                throw new RuntimeException(ex);
            }
        }

        @Override
        public void CopySubresourceRegion(
                MemorySegment pDstResource,
                int DstSubresource,
                int DstX,
                int DstY,
                int DstZ,
                MemorySegment pSrcResource,
                int SrcSubresource,
                MemorySegment pSrcBox) {
            try {
                MemorySegment func = vtableFunc(comObject, 46L);
                // pSrcBox may be MemorySegment.NULL, which selects the whole source subresource.
                // DstX, DstY and DstZ place the copied region inside the destination subresource.
                VFUNC46$IMPL.HANDLE.invokeExact(func, comObject, pDstResource, DstSubresource, DstX, DstY, DstZ, pSrcResource, SrcSubresource, pSrcBox);
            } catch (Throwable ex) {
                throw new RuntimeException(ex);
            }
        }

        @Override
        public void CopyResource(MemorySegment pDstResource, MemorySegment pSrcResource) {
            try {
                MemorySegment func = vtableFunc(comObject, 47L);
                // Destination comes before source in both the Java signature and the native call.
                VFUNC47$IMPL.HANDLE.invokeExact(func, comObject, pDstResource, pSrcResource);
            } catch (Throwable ex) {
                throw new RuntimeException(ex);
            }
        }

        @Override
        public void UpdateSubresource(
                MemorySegment pDstResource,
                int DstSubresource,
                MemorySegment pDstBox,
                MemorySegment pSrcData,
                int SrcRowPitch,
                int SrcDepthPitch) {
            try {
                MemorySegment func = vtableFunc(comObject, 48L);
                // SrcRowPitch is the byte distance between rows of pSrcData. For a 256-pixel-wide
                // four-byte-per-pixel image it is 256 × 4 = 1024, and SrcDepthPitch is the byte
                // distance between slices of a volume.
                VFUNC48$IMPL.HANDLE.invokeExact(func, comObject, pDstResource, DstSubresource, pDstBox, pSrcData, SrcRowPitch, SrcDepthPitch);
            } catch (Throwable ex) {
                throw new RuntimeException(ex);
            }
        }

        @Override
        public void CopyStructureCount(MemorySegment pDstBuffer, int DstAlignedByteOffset,
                                       MemorySegment pSrcView) {
            try {
                // invokeExact requires the static argument types at this site to equal the
                // handle's type exactly: MemorySegment for address layouts and int for JAVA_INT.
                // Passing a long offset or a boxed Integer would fail with
                // WrongMethodTypeException, which the catch below then wraps.
                VFUNC49$IMPL.HANDLE.invokeExact(vtableFunc(comObject, 49), comObject, pDstBuffer,
                        DstAlignedByteOffset, pSrcView);
            } catch (Throwable t$) {
                // Catching Throwable turns the checked Throwable that invokeExact declares into an
                // unchecked exception, so the interface methods need no throws clause. The
                // original is kept as the cause, and Errors are wrapped the same way.
                throw new RuntimeException(t$);
            }
        }

        @Override
        public void ClearRenderTargetView(MemorySegment pRenderTargetView,
                                          MemorySegment ColorRGBA) {
            try {
                // A segment given for an address parameter must be native memory. The linker
                // rejects heap segments with IllegalArgumentException, which then arrives wrapped
                // like any other failure.
                VFUNC50$IMPL.HANDLE.invokeExact(vtableFunc(comObject, 50), comObject, pRenderTargetView,
                        ColorRGBA);
            } catch (Throwable t$) {
                throw new RuntimeException(t$);
            }
        }

        @Override
        public void ClearUnorderedAccessViewUint(MemorySegment pUnorderedAccessView,
                                                 MemorySegment Values) {
            try {
                // Slot 51 must stay paired with VFUNC51$IMPL. Pairing it with VFUNC52$IMPL would
                // still type-check, because the two descriptors are identical.
                VFUNC51$IMPL.HANDLE.invokeExact(vtableFunc(comObject, 51), comObject, pUnorderedAccessView,
                        Values);
            } catch (Throwable t$) {
                throw new RuntimeException(t$);
            }
        }

        @Override
        public void ClearUnorderedAccessViewFloat(MemorySegment pUnorderedAccessView,
                                                  MemorySegment Values) {
            try {
                VFUNC52$IMPL.HANDLE.invokeExact(vtableFunc(comObject, 52), comObject, pUnorderedAccessView,
                        Values);
            } catch (Throwable t$) {
                throw new RuntimeException(t$);
            }
        }

        @Override
        public void ClearDepthStencilView(MemorySegment pDepthStencilView, int ClearFlags, float Depth,
                                          byte Stencil) {
            try {
                // Arguments must follow the descriptor order: target, comObject, view pointer, int
                // flags, float depth, byte stencil. Swapping the int and float would give a
                // call-site type mismatch, reported as WrongMethodTypeException.
                VFUNC53$IMPL.HANDLE.invokeExact(vtableFunc(comObject, 53), comObject, pDepthStencilView,
                        ClearFlags, Depth, Stencil);
            } catch (Throwable t$) {
                throw new RuntimeException(t$);
            }
        }

        @Override
        public void GenerateMips(MemorySegment pShaderResourceView) {
            try {
                VFUNC54$IMPL.HANDLE.invokeExact(vtableFunc(comObject, 54), comObject,
                        pShaderResourceView);
            } catch (Throwable t$) {
                throw new RuntimeException(t$);
            }
        }

        @Override
        public void SetResourceMinLOD(MemorySegment pResource, float MinLOD) {
            try {
                VFUNC55$IMPL.HANDLE.invokeExact(vtableFunc(comObject, 55), comObject, pResource, MinLOD);
            } catch (Throwable t$) {
                throw new RuntimeException(t$);
            }
        }

        @Override
        public float GetResourceMinLOD(MemorySegment pResource) {
            try {
                // The (float) cast sets the call-site return type to float to match JAVA_FLOAT. It
                // does not unbox an Object, so removing it breaks the exact type match.
                return (float) VFUNC56$IMPL.HANDLE.invokeExact(vtableFunc(comObject, 56), comObject, pResource);
            } catch (Throwable t$) {
                throw new RuntimeException(t$);
            }
        }

        @Override
        public void ResolveSubresource(MemorySegment pDstResource, int DstSubresource,
                                       MemorySegment pSrcResource, int SrcSubresource, int Format) {
            try {
                // The five trailing arguments line up one-to-one with the five parameter layouts
                // after the this pointer in VFUNC57's descriptor.
                VFUNC57$IMPL.HANDLE.invokeExact(vtableFunc(comObject, 57), comObject, pDstResource,
                        DstSubresource, pSrcResource, SrcSubresource, Format);
            } catch (Throwable t$) {
                throw new RuntimeException(t$);
            }
        }

        @Override
        public void ExecuteCommandList(MemorySegment pCommandList, int RestoreContextState) {
            try {
                // RestoreContextState is an int on the Java side, so callers supply the numeric
                // value themselves; no boolean conversion happens here.
                VFUNC58$IMPL.HANDLE.invokeExact(vtableFunc(comObject, 58), comObject, pCommandList,
                        RestoreContextState);
            } catch (Throwable t$) {
                throw new RuntimeException(t$);
            }
        }

        @Override
        public void HSSetShaderResources(int StartSlot, int NumViews,
                                         MemorySegment ppShaderResourceViews) {
            try {
                // The native side reads NumViews consecutive interface pointers from
                // ppShaderResourceViews, so the segment must hold at least that many addresses,
                // starting at binding slot StartSlot.
                VFUNC59$IMPL.HANDLE.invokeExact(vtableFunc(comObject, 59), comObject, StartSlot, NumViews,
                        ppShaderResourceViews);
            } catch (Throwable t$) {
                throw new RuntimeException(t$);
            }
        }

        @Override
        public void HSSetShader(MemorySegment pHullShader, MemorySegment ppClassInstances,
                                int NumClassInstances) {
            try {
                // Here the count comes after the array pointer, the reverse of the
                // StartSlot-and-count setters, so the int is the last argument.
                VFUNC60$IMPL.HANDLE.invokeExact(vtableFunc(comObject, 60), comObject, pHullShader,
                        ppClassInstances, NumClassInstances);
            } catch (Throwable t$) {
                throw new RuntimeException(t$);
            }
        }

        @Override
        public void HSSetSamplers(int StartSlot, int NumSamplers, MemorySegment ppSamplers) {
            try {
                VFUNC61$IMPL.HANDLE.invokeExact(vtableFunc(comObject, 61), comObject, StartSlot, NumSamplers,
                        ppSamplers);
            } catch (Throwable t$) {
                throw new RuntimeException(t$);
            }
        }

        @Override
        public void HSSetConstantBuffers(int StartSlot, int NumBuffers,
                                         MemorySegment ppConstantBuffers) {
            try {
                VFUNC62$IMPL.HANDLE.invokeExact(vtableFunc(comObject, 62), comObject, StartSlot, NumBuffers,
                        ppConstantBuffers);
            } catch (Throwable t$) {
                throw new RuntimeException(t$);
            }
        }

        @Override
        public void DSSetShaderResources(int StartSlot, int NumViews,
                                         MemorySegment ppShaderResourceViews) {
            try {
                VFUNC63$IMPL.HANDLE.invokeExact(vtableFunc(comObject, 63), comObject, StartSlot, NumViews,
                        ppShaderResourceViews);
            } catch (Throwable t$) {
                throw new RuntimeException(t$);
            }
        }

        @Override
        public void DSSetShader(MemorySegment pDomainShader, MemorySegment ppClassInstances,
                                int NumClassInstances) {
            try {
                VFUNC64$IMPL.HANDLE.invokeExact(vtableFunc(comObject, 64), comObject, pDomainShader,
                        ppClassInstances, NumClassInstances);
            } catch (Throwable t$) {
                throw new RuntimeException(t$);
            }
        }

        @Override
        public void DSSetSamplers(int StartSlot, int NumSamplers, MemorySegment ppSamplers) {
            try {
                VFUNC65$IMPL.HANDLE.invokeExact(vtableFunc(comObject, 65), comObject, StartSlot, NumSamplers,
                        ppSamplers);
            } catch (Throwable t$) {
                throw new RuntimeException(t$);
            }
        }

        @Override
        public void DSSetConstantBuffers(int StartSlot, int NumBuffers,
                                         MemorySegment ppConstantBuffers) {
            try {
                VFUNC66$IMPL.HANDLE.invokeExact(vtableFunc(comObject, 66), comObject, StartSlot, NumBuffers,
                        ppConstantBuffers);
            } catch (Throwable t$) {
                throw new RuntimeException(t$);
            }
        }

        @Override
        public void CSSetShaderResources(int StartSlot, int NumViews,
                                         MemorySegment ppShaderResourceViews) {
            try {
                VFUNC67$IMPL.HANDLE.invokeExact(vtableFunc(comObject, 67), comObject, StartSlot, NumViews,
                        ppShaderResourceViews);
            } catch (Throwable t$) {
                throw new RuntimeException(t$);
            }
        }

        @Override
        public void CSSetUnorderedAccessViews(int StartSlot, int NumUAVs,
                                              MemorySegment ppUnorderedAccessViews, MemorySegment pUAVInitialCounts) {
            try {
                // pUAVInitialCounts is a second array parallel to ppUnorderedAccessViews, holding
                // one 32-bit value per view. Both segments therefore cover NumUAVs entries.
                VFUNC68$IMPL.HANDLE.invokeExact(vtableFunc(comObject, 68), comObject, StartSlot, NumUAVs,
                        ppUnorderedAccessViews, pUAVInitialCounts);
            } catch (Throwable t$) {
                throw new RuntimeException(t$);
            }
        }

        @Override
        public void CSSetShader(MemorySegment pComputeShader, MemorySegment ppClassInstances,
                                int NumClassInstances) {
            try {
                VFUNC69$IMPL.HANDLE.invokeExact(vtableFunc(comObject, 69), comObject, pComputeShader,
                        ppClassInstances, NumClassInstances);
            } catch (Throwable t$) {
                throw new RuntimeException(t$);
            }
        }

        @Override
        public void CSSetSamplers(int StartSlot, int NumSamplers, MemorySegment ppSamplers) {
            try {
                VFUNC70$IMPL.HANDLE.invokeExact(vtableFunc(comObject, 70), comObject, StartSlot, NumSamplers,
                        ppSamplers);
            } catch (Throwable t$) {
                throw new RuntimeException(t$);
            }
        }

        @Override
        public void CSSetConstantBuffers(int StartSlot, int NumBuffers,
                                         MemorySegment ppConstantBuffers) {
            try {
                VFUNC71$IMPL.HANDLE.invokeExact(vtableFunc(comObject, 71), comObject, StartSlot, NumBuffers,
                        ppConstantBuffers);
            } catch (Throwable t$) {
                throw new RuntimeException(t$);
            }
        }

        @Override
        public void VSGetConstantBuffers(int StartSlot, int NumBuffers,
                                         MemorySegment ppConstantBuffers) {
            try {
                // Get methods write into caller memory: ppConstantBuffers receives NumBuffers
                // interface pointers. In a 64-bit process, 3 buffers need 24 bytes.
                VFUNC72$IMPL.HANDLE.invokeExact(vtableFunc(comObject, 72), comObject, StartSlot, NumBuffers,
                        ppConstantBuffers);
            } catch (Throwable t$) {
                throw new RuntimeException(t$);
            }
        }

        @Override
        public void PSGetShaderResources(int StartSlot, int NumViews,
                                         MemorySegment ppShaderResourceViews) {
            try {
                VFUNC73$IMPL.HANDLE.invokeExact(vtableFunc(comObject, 73), comObject, StartSlot, NumViews,
                        ppShaderResourceViews);
            } catch (Throwable t$) {
                throw new RuntimeException(t$);
            }
        }

        @Override
        public void PSGetShader(MemorySegment ppPixelShader, MemorySegment ppClassInstances,
                                MemorySegment pNumClassInstances) {
            try {
                // All three arguments are outputs. pNumClassInstances is a pointer to the count,
                // not an int by value as in the setters.
                VFUNC74$IMPL.HANDLE.invokeExact(vtableFunc(comObject, 74), comObject, ppPixelShader,
                        ppClassInstances, pNumClassInstances);
            } catch (Throwable t$) {
                throw new RuntimeException(t$);
            }
        }

        @Override
        public void PSGetSamplers(int StartSlot, int NumSamplers, MemorySegment ppSamplers) {
            try {
                VFUNC75$IMPL.HANDLE.invokeExact(vtableFunc(comObject, 75), comObject, StartSlot, NumSamplers,
                        ppSamplers);
            } catch (Throwable t$) {
                throw new RuntimeException(t$);
            }
        }

        @Override
        public void VSGetShader(MemorySegment ppVertexShader, MemorySegment ppClassInstances,
                                MemorySegment pNumClassInstances) {
            try {
                VFUNC76$IMPL.HANDLE.invokeExact(vtableFunc(comObject, 76), comObject, ppVertexShader,
                        ppClassInstances, pNumClassInstances);
            } catch (Throwable t$) {
                throw new RuntimeException(t$);
            }
        }

        @Override
        public void PSGetConstantBuffers(int StartSlot, int NumBuffers,
                                         MemorySegment ppConstantBuffers) {
            try {
                VFUNC77$IMPL.HANDLE.invokeExact(vtableFunc(comObject, 77), comObject, StartSlot, NumBuffers,
                        ppConstantBuffers);
            } catch (Throwable t$) {
                throw new RuntimeException(t$);
            }
        }

        @Override
        public void IAGetInputLayout(MemorySegment ppInputLayout) {
            try {
                // The native call stores one interface pointer into ppInputLayout, and that
                // pointer follows COM reference counting rather than Java memory management.
                VFUNC78$IMPL.HANDLE.invokeExact(vtableFunc(comObject, 78), comObject, ppInputLayout);
            } catch (Throwable t$) {
                throw new RuntimeException(t$);
            }
        }

        @Override
        public void IAGetVertexBuffers(int StartSlot, int NumBuffers, MemorySegment ppVertexBuffers,
                                       MemorySegment pStrides, MemorySegment pOffsets) {
            try {
                // Three parallel output arrays are filled. With NumBuffers = 2 in a 64-bit
                // process, ppVertexBuffers needs 16 bytes, while pStrides and pOffsets each need 8
                // bytes of 32-bit values.
                VFUNC79$IMPL.HANDLE.invokeExact(vtableFunc(comObject, 79), comObject, StartSlot, NumBuffers,
                        ppVertexBuffers, pStrides, pOffsets);
            } catch (Throwable t$) {
                throw new RuntimeException(t$);
            }
        }

        @Override
        public void IAGetIndexBuffer(MemorySegment pIndexBuffer, MemorySegment Format, MemorySegment Offset) {
            try {
                // Format and Offset are segments here rather than ints because they are outputs
                // written through pointers. Each needs room for one 32-bit value.
                VFUNC80$IMPL.HANDLE.invokeExact(vtableFunc(comObject, 80), comObject, pIndexBuffer, Format,
                        Offset);
            } catch (Throwable t$) {
                throw new RuntimeException(t$);
            }
        }

        @Override
        public void GSGetConstantBuffers(int StartSlot, int NumBuffers,
                                         MemorySegment ppConstantBuffers) {
            try {
                // Same output shape as VSGetConstantBuffers, differing only in the slot number 81.
                VFUNC81$IMPL.HANDLE.invokeExact(vtableFunc(comObject, 81), comObject, StartSlot, NumBuffers,
                        ppConstantBuffers);
            } catch (Throwable t$) {
                throw new RuntimeException(t$);
            }
        }

        /**
         * Calls vtable slot 82. The casts on the vtableFunc result and on comObject fix the static
         * types that invokeExact matches against the handle type. If either static type differed
         * from MemorySegment, the call would throw WrongMethodTypeException, which the catch
         * wraps. The native function returns nothing, so results can only come back through the
         * memory the three segments address.
         */
        @Override
        public void GSGetShader(MemorySegment ppGeometryShader, MemorySegment ppClassInstances, MemorySegment pNumClassInstances) {
            try {
                VFUNC82$IMPL.HANDLE.invokeExact(
                        (MemorySegment) vtableFunc(comObject, 82L),
                        (MemorySegment) comObject,
                        ppGeometryShader,
                        ppClassInstances,
                        pNumClassInstances
                );
            } catch (Throwable e) {
                // Catching Throwable covers the checked Throwable that invokeExact declares as
                // well as errors and runtime exceptions. Callers therefore always see a
                // RuntimeException with the original cause attached, never a checked exception.
                throw new RuntimeException(e);
            }
        }

        /**
         * Calls slot 83 with pTopology passed as a raw address. DESC uses no linker option, so a
         * heap-backed segment makes the call throw IllegalArgumentException. A native segment
         * whose arena is already closed fails with IllegalStateException. Both arrive wrapped in
         * RuntimeException.
         */
        @Override
        public void IAGetPrimitiveTopology(MemorySegment pTopology) {
            try {
                VFUNC83$IMPL.HANDLE.invokeExact(
                        (MemorySegment) vtableFunc(comObject, 83L),
                        (MemorySegment) comObject,
                        pTopology
                );
            } catch (Throwable e) {
                throw new RuntimeException(e);
            }
        }

        /**
         * Calls slot 84. StartSlot and NumViews pass as two JAVA_INT values in that order; both
         * are int, so swapping them still compiles and links, and nothing here catches the
         * mistake. A Java int is signed, but the same 32 bits reach native code: passing -1
         * delivers 0xFFFFFFFF.
         */
        @Override
        public void VSGetShaderResources(int StartSlot, int NumViews, MemorySegment ppShaderResourceViews) {
            try {
                VFUNC84$IMPL.HANDLE.invokeExact(
                        (MemorySegment) vtableFunc(comObject, 84L),
                        (MemorySegment) comObject,
                        StartSlot,
                        NumViews,
                        ppShaderResourceViews
                );
            } catch (Throwable e) {
                throw new RuntimeException(e);
            }
        }

        /**
         * Calls slot 85 with the same pattern: StartSlot, NumSamplers, then the pointer. No range
         * check is done in Java, so any int, including a negative one, is forwarded as is.
         */
        @Override
        public void VSGetSamplers(int StartSlot, int NumSamplers, MemorySegment ppSamplers) {
            try {
                VFUNC85$IMPL.HANDLE.invokeExact(
                        (MemorySegment) vtableFunc(comObject, 85L),
                        (MemorySegment) comObject,
                        StartSlot,
                        NumSamplers,
                        ppSamplers
                );
            } catch (Throwable e) {
                throw new RuntimeException(e);
            }
        }

        /**
         * Calls slot 86 with two addresses passed unchanged; the second is declared with the
         * ADDRESS$UNKNOWN_SIZE layout in VFUNC86$IMPL.
         */
        @Override
        public void GetPredication(MemorySegment ppPredicate, MemorySegment pPredicateValue) {
            try {
                VFUNC86$IMPL.HANDLE.invokeExact(
                        (MemorySegment) vtableFunc(comObject, 86L),
                        (MemorySegment) comObject,
                        ppPredicate,
                        pPredicateValue
                );
            } catch (Throwable e) {
                throw new RuntimeException(e);
            }
        }

        /**
         * Calls slot 87. The slot number given to vtableFunc and the holder class must name the
         * same entry, because the holder's descriptor fixes how the arguments are laid out for
         * that function.
         */
        @Override
        public void GSGetShaderResources(int StartSlot, int NumViews, MemorySegment ppShaderResourceViews) {
            try {
                VFUNC87$IMPL.HANDLE.invokeExact(
                        (MemorySegment) vtableFunc(comObject, 87L),
                        (MemorySegment) comObject,
                        StartSlot,
                        NumViews,
                        ppShaderResourceViews
                );
            } catch (Throwable e) {
                throw new RuntimeException(e);
            }
        }

        /**
         * Calls slot 88; the mechanics are identical to GSGetShaderResources, and only the vtable
         * entry differs.
         */
        @Override
        public void GSGetSamplers(int StartSlot, int NumSamplers, MemorySegment ppSamplers) {
            try {
                VFUNC88$IMPL.HANDLE.invokeExact(
                        (MemorySegment) vtableFunc(comObject, 88L),
                        (MemorySegment) comObject,
                        StartSlot,
                        NumSamplers,
                        ppSamplers
                );
            } catch (Throwable e) {
                throw new RuntimeException(e);
            }
        }

        /**
         * Calls slot 89. NumViews comes first and the two pointer arguments follow, matching
         * VFUNC89$IMPL.
         */
        @Override
        public void OMGetRenderTargets(int NumViews, MemorySegment ppRenderTargetViews, MemorySegment ppDepthStencilView) {
            try {
                VFUNC89$IMPL.HANDLE.invokeExact(
                        (MemorySegment) vtableFunc(comObject, 89L),
                        (MemorySegment) comObject,
                        NumViews,
                        ppRenderTargetViews,
                        ppDepthStencilView
                );
            } catch (Throwable e) {
                throw new RuntimeException(e);
            }
        }

        /**
         * Calls slot 90 with six caller arguments. comObject is native argument 1, so NumRTVs
         * lands at position 2, the two view pointers at 3 and 4, UAVStartSlot at 5, NumUAVs at 6
         * and ppUnorderedAccessViews at 7.
         */
        @Override
        public void OMGetRenderTargetsAndUnorderedAccessViews(int NumRTVs, MemorySegment ppRenderTargetViews, MemorySegment ppDepthStencilView, int UAVStartSlot, int NumUAVs, MemorySegment ppUnorderedAccessViews) {
            try {
                VFUNC90$IMPL.HANDLE.invokeExact(
                        (MemorySegment) vtableFunc(comObject, 90L),
                        (MemorySegment) comObject,
                        NumRTVs,
                        ppRenderTargetViews,
                        ppDepthStencilView,
                        UAVStartSlot,
                        NumUAVs,
                        ppUnorderedAccessViews
                );
            } catch (Throwable e) {
                throw new RuntimeException(e);
            }
        }

        /**
         * Calls slot 91. BlendFactor is passed as an address like the two pointer arguments, so
         * the caller supplies its memory as a segment rather than as Java values.
         */
        @Override
        public void OMGetBlendState(MemorySegment ppBlendState, MemorySegment BlendFactor, MemorySegment pSampleMask) {
            try {
                VFUNC91$IMPL.HANDLE.invokeExact(
                        (MemorySegment) vtableFunc(comObject, 91L),
                        (MemorySegment) comObject,
                        ppBlendState,
                        BlendFactor,
                        pSampleMask
                );
            } catch (Throwable e) {
                throw new RuntimeException(e);
            }
        }

        /**
         * Calls slot 92, passing both segments as addresses after the object pointer.
         */
        @Override
        public void OMGetDepthStencilState(MemorySegment ppDepthStencilState, MemorySegment pStencilRef) {
            try {
                VFUNC92$IMPL.HANDLE.invokeExact(
                        (MemorySegment) vtableFunc(comObject, 92L),
                        (MemorySegment) comObject,
                        ppDepthStencilState,
                        pStencilRef
                );
            } catch (Throwable e) {
                throw new RuntimeException(e);
            }
        }

        /**
         * Calls slot 93. A single count precedes the pointer, and there is no start-slot argument.
         */
        @Override
        public void SOGetTargets(int NumBuffers, MemorySegment ppSOTargets) {
            try {
                VFUNC93$IMPL.HANDLE.invokeExact(
                        (MemorySegment) vtableFunc(comObject, 93L),
                        (MemorySegment) comObject,
                        NumBuffers,
                        ppSOTargets
                );
            } catch (Throwable e) {
                throw new RuntimeException(e);
            }
        }

        /**
         * Calls slot 94 with one pointer argument after the object pointer.
         */
        @Override
        public void RSGetState(MemorySegment ppRasterizerState) {
            try {
                VFUNC94$IMPL.HANDLE.invokeExact(
                        (MemorySegment) vtableFunc(comObject, 94L),
                        (MemorySegment) comObject,
                        ppRasterizerState
                );
            } catch (Throwable e) {
                throw new RuntimeException(e);
            }
        }

        /**
         * Calls slot 95. Both parameters are addresses, so the count travels through memory the
         * caller provides rather than as a Java int, and pNumViewports is passed before
         * pViewports.
         */
        @Override
        public void RSGetViewports(MemorySegment pNumViewports, MemorySegment pViewports) {
            try {
                VFUNC95$IMPL.HANDLE.invokeExact(
                        (MemorySegment) vtableFunc(comObject, 95L),
                        (MemorySegment) comObject,
                        pNumViewports,
                        pViewports
                );
            } catch (Throwable e) {
                throw new RuntimeException(e);
            }
        }

        /**
         * Calls slot 96, following the same pattern as RSGetViewports: a count address first, then
         * the array address.
         */
        @Override
        public void RSGetScissorRects(MemorySegment pNumRects, MemorySegment pRects) {
            try {
                VFUNC96$IMPL.HANDLE.invokeExact(
                        (MemorySegment) vtableFunc(comObject, 96L),
                        (MemorySegment) comObject,
                        pNumRects,
                        pRects
                );
            } catch (Throwable e) {
                throw new RuntimeException(e);
            }
        }

        /**
         * Calls slot 97 with StartSlot, NumViews and the pointer, in the order used by the other
         * stage getters.
         */
        @Override
        public void HSGetShaderResources(int StartSlot, int NumViews, MemorySegment ppShaderResourceViews) {
            try {
                VFUNC97$IMPL.HANDLE.invokeExact(
                        (MemorySegment) vtableFunc(comObject, 97L),
                        (MemorySegment) comObject,
                        StartSlot,
                        NumViews,
                        ppShaderResourceViews
                );
            } catch (Throwable e) {
                throw new RuntimeException(e);
            }
        }

        /**
         * Calls slot 98 with three segments, like GSGetShader and DSGetShader.
         */
        @Override
        public void HSGetShader(MemorySegment ppHullShader, MemorySegment ppClassInstances, MemorySegment pNumClassInstances) {
            try {
                VFUNC98$IMPL.HANDLE.invokeExact(
                        (MemorySegment) vtableFunc(comObject, 98L),
                        (MemorySegment) comObject,
                        ppHullShader,
                        ppClassInstances,
                        pNumClassInstances
                );
            } catch (Throwable e) {
                throw new RuntimeException(e);
            }
        }

        /**
         * Calls slot 99 with StartSlot, NumSamplers, then ppSamplers.
         */
        @Override
        public void HSGetSamplers(int StartSlot, int NumSamplers, MemorySegment ppSamplers) {
            try {
                VFUNC99$IMPL.HANDLE.invokeExact(
                        (MemorySegment) vtableFunc(comObject, 99L),
                        (MemorySegment) comObject,
                        StartSlot,
                        NumSamplers,
                        ppSamplers
                );
            } catch (Throwable e) {
                throw new RuntimeException(e);
            }
        }

        /**
         * Calls slot 100. The two ints pass unchanged, followed by the buffer-pointer address.
         */
        @Override
        public void HSGetConstantBuffers(int StartSlot, int NumBuffers, MemorySegment ppConstantBuffers) {
            try {
                VFUNC100$IMPL.HANDLE.invokeExact(
                        (MemorySegment) vtableFunc(comObject, 100L),
                        (MemorySegment) comObject,
                        StartSlot,
                        NumBuffers,
                        ppConstantBuffers
                );
            } catch (Throwable e) {
                throw new RuntimeException(e);
            }
        }

        /**
         * Calls slot 101; the arguments are forwarded in declared order after comObject.
         */
        @Override
        public void DSGetShaderResources(int StartSlot, int NumViews, MemorySegment ppShaderResourceViews) {
            try {
                VFUNC101$IMPL.HANDLE.invokeExact(
                        (MemorySegment) vtableFunc(comObject, 101L),
                        (MemorySegment) comObject,
                        StartSlot,
                        NumViews,
                        ppShaderResourceViews
                );
            } catch (Throwable e) {
                throw new RuntimeException(e);
            }
        }

        /**
         * Calls slot 102 with three segments and no ints.
         */
        @Override
        public void DSGetShader(MemorySegment ppDomainShader, MemorySegment ppClassInstances, MemorySegment pNumClassInstances) {
            try {
                VFUNC102$IMPL.HANDLE.invokeExact(
                        (MemorySegment) vtableFunc(comObject, 102L),
                        (MemorySegment) comObject,
                        ppDomainShader,
                        ppClassInstances,
                        pNumClassInstances
                );
            } catch (Throwable e) {
                throw new RuntimeException(e);
            }
        }

        /**
         * Calls slot 103 with StartSlot, NumSamplers, then the pointer.
         */
        @Override
        public void DSGetSamplers(int StartSlot, int NumSamplers, MemorySegment ppSamplers) {
            try {
                VFUNC103$IMPL.HANDLE.invokeExact(
                        (MemorySegment) vtableFunc(comObject, 103L),
                        (MemorySegment) comObject,
                        StartSlot,
                        NumSamplers,
                        ppSamplers
                );
            } catch (Throwable e) {
                throw new RuntimeException(e);
            }
        }

        /**
         * Calls slot 104, with the same int, int, address order as HSGetConstantBuffers.
         */
        @Override
        public void DSGetConstantBuffers(int StartSlot, int NumBuffers, MemorySegment ppConstantBuffers) {
            try {
                VFUNC104$IMPL.HANDLE.invokeExact(
                        (MemorySegment) vtableFunc(comObject, 104L),
                        (MemorySegment) comObject,
                        StartSlot,
                        NumBuffers,
                        ppConstantBuffers
                );
            } catch (Throwable e) {
                throw new RuntimeException(e);
            }
        }

        /**
         * Calls slot 105, forwarding StartSlot, NumViews and the pointer unchanged.
         */
        @Override
        public void CSGetShaderResources(int StartSlot, int NumViews, MemorySegment ppShaderResourceViews) {
            try {
                VFUNC105$IMPL.HANDLE.invokeExact(
                        (MemorySegment) vtableFunc(comObject, 105L),
                        (MemorySegment) comObject,
                        StartSlot,
                        NumViews,
                        ppShaderResourceViews
                );
            } catch (Throwable e) {
                throw new RuntimeException(e);
            }
        }

        /**
         * Calls slot 106. NumUAVs is a plain Java int, so a negative value is forwarded without
         * any check.
         */
        @Override
        public void CSGetUnorderedAccessViews(int StartSlot, int NumUAVs, MemorySegment ppUnorderedAccessViews) {
            try {
                VFUNC106$IMPL.HANDLE.invokeExact(
                        (MemorySegment) vtableFunc(comObject, 106L),
                        (MemorySegment) comObject,
                        StartSlot,
                        NumUAVs,
                        ppUnorderedAccessViews
                );
            } catch (Throwable e) {
                throw new RuntimeException(e);
            }
        }

        /**
         * Calls slot 107 with three segments, like the other stage shader getters.
         */
        @Override
        public void CSGetShader(MemorySegment ppComputeShader, MemorySegment ppClassInstances, MemorySegment pNumClassInstances) {
            try {
                VFUNC107$IMPL.HANDLE.invokeExact(
                        (MemorySegment) vtableFunc(comObject, 107L),
                        (MemorySegment) comObject,
                        ppComputeShader,
                        ppClassInstances,
                        pNumClassInstances
                );
            } catch (Throwable e) {
                throw new RuntimeException(e);
            }
        }

        /**
         * Calls slot 108 with StartSlot, NumSamplers, then ppSamplers.
         */
        @Override
        public void CSGetSamplers(int StartSlot, int NumSamplers, MemorySegment ppSamplers) {
            try {
                VFUNC108$IMPL.HANDLE.invokeExact(
                        (MemorySegment) vtableFunc(comObject, 108L),
                        (MemorySegment) comObject,
                        StartSlot,
                        NumSamplers,
                        ppSamplers
                );
            } catch (Throwable e) {
                throw new RuntimeException(e);
            }
        }

        /**
         * Calls slot 109; this is the last slot-range getter, with the same argument order as the
         * others.
         */
        @Override
        public void CSGetConstantBuffers(int StartSlot, int NumBuffers, MemorySegment ppConstantBuffers) {
            try {
                VFUNC109$IMPL.HANDLE.invokeExact(
                        (MemorySegment) vtableFunc(comObject, 109L),
                        (MemorySegment) comObject,
                        StartSlot,
                        NumBuffers,
                        ppConstantBuffers
                );
            } catch (Throwable e) {
                throw new RuntimeException(e);
            }
        }

        /**
         * Calls slot 110 with only the object pointer, so the handle type is (MemorySegment,
         * MemorySegment)void.
         */
        @Override
        public void ClearState() {
            try {
                VFUNC110$IMPL.HANDLE.invokeExact(
                        (MemorySegment) vtableFunc(comObject, 110L),
                        (MemorySegment) comObject
                );
            } catch (Throwable e) {
                throw new RuntimeException(e);
            }
        }

        /**
         * Calls slot 111, passing only the object pointer in the same way as ClearState.
         */
        @Override
        public void Flush() {
            try {
                VFUNC111$IMPL.HANDLE.invokeExact(
                        (MemorySegment) vtableFunc(comObject, 111L),
                        (MemorySegment) comObject
                );
            } catch (Throwable e) {
                throw new RuntimeException(e);
            }
        }

        /**
         * Calls slot 112. The (int) cast is required because invokeExact needs the call-site
         * return type to equal the handle's. The native int is returned unchanged, with no mapping
         * to any Java type.
         */
        @Override
        public int GetType() {
            try {
                return (int) VFUNC112$IMPL.HANDLE.invokeExact(
                        (MemorySegment) vtableFunc(comObject, 112L),
                        (MemorySegment) comObject
                );
            } catch (Throwable e) {
                throw new RuntimeException(e);
            }
        }

        /**
         * Calls slot 113 and returns the raw native int; any bit testing is left to the caller.
         */
        @Override
        public int GetContextFlags() {
            try {
                return (int) VFUNC113$IMPL.HANDLE.invokeExact(
                        (MemorySegment) vtableFunc(comObject, 113L),
                        (MemorySegment) comObject
                );
            } catch (Throwable e) {
                throw new RuntimeException(e);
            }
        }

        /**
         * Calls slot 114. RestoreDeferredContextState is passed as a Java int, not a boolean. The
         * int result comes back unchanged, and this method raises no exception for any value it
         * returns, so callers must check it themselves.
         */
        @Override
        public int FinishCommandList(int RestoreDeferredContextState, MemorySegment ppCommandList) {
            try {
                return (int) VFUNC114$IMPL.HANDLE.invokeExact(
                        (MemorySegment) vtableFunc(comObject, 114L),
                        (MemorySegment) comObject,
                        RestoreDeferredContextState,
                        ppCommandList
                );
            } catch (Throwable e) {
                throw new RuntimeException(e);
            }
        }

    }

    // Forwards calls from native code to the Java implementation, dropping the native this pointer.
    class $UPCALL {
        /**
         * The Java implementation every forwarded call reaches. It is final and set once, and
         * nothing checks it for null, so a null object shows up as a NullPointerException on the
         * first forwarded call.
         */
        private final ID3D11DeviceContext javaObject;

        /**
         * Private, so only code inside ID3D11DeviceContext and its nested types can create the
         * forwarder.
         */
        private $UPCALL(ID3D11DeviceContext javaObject) {
            this.javaObject = javaObject;
        }

        /**
         * No Java code shown calls these forwarding methods by name, which is why each one
         * suppresses the unused warning.
         */
        @SuppressWarnings("unused")
        int QueryInterface(MemorySegment thisObject,
                           MemorySegment riid,
                           MemorySegment ppvObject) {
            // thisObject is discarded. riid and ppvObject pass through as raw segments, and the
            // int from the Java side goes back to native code unchanged.
            return this.javaObject.QueryInterface(riid,
                                                  ppvObject);
        }

        @SuppressWarnings("unused")
        int AddRef(MemorySegment thisObject) {
            // Returns the Java object's count as the native result; no counting happens in the
            // forwarder itself.
            return this.javaObject.AddRef();
        }

        @SuppressWarnings("unused")
        int Release(MemorySegment thisObject) {
            return this.javaObject.Release();
        }

        @SuppressWarnings("unused")
        void GetDevice(MemorySegment thisObject,
                       MemorySegment ppDevice) {
            // ppDevice goes straight through, so any write to it is made by the Java
            // implementation.
            this.javaObject.GetDevice(ppDevice);
        }

        @SuppressWarnings("unused")
        int GetPrivateData(MemorySegment thisObject,
                           MemorySegment guid,
                           MemorySegment pDataSize,
                           MemorySegment pData) {
            // pDataSize and pData are forwarded without inspection, so sizing and filling them is
            // left entirely to the Java method.
            return this.javaObject.GetPrivateData(guid,
                                                  pDataSize,
                                                  pData);
        }

        @SuppressWarnings("unused")
        int SetPrivateData(MemorySegment thisObject,
                           MemorySegment guid,
                           int DataSize,
                           MemorySegment pData) {
            // DataSize arrives as a plain Java int and is passed on without any range check.
            return this.javaObject.SetPrivateData(guid,
                                                  DataSize,
                                                  pData);
        }

        @SuppressWarnings("unused")
        int SetPrivateDataInterface(MemorySegment thisObject,
                                    MemorySegment guid,
                                    MemorySegment pData) {
            return this.javaObject.SetPrivateDataInterface(guid,
                                                           pData);
        }

        @SuppressWarnings("unused")
        void VSSetConstantBuffers(MemorySegment thisObject,
                                  int StartSlot,
                                  int NumBuffers,
                                  MemorySegment ppConstantBuffers) {
            // StartSlot and NumBuffers are forwarded as they arrive. Nothing checks that
            // ppConstantBuffers actually holds NumBuffers entries.
            this.javaObject.VSSetConstantBuffers(StartSlot,
                                                 NumBuffers,
                                                 ppConstantBuffers);
        }

        @SuppressWarnings("unused")
        void PSSetShaderResources(MemorySegment thisObject,
                                  int StartSlot,
                                  int NumViews,
                                  MemorySegment ppShaderResourceViews) {
            this.javaObject.PSSetShaderResources(StartSlot,
                                                 NumViews,
                                                 ppShaderResourceViews);
        }

        @SuppressWarnings("unused")
        void PSSetShader(MemorySegment thisObject,
                         MemorySegment pPixelShader,
                         MemorySegment ppClassInstances,
                         int NumClassInstances) {
            // The pixel shader, the class-instance array and its count reach the Java method in
            // the same order as in the native call.
            this.javaObject.PSSetShader(pPixelShader,
                                        ppClassInstances,
                                        NumClassInstances);
        }

        @SuppressWarnings("unused")
        void PSSetSamplers(MemorySegment thisObject,
                           int StartSlot,
                           int NumSamplers,
                           MemorySegment ppSamplers) {
            this.javaObject.PSSetSamplers(StartSlot,
                                          NumSamplers,
                                          ppSamplers);
        }

        @SuppressWarnings("unused")
        void VSSetShader(MemorySegment thisObject,
                         MemorySegment pVertexShader,
                         MemorySegment ppClassInstances,
                         int NumClassInstances) {
            this.javaObject.VSSetShader(pVertexShader,
                                        ppClassInstances,
                                        NumClassInstances);
        }

        @SuppressWarnings("unused")
        void DrawIndexed(MemorySegment thisObject,
                         int IndexCount,
                         int StartIndexLocation,
                         int BaseVertexLocation) {
            // All three ints are forwarded bit for bit, so a negative BaseVertexLocation stays
            // negative.
            this.javaObject.DrawIndexed(IndexCount,
                                        StartIndexLocation,
                                        BaseVertexLocation);
        }

        @SuppressWarnings("unused")
        void Draw(MemorySegment thisObject,
                  int VertexCount,
                  int StartVertexLocation) {
            // VertexCount and StartVertexLocation are passed through with no result to return.
            this.javaObject.Draw(VertexCount,
                                 StartVertexLocation);
        }

        @SuppressWarnings("unused")
        int Map(MemorySegment thisObject,
                MemorySegment pResource,
                int Subresource,
                int MapType,
                int MapFlags,
                MemorySegment pMappedResource) {
            // The five arguments after thisObject, including the out-segment pMappedResource, are
            // forwarded in order, and the int result flows back unchanged.
            return this.javaObject.Map(pResource,
                                       Subresource,
                                       MapType,
                                       MapFlags,
                                       pMappedResource);
        }

        @SuppressWarnings("unused")
        void Unmap(MemorySegment thisObject,
                   MemorySegment pResource,
                   int Subresource) {
            // Has no result; pResource and Subresource go straight through.
            this.javaObject.Unmap(pResource,
                                  Subresource);
        }

        @SuppressWarnings("unused")
        void PSSetConstantBuffers(MemorySegment thisObject,
                                  int StartSlot,
                                  int NumBuffers,
                                  MemorySegment ppConstantBuffers) {
            this.javaObject.PSSetConstantBuffers(StartSlot,
                                                 NumBuffers,
                                                 ppConstantBuffers);
        }

        @SuppressWarnings("unused")
        void IASetInputLayout(MemorySegment thisObject,
                              MemorySegment pInputLayout) {
            this.javaObject.IASetInputLayout(pInputLayout);
        }

        @SuppressWarnings("unused")
        void IASetVertexBuffers(MemorySegment thisObject,
                                int StartSlot,
                                int NumBuffers,
                                MemorySegment ppVertexBuffers,
                                MemorySegment pStrides,
                                MemorySegment pOffsets) {
            // Forwards the slot, the count and three segments for buffers, strides and offsets.
            // Any relation between NumBuffers and the lengths of those arrays is left to the Java
            // method.
            this.javaObject.IASetVertexBuffers(StartSlot,
                                               NumBuffers,
                                               ppVertexBuffers,
                                               pStrides,
                                               pOffsets);
        }

        @SuppressWarnings("unused")
        void IASetIndexBuffer(MemorySegment thisObject,
                              MemorySegment pIndexBuffer,
                              int Format,
                              int Offset) {
            // Format and Offset arrive as raw ints with no translation.
            this.javaObject.IASetIndexBuffer(pIndexBuffer,
                                             Format,
                                             Offset);
        }

        @SuppressWarnings("unused")
        void DrawIndexedInstanced(MemorySegment thisObject,
                                  int IndexCountPerInstance,
                                  int InstanceCount,
                                  int StartIndexLocation,
                                  int BaseVertexLocation,
                                  int StartInstanceLocation) {
            // Forwards five ints in order. For example, an IndexCountPerInstance of 36 and an
            // InstanceCount of 10 reach the Java method as 36 and 10, with nothing multiplied or
            // checked.
            this.javaObject.DrawIndexedInstanced(IndexCountPerInstance,
                                                 InstanceCount,
                                                 StartIndexLocation,
                                                 BaseVertexLocation,
                                                 StartInstanceLocation);
        }

        @SuppressWarnings("unused")
        void DrawInstanced(MemorySegment thisObject,
                           int VertexCountPerInstance,
                           int InstanceCount,
                           int StartVertexLocation,
                           int StartInstanceLocation) {
            // Like DrawIndexedInstanced, but forwards four ints and no index location.
            this.javaObject.DrawInstanced(VertexCountPerInstance,
                                          InstanceCount,
                                          StartVertexLocation,
                                          StartInstanceLocation);
        }

        @SuppressWarnings("unused")
        void GSSetConstantBuffers(MemorySegment thisObject,
                                  int StartSlot,
                                  int NumBuffers,
                                  MemorySegment ppConstantBuffers) {
            this.javaObject.GSSetConstantBuffers(StartSlot,
                                                 NumBuffers,
                                                 ppConstantBuffers);
        }

        @SuppressWarnings("unused")
        void GSSetShader(MemorySegment thisObject,
                         MemorySegment pShader,
                         MemorySegment ppClassInstances,
                         int NumClassInstances) {
            // The shader segment, the class-instance array and the count keep their native order.
            this.javaObject.GSSetShader(pShader,
                                        ppClassInstances,
                                        NumClassInstances);
        }

        @SuppressWarnings("unused")
        void IASetPrimitiveTopology(MemorySegment thisObject,
                                    int Topology) {
            // Topology is forwarded as a raw int; it is not mapped to any Java type here.
            this.javaObject.IASetPrimitiveTopology(Topology);
        }

        @SuppressWarnings("unused")
        void VSSetShaderResources(MemorySegment thisObject,
                                  int StartSlot,
                                  int NumViews,
                                  MemorySegment ppShaderResourceViews) {
            this.javaObject.VSSetShaderResources(StartSlot,
                                                 NumViews,
                                                 ppShaderResourceViews);
        }

        @SuppressWarnings("unused")
        void VSSetSamplers(MemorySegment thisObject,
                           int StartSlot,
                           int NumSamplers,
                           MemorySegment ppSamplers) {
            // Forwards the same slot, count and array arguments as VSSetShaderResources, this time
            // for samplers.
            this.javaObject.VSSetSamplers(StartSlot,
                                          NumSamplers,
                                          ppSamplers);
        }

        @SuppressWarnings("unused")
        void Begin(MemorySegment thisObject,
                   MemorySegment pAsync) {
            // pAsync is forwarded as given, and Begin returns nothing to native code.
            this.javaObject.Begin(pAsync);
        }

        /**
         * `thisObject` is never read, because `javaObject` already identifies the instance; only
         * the remaining arguments travel on. Every method below has this same shape, so adding a
         * method means keeping the native argument list as the Java list with one leading pointer.
         */
        @SuppressWarnings("unused")
        void End(MemorySegment thisObject, MemorySegment pAsync) {
            // Nothing in this class catches exceptions. With the foreign function linker, an
            // exception that escapes an upcall is not turned into an error code but ends the
            // process, so implementations must handle their own failures.
            javaObject.End(pAsync);
        }

        /**
         * Returns the implementation's int unchanged, so whatever status code it produces is
         * exactly what the native caller sees. `pData` and `DataSize` are forwarded as given, with
         * no check that the segment really spans `DataSize` bytes.
         */
        @SuppressWarnings("unused")
        int GetData(MemorySegment thisObject, MemorySegment pAsync, MemorySegment pData, int DataSize, int GetDataFlags) {
            return javaObject.GetData(pAsync, pData, DataSize, GetDataFlags);
        }

        @SuppressWarnings("unused")
        void SetPredication(MemorySegment thisObject, MemorySegment pPredicate, int PredicateValue) {
            javaObject.SetPredication(pPredicate, PredicateValue);
        }

        /**
         * `StartSlot` and `NumViews` are plain ints and `ppShaderResourceViews` is a pointer to an
         * array of pointers. None of them is range-checked or read here, so a zero count or an
         * out-of-range slot reaches the implementation as it is.
         */
        @SuppressWarnings("unused")
        void GSSetShaderResources(MemorySegment thisObject, int StartSlot, int NumViews, MemorySegment ppShaderResourceViews) {
            javaObject.GSSetShaderResources(StartSlot, NumViews, ppShaderResourceViews);
        }

        @SuppressWarnings("unused")
        void GSSetSamplers(MemorySegment thisObject, int StartSlot, int NumSamplers, MemorySegment ppSamplers) {
            javaObject.GSSetSamplers(StartSlot, NumSamplers, ppSamplers);
        }

        @SuppressWarnings("unused")
        void OMSetRenderTargets(MemorySegment thisObject, int NumViews, MemorySegment ppRenderTargetViews, MemorySegment pDepthStencilView) {
            javaObject.OMSetRenderTargets(NumViews, ppRenderTargetViews, pDepthStencilView);
        }

        /**
         * Eight native arguments map onto seven Java ones in the same order. `NumRTVs`,
         * `UAVStartSlot` and `NumUAVs` are all ints, so swapping any two would still compile and
         * silently send the wrong values; keep this order in step with the native signature.
         */
        @SuppressWarnings("unused")
        void OMSetRenderTargetsAndUnorderedAccessViews(MemorySegment thisObject, int NumRTVs, MemorySegment ppRenderTargetViews, MemorySegment pDepthStencilView, int UAVStartSlot, int NumUAVs, MemorySegment ppUnorderedAccessViews, MemorySegment pUAVInitialCounts) {
            javaObject.OMSetRenderTargetsAndUnorderedAccessViews(NumRTVs, ppRenderTargetViews, pDepthStencilView, UAVStartSlot, NumUAVs, ppUnorderedAccessViews, pUAVInitialCounts);
        }

        /**
         * `BlendFactor` is a pointer segment, not a Java float array. The factor values therefore
         * stay in native memory, and the implementation must read them from there.
         */
        @SuppressWarnings("unused")
        void OMSetBlendState(MemorySegment thisObject, MemorySegment pBlendState, MemorySegment BlendFactor, int SampleMask) {
            javaObject.OMSetBlendState(pBlendState, BlendFactor, SampleMask);
        }

        @SuppressWarnings("unused")
        void OMSetDepthStencilState(MemorySegment thisObject, MemorySegment pDepthStencilState, int StencilRef) {
            javaObject.OMSetDepthStencilState(pDepthStencilState, StencilRef);
        }

        @SuppressWarnings("unused")
        void SOSetTargets(MemorySegment thisObject, int NumBuffers, MemorySegment ppSOTargets, MemorySegment pOffsets) {
            javaObject.SOSetTargets(NumBuffers, ppSOTargets, pOffsets);
        }

        /**
         * Carries nothing but the interface pointer, so the Java call takes no arguments at all.
         */
        @SuppressWarnings("unused")
        void DrawAuto(MemorySegment thisObject) {
            javaObject.DrawAuto();
        }

        @SuppressWarnings("unused")
        void DrawIndexedInstancedIndirect(MemorySegment thisObject, MemorySegment pBufferForArgs, int AlignedByteOffsetForArgs) {
            javaObject.DrawIndexedInstancedIndirect(pBufferForArgs, AlignedByteOffsetForArgs);
        }

        @SuppressWarnings("unused")
        void DrawInstancedIndirect(MemorySegment thisObject, MemorySegment pBufferForArgs, int AlignedByteOffsetForArgs) {
            javaObject.DrawInstancedIndirect(pBufferForArgs, AlignedByteOffsetForArgs);
        }

        /**
         * The group counts are Java ints, which are signed. If the native value is unsigned and
         * above 2147483647, it arrives negative: for example 0xFFFFFFFF becomes -1, and it is
         * forwarded that way.
         */
        @SuppressWarnings("unused")
        void Dispatch(MemorySegment thisObject, int ThreadGroupCountX, int ThreadGroupCountY, int ThreadGroupCountZ) {
            javaObject.Dispatch(ThreadGroupCountX, ThreadGroupCountY, ThreadGroupCountZ);
        }

        @SuppressWarnings("unused")
        void DispatchIndirect(MemorySegment thisObject, MemorySegment pBufferForArgs, int AlignedByteOffsetForArgs) {
            javaObject.DispatchIndirect(pBufferForArgs, AlignedByteOffsetForArgs);
        }

        @SuppressWarnings("unused")
        void RSSetState(MemorySegment thisObject, MemorySegment pRasterizerState) {
            javaObject.RSSetState(pRasterizerState);
        }

        @SuppressWarnings("unused")
        void RSSetViewports(MemorySegment thisObject, int NumViewports, MemorySegment pViewports) {
            javaObject.RSSetViewports(NumViewports, pViewports);
        }

        @SuppressWarnings("unused")
        void RSSetScissorRects(MemorySegment thisObject, int NumRects, MemorySegment pRects) {
            javaObject.RSSetScissorRects(NumRects, pRects);
        }

        /**
         * Nine native arguments include five ints. `DstX`, `DstY` and `DstZ` sit between
         * `DstSubresource` and `pSrcResource` on both sides, and `pSrcBox` is passed last as a
         * pointer, which the implementation may need to test for null.
         */
        @SuppressWarnings("unused")
        void CopySubresourceRegion(MemorySegment thisObject, MemorySegment pDstResource, int DstSubresource, int DstX, int DstY, int DstZ, MemorySegment pSrcResource, int SrcSubresource, MemorySegment pSrcBox) {
            javaObject.CopySubresourceRegion(pDstResource, DstSubresource, DstX, DstY, DstZ, pSrcResource, SrcSubresource, pSrcBox);
        }

        @SuppressWarnings("unused")
        void CopyResource(MemorySegment thisObject, MemorySegment pDstResource, MemorySegment pSrcResource) {
            javaObject.CopyResource(pDstResource, pSrcResource);
        }

        /**
         * `pSrcData` is forwarded unread, so stepping through rows by `SrcRowPitch` and slices by
         * `SrcDepthPitch` is left entirely to the implementation. A pitch of zero is passed
         * through unchanged.
         */
        @SuppressWarnings("unused")
        void UpdateSubresource(MemorySegment thisObject, MemorySegment pDstResource, int DstSubresource, MemorySegment pDstBox, MemorySegment pSrcData, int SrcRowPitch, int SrcDepthPitch) {
            javaObject.UpdateSubresource(pDstResource, DstSubresource, pDstBox, pSrcData, SrcRowPitch, SrcDepthPitch);
        }

        @SuppressWarnings("unused")
        void CopyStructureCount(MemorySegment thisObject, MemorySegment pDstBuffer, int DstAlignedByteOffset, MemorySegment pSrcView) {
            javaObject.CopyStructureCount(pDstBuffer, DstAlignedByteOffset, pSrcView);
        }

        @SuppressWarnings("unused")
        void ClearRenderTargetView(MemorySegment thisObject, MemorySegment pRenderTargetView, MemorySegment ColorRGBA) {
            javaObject.ClearRenderTargetView(pRenderTargetView, ColorRGBA);
        }

        @SuppressWarnings("unused")
        void ClearUnorderedAccessViewUint(MemorySegment thisObject, MemorySegment pUnorderedAccessView, MemorySegment Values) {
            javaObject.ClearUnorderedAccessViewUint(pUnorderedAccessView, Values);
        }

        @SuppressWarnings("unused")
        void ClearUnorderedAccessViewFloat(MemorySegment thisObject, MemorySegment pUnorderedAccessView, MemorySegment Values) {
            javaObject.ClearUnorderedAccessViewFloat(pUnorderedAccessView, Values);
        }

        /**
         * `Stencil` arrives as a Java byte, which is signed, so a native value of 255 reaches the
         * implementation as -1. Masking with 0xFF (-1 & 0xFF = 255) recovers the 0 to 255 range.
         * `Depth` and `ClearFlags` pass through unchanged.
         */
        @SuppressWarnings("unused")
        void ClearDepthStencilView(MemorySegment thisObject, MemorySegment pDepthStencilView, int ClearFlags, float Depth, byte Stencil) {
            javaObject.ClearDepthStencilView(pDepthStencilView, ClearFlags, Depth, Stencil);
        }

        @SuppressWarnings("unused")
        void GenerateMips(MemorySegment thisObject, MemorySegment pShaderResourceView) {
            javaObject.GenerateMips(pShaderResourceView);
        }

        @SuppressWarnings("unused")
        void SetResourceMinLOD(MemorySegment thisObject, MemorySegment pResource, float MinLOD) {
            javaObject.SetResourceMinLOD(pResource, MinLOD);
        }

        /**
         * The only forwarding method that returns a float; the implementation's value is returned
         * as it stands, with no rounding or clamping.
         */
        @SuppressWarnings("unused")
        float GetResourceMinLOD(MemorySegment thisObject, MemorySegment pResource) {
            return javaObject.GetResourceMinLOD(pResource);
        }

        @SuppressWarnings("unused")
        void ResolveSubresource(MemorySegment thisObject, MemorySegment pDstResource, int DstSubresource, MemorySegment pSrcResource, int SrcSubresource, int Format) {
            javaObject.ResolveSubresource(pDstResource, DstSubresource, pSrcResource, SrcSubresource, Format);
        }

        /**
         * `RestoreContextState` is an int rather than a boolean, so any nonzero value is forwarded
         * as given; how to read it as a flag is up to the implementation.
         */
        @SuppressWarnings("unused")
        void ExecuteCommandList(MemorySegment thisObject, MemorySegment pCommandList, int RestoreContextState) {
            javaObject.ExecuteCommandList(pCommandList, RestoreContextState);
        }

        @SuppressWarnings("unused")
        void HSSetShaderResources(MemorySegment thisObject, int StartSlot, int NumViews, MemorySegment ppShaderResourceViews) {
            javaObject.HSSetShaderResources(StartSlot, NumViews, ppShaderResourceViews);
        }

        /**
         * Unlike the slot-based setters, the count `NumClassInstances` comes after the array
         * pointer it describes, matching the native order. A zero count with any pointer is
         * forwarded without inspection.
         */
        @SuppressWarnings("unused")
        void HSSetShader(MemorySegment thisObject, MemorySegment pHullShader, MemorySegment ppClassInstances, int NumClassInstances) {
            javaObject.HSSetShader(pHullShader, ppClassInstances, NumClassInstances);
        }

        @SuppressWarnings("unused")
        void HSSetSamplers(MemorySegment thisObject, int StartSlot, int NumSamplers, MemorySegment ppSamplers) {
            javaObject.HSSetSamplers(StartSlot, NumSamplers, ppSamplers);
        }

        @SuppressWarnings("unused")
        void HSSetConstantBuffers(MemorySegment thisObject, int StartSlot, int NumBuffers, MemorySegment ppConstantBuffers) {
            javaObject.HSSetConstantBuffers(StartSlot, NumBuffers, ppConstantBuffers);
        }

        @SuppressWarnings("unused")
        void DSSetShaderResources(MemorySegment thisObject, int StartSlot, int NumViews, MemorySegment ppShaderResourceViews) {
            javaObject.DSSetShaderResources(StartSlot, NumViews, ppShaderResourceViews);
        }

        @SuppressWarnings("unused")
        void DSSetShader(MemorySegment thisObject, MemorySegment pDomainShader, MemorySegment ppClassInstances, int NumClassInstances) {
            javaObject.DSSetShader(pDomainShader, ppClassInstances, NumClassInstances);
        }

        @SuppressWarnings("unused")
        void DSSetSamplers(MemorySegment thisObject, int StartSlot, int NumSamplers, MemorySegment ppSamplers) {
            javaObject.DSSetSamplers(StartSlot, NumSamplers, ppSamplers);
        }

        @SuppressWarnings("unused")
        void DSSetConstantBuffers(MemorySegment thisObject, int StartSlot, int NumBuffers, MemorySegment ppConstantBuffers) {
            javaObject.DSSetConstantBuffers(StartSlot, NumBuffers, ppConstantBuffers);
        }

        @SuppressWarnings("unused")
        void CSSetShaderResources(MemorySegment thisObject, int StartSlot, int NumViews, MemorySegment ppShaderResourceViews) {
            javaObject.CSSetShaderResources(StartSlot, NumViews, ppShaderResourceViews);
        }

        @SuppressWarnings("unused")
        void CSSetUnorderedAccessViews(MemorySegment thisObject, int StartSlot, int NumUAVs, MemorySegment ppUnorderedAccessViews, MemorySegment pUAVInitialCounts) {
            javaObject.CSSetUnorderedAccessViews(StartSlot, NumUAVs, ppUnorderedAccessViews, pUAVInitialCounts);
        }

        @SuppressWarnings("unused")
        void CSSetShader(MemorySegment thisObject, MemorySegment pComputeShader, MemorySegment ppClassInstances, int NumClassInstances) {
            javaObject.CSSetShader(pComputeShader, ppClassInstances, NumClassInstances);
        }

        @SuppressWarnings("unused")
        void CSSetSamplers(MemorySegment thisObject, int StartSlot, int NumSamplers, MemorySegment ppSamplers) {
            javaObject.CSSetSamplers(StartSlot, NumSamplers, ppSamplers);
        }

        @SuppressWarnings("unused")
        void CSSetConstantBuffers(MemorySegment thisObject, int StartSlot, int NumBuffers, MemorySegment ppConstantBuffers) {
            javaObject.CSSetConstantBuffers(StartSlot, NumBuffers, ppConstantBuffers);
        }

        /**
         * The methods from here on are getters. Their pointer arguments are passed as destinations
         * for the implementation to write into; the wrapper itself writes nothing and returns
         * void.
         */
        @SuppressWarnings("unused")
        void VSGetConstantBuffers(MemorySegment thisObject, int StartSlot, int NumBuffers, MemorySegment ppConstantBuffers) {
            javaObject.VSGetConstantBuffers(StartSlot, NumBuffers, ppConstantBuffers);
        }

        @SuppressWarnings("unused")
        void PSGetShaderResources(MemorySegment thisObject, int StartSlot, int NumViews, MemorySegment ppShaderResourceViews) {
            javaObject.PSGetShaderResources(StartSlot, NumViews, ppShaderResourceViews);
        }

        /**
         * `pNumClassInstances` is a pointer rather than an int, so any count must be read from and
         * stored to native memory by the implementation. `ppClassInstances` is forwarded even when
         * it is a null address.
         */
        @SuppressWarnings("unused")
        void PSGetShader(MemorySegment thisObject, MemorySegment ppPixelShader, MemorySegment ppClassInstances, MemorySegment pNumClassInstances) {
            javaObject.PSGetShader(ppPixelShader, ppClassInstances, pNumClassInstances);
        }

        @SuppressWarnings("unused")
        void PSGetSamplers(MemorySegment thisObject, int StartSlot, int NumSamplers, MemorySegment ppSamplers) {
            javaObject.PSGetSamplers(StartSlot, NumSamplers, ppSamplers);
        }

        @SuppressWarnings("unused")
        void VSGetShader(MemorySegment thisObject, MemorySegment ppVertexShader, MemorySegment ppClassInstances, MemorySegment pNumClassInstances) {
            javaObject.VSGetShader(ppVertexShader, ppClassInstances, pNumClassInstances);
        }

        @SuppressWarnings("unused")
        void PSGetConstantBuffers(MemorySegment thisObject, int StartSlot, int NumBuffers, MemorySegment ppConstantBuffers) {
            javaObject.PSGetConstantBuffers(StartSlot, NumBuffers, ppConstantBuffers);
        }

        @SuppressWarnings("unused")
        void IAGetInputLayout(MemorySegment thisObject, MemorySegment ppInputLayout) {
            javaObject.IAGetInputLayout(ppInputLayout);
        }

        @SuppressWarnings("unused")
        void IAGetVertexBuffers(MemorySegment thisObject, int StartSlot, int NumBuffers, MemorySegment ppVertexBuffers, MemorySegment pStrides, MemorySegment pOffsets) {
            javaObject.IAGetVertexBuffers(StartSlot, NumBuffers, ppVertexBuffers, pStrides, pOffsets);
        }

        /**
         * `Format` and `Offset` are pointer segments here, whereas the setters pass such values as
         * ints. The implementation therefore stores its results through them instead of returning
         * them.
         */
        @SuppressWarnings("unused")
        void IAGetIndexBuffer(MemorySegment thisObject, MemorySegment pIndexBuffer, MemorySegment Format, MemorySegment Offset) {
            javaObject.IAGetIndexBuffer(pIndexBuffer, Format, Offset);
        }

        @SuppressWarnings("unused")
        void GSGetConstantBuffers(MemorySegment thisObject, int StartSlot, int NumBuffers, MemorySegment ppConstantBuffers) {
            javaObject.GSGetConstantBuffers(StartSlot, NumBuffers, ppConstantBuffers);
        }

        @SuppressWarnings("unused")
        void GSGetShader(MemorySegment thisObject, MemorySegment ppGeometryShader, MemorySegment ppClassInstances, MemorySegment pNumClassInstances) {
            javaObject.GSGetShader(ppGeometryShader, ppClassInstances, pNumClassInstances);
        }

        @SuppressWarnings("unused")
        void IAGetPrimitiveTopology(MemorySegment thisObject, MemorySegment pTopology) {
            javaObject.IAGetPrimitiveTopology(pTopology);
        }

        @SuppressWarnings("unused")
        void VSGetShaderResources(MemorySegment thisObject, int StartSlot, int NumViews, MemorySegment ppShaderResourceViews) {
            javaObject.VSGetShaderResources(StartSlot, NumViews, ppShaderResourceViews);
        }

        @SuppressWarnings("unused")
        void VSGetSamplers(MemorySegment thisObject, int StartSlot, int NumSamplers, MemorySegment ppSamplers) {
            javaObject.VSGetSamplers(StartSlot, NumSamplers, ppSamplers);
        }

        /**
         * Both arguments are output pointers, so the predicate object and its value reach native
         * code only through the implementation's writes into these segments.
         */
        @SuppressWarnings("unused")
        void GetPredication(MemorySegment thisObject, MemorySegment ppPredicate, MemorySegment pPredicateValue) {
            javaObject.GetPredication(ppPredicate, pPredicateValue);
        }

        @SuppressWarnings("unused")
        void GSGetShaderResources(MemorySegment thisObject, int StartSlot, int NumViews, MemorySegment ppShaderResourceViews) {
            javaObject.GSGetShaderResources(StartSlot, NumViews, ppShaderResourceViews);
        }

        @SuppressWarnings("unused")
        void GSGetSamplers(MemorySegment thisObject, int StartSlot, int NumSamplers, MemorySegment ppSamplers) {
            javaObject.GSGetSamplers(StartSlot, NumSamplers, ppSamplers);
        }

        @SuppressWarnings("unused")
        void OMGetRenderTargets(MemorySegment thisObject, int NumViews, MemorySegment ppRenderTargetViews, MemorySegment ppDepthStencilView) {
            javaObject.OMGetRenderTargets(NumViews, ppRenderTargetViews, ppDepthStencilView);
        }

        @SuppressWarnings("unused")
        void OMGetRenderTargetsAndUnorderedAccessViews(MemorySegment thisObject, int NumRTVs, MemorySegment ppRenderTargetViews, MemorySegment ppDepthStencilView, int UAVStartSlot, int NumUAVs, MemorySegment ppUnorderedAccessViews) {
            javaObject.OMGetRenderTargetsAndUnorderedAccessViews(NumRTVs, ppRenderTargetViews, ppDepthStencilView, UAVStartSlot, NumUAVs, ppUnorderedAccessViews);
        }

        @SuppressWarnings("unused")
        void OMGetBlendState(MemorySegment thisObject, MemorySegment ppBlendState, MemorySegment BlendFactor, MemorySegment pSampleMask) {
            javaObject.OMGetBlendState(ppBlendState, BlendFactor, pSampleMask);
        }

        @SuppressWarnings("unused")
        void OMGetDepthStencilState(MemorySegment thisObject, MemorySegment ppDepthStencilState, MemorySegment pStencilRef) {
            javaObject.OMGetDepthStencilState(ppDepthStencilState, pStencilRef);
        }

        @SuppressWarnings("unused")
        void SOGetTargets(MemorySegment thisObject, int NumBuffers, MemorySegment ppSOTargets) {
            javaObject.SOGetTargets(NumBuffers, ppSOTargets);
        }

        @SuppressWarnings("unused")
        void RSGetState(MemorySegment thisObject, MemorySegment ppRasterizerState) {
            javaObject.RSGetState(ppRasterizerState);
        }

        /**
         * No int count is passed, only the two pointers. How many entries `pViewports` can hold
         * must be read from `pNumViewports` by the implementation.
         */
        @SuppressWarnings("unused")
        void RSGetViewports(MemorySegment thisObject, MemorySegment pNumViewports, MemorySegment pViewports) {
            javaObject.RSGetViewports(pNumViewports, pViewports);
        }

        /**
         * Same shape as `RSGetViewports`: the rectangle count travels through `pNumRects` rather
         * than as an int argument.
         */
        @SuppressWarnings("unused")
        void RSGetScissorRects(MemorySegment thisObject, MemorySegment pNumRects, MemorySegment pRects) {
            javaObject.RSGetScissorRects(pNumRects, pRects);
        }

        @SuppressWarnings("unused")
        void HSGetShaderResources(MemorySegment thisObject, int StartSlot, int NumViews, MemorySegment ppShaderResourceViews) {
            javaObject.HSGetShaderResources(StartSlot, NumViews, ppShaderResourceViews);
        }

        @SuppressWarnings("unused")
        void HSGetShader(MemorySegment thisObject, MemorySegment ppHullShader, MemorySegment ppClassInstances, MemorySegment pNumClassInstances) {
            javaObject.HSGetShader(ppHullShader, ppClassInstances, pNumClassInstances);
        }

        @SuppressWarnings("unused")
        void HSGetSamplers(MemorySegment thisObject, int StartSlot, int NumSamplers, MemorySegment ppSamplers) {
            javaObject.HSGetSamplers(StartSlot, NumSamplers, ppSamplers);
        }

        @SuppressWarnings("unused")
        void HSGetConstantBuffers(MemorySegment thisObject, int StartSlot, int NumBuffers, MemorySegment ppConstantBuffers) {
            javaObject.HSGetConstantBuffers(StartSlot, NumBuffers, ppConstantBuffers);
        }

        @SuppressWarnings("unused")
        void DSGetShaderResources(MemorySegment thisObject, int StartSlot, int NumViews, MemorySegment ppShaderResourceViews) {
            javaObject.DSGetShaderResources(StartSlot, NumViews, ppShaderResourceViews);
        }

        @SuppressWarnings("unused")
        void DSGetShader(MemorySegment thisObject, MemorySegment ppDomainShader, MemorySegment ppClassInstances, MemorySegment pNumClassInstances) {
            javaObject.DSGetShader(ppDomainShader, ppClassInstances, pNumClassInstances);
        }

        @SuppressWarnings("unused")
        void DSGetSamplers(MemorySegment thisObject, int StartSlot, int NumSamplers, MemorySegment ppSamplers) {
            javaObject.DSGetSamplers(StartSlot, NumSamplers, ppSamplers);
        }

        @SuppressWarnings("unused")
        void DSGetConstantBuffers(MemorySegment thisObject, int StartSlot, int NumBuffers, MemorySegment ppConstantBuffers) {
            javaObject.DSGetConstantBuffers(StartSlot, NumBuffers, ppConstantBuffers);
        }

        @SuppressWarnings("unused")
        void CSGetShaderResources(MemorySegment thisObject, int StartSlot, int NumViews, MemorySegment ppShaderResourceViews) {
            javaObject.CSGetShaderResources(StartSlot, NumViews, ppShaderResourceViews);
        }

        /**
         * Unlike `CSSetUnorderedAccessViews`, there is no initial-counts pointer, so this getter
         * forwards only the slot range and the destination array.
         */
        @SuppressWarnings("unused")
        void CSGetUnorderedAccessViews(MemorySegment thisObject, int StartSlot, int NumUAVs, MemorySegment ppUnorderedAccessViews) {
            javaObject.CSGetUnorderedAccessViews(StartSlot, NumUAVs, ppUnorderedAccessViews);
        }

        @SuppressWarnings("unused")
        void CSGetShader(MemorySegment thisObject, MemorySegment ppComputeShader, MemorySegment ppClassInstances, MemorySegment pNumClassInstances) {
            javaObject.CSGetShader(ppComputeShader, ppClassInstances, pNumClassInstances);
        }

        @SuppressWarnings("unused")
        void CSGetSamplers(MemorySegment thisObject, int StartSlot, int NumSamplers, MemorySegment ppSamplers) {
            javaObject.CSGetSamplers(StartSlot, NumSamplers, ppSamplers);
        }

        @SuppressWarnings("unused")
        void CSGetConstantBuffers(MemorySegment thisObject, int StartSlot, int NumBuffers, MemorySegment ppConstantBuffers) {
            javaObject.CSGetConstantBuffers(StartSlot, NumBuffers, ppConstantBuffers);
        }

        /**
         * Carries only the interface pointer, so the implementation receives no arguments and
         * decides alone what state to reset.
         */
        @SuppressWarnings("unused")
        void ClearState(MemorySegment thisObject) {
            javaObject.ClearState();
        }

        /**
         * No arguments and no return value reach the native caller, so any failure inside the
         * implementation's `Flush` has no way back except an exception, which `Flush` must not let
         * escape.
         */
        @SuppressWarnings("unused")
        void Flush(MemorySegment thisObject) {
            javaObject.Flush();
        }

        /**
         * Returns the implementation's int directly as the native return value, with no
         * translation of the type code here.
         */
        @SuppressWarnings("unused")
        int GetType(MemorySegment thisObject) {
            return javaObject.GetType();
        }

        /**
         * Like `GetType`, this passes the int result straight back; flag bits are neither masked
         * nor checked.
         */
        @SuppressWarnings("unused")
        int GetContextFlags(MemorySegment thisObject) {
            return javaObject.GetContextFlags();
        }

        /**
         * The only int-returning method that also takes an output pointer. The created command
         * list is written through `ppCommandList` by the implementation, while the returned int
         * goes back as the call's status.
         */
        @SuppressWarnings("unused")
        int FinishCommandList(MemorySegment thisObject, int RestoreDeferredContextState, MemorySegment ppCommandList) {
            return javaObject.FinishCommandList(RestoreDeferredContextState, ppCommandList);
        }
    }

    /*
     * Static table of the upcall descriptors and their method handles.
     */
    class $UPCALL_IMPL {

        /**
         * Static initializers run in textual order when `$UPCALL_IMPL` is first initialized, so
         * `DESCRIPTORS` is already assigned when `createHandles` runs; swapping these two
         * declarations would change that.
         */
        private static final FunctionDescriptor[] DESCRIPTORS = createDescriptors();

        /**
         * Built once and shared by every use of the class. If `createHandles` throws,
         * initialization fails with `ExceptionInInitializerError`, and later uses of
         * `$UPCALL_IMPL` fail with `NoClassDefFoundError`.
         */
        private static final MethodHandle[] HANDLES = createHandles();

        // Builds the upcall function descriptors for the device context's native methods.
        private static FunctionDescriptor[] createDescriptors() {
            // The array length fixes the index range at 0 to 114, and every slot below is filled
            // in order, so none is left null; adding a descriptor means raising this size, or the
            // store throws ArrayIndexOutOfBoundsException.
            final var descriptors = new FunctionDescriptor[115];
            // Every descriptor starts with a plain ValueLayout.ADDRESS parameter that has no
            // target layout, so an upcall receives it as a zero-length segment that must be
            // reinterpreted before any read. Results are JAVA_INT through of, none through ofVoid,
            // or JAVA_FLOAT in slot 56. This slot and slot 6 share one shape: a 16-byte struct
            // pointer and then a pointer-to-pointer.
            descriptors[0] = FunctionDescriptor.of(ValueLayout.JAVA_INT, ValueLayout.ADDRESS, ID3D11DeviceContext.ADDRESS$STRUCT_16_4, ID3D11DeviceContext.ADDRESS$ADDRESS);
            // Slots 1 and 2 take only the leading address and return an int; slots 112 and 113
            // repeat this shape.
            descriptors[1] = FunctionDescriptor.of(ValueLayout.JAVA_INT, ValueLayout.ADDRESS);
            descriptors[2] = FunctionDescriptor.of(ValueLayout.JAVA_INT, ValueLayout.ADDRESS);
            descriptors[3] = FunctionDescriptor.ofVoid(ValueLayout.ADDRESS, ID3D11DeviceContext.ADDRESS$ADDRESS);
            // Slot 4 differs from slot 0 by an unbounded pointer followed by a final plain
            // address, which arrives with zero length.
            descriptors[4] = FunctionDescriptor.of(ValueLayout.JAVA_INT, ValueLayout.ADDRESS, ID3D11DeviceContext.ADDRESS$STRUCT_16_4, ID3D11DeviceContext.ADDRESS$UNKNOWN_SIZE, ValueLayout.ADDRESS);
            // The last pointer here is plain ADDRESS, so unlike an ADDRESS$ADDRESS argument its
            // segment has size 0 and needs reinterpret before use.
            descriptors[5] = FunctionDescriptor.of(ValueLayout.JAVA_INT, ValueLayout.ADDRESS, ID3D11DeviceContext.ADDRESS$STRUCT_16_4, ValueLayout.JAVA_INT, ValueLayout.ADDRESS);
            descriptors[6] = FunctionDescriptor.of(ValueLayout.JAVA_INT, ValueLayout.ADDRESS, ID3D11DeviceContext.ADDRESS$STRUCT_16_4, ID3D11DeviceContext.ADDRESS$ADDRESS);
            // Two ints followed by a pointer-to-pointer is the most repeated shape, used again in
            // slots 8, 10, 16 and many later slots up to 109; each copy is a separate
            // FunctionDescriptor that compares equal to the others.
            descriptors[7] = FunctionDescriptor.ofVoid(ValueLayout.ADDRESS, ValueLayout.JAVA_INT, ValueLayout.JAVA_INT, ID3D11DeviceContext.ADDRESS$ADDRESS);
            descriptors[8] = FunctionDescriptor.ofVoid(ValueLayout.ADDRESS, ValueLayout.JAVA_INT, ValueLayout.JAVA_INT, ID3D11DeviceContext.ADDRESS$ADDRESS);
            // Slots 9 and 11, and several later ones such as 23 and 60, take two
            // pointer-to-pointer arguments and then an int.
            descriptors[9] = FunctionDescriptor.ofVoid(ValueLayout.ADDRESS, ID3D11DeviceContext.ADDRESS$ADDRESS, ID3D11DeviceContext.ADDRESS$ADDRESS, ValueLayout.JAVA_INT);
            descriptors[10] = FunctionDescriptor.ofVoid(ValueLayout.ADDRESS, ValueLayout.JAVA_INT, ValueLayout.JAVA_INT, ID3D11DeviceContext.ADDRESS$ADDRESS);
            descriptors[11] = FunctionDescriptor.ofVoid(ValueLayout.ADDRESS, ID3D11DeviceContext.ADDRESS$ADDRESS, ID3D11DeviceContext.ADDRESS$ADDRESS, ValueLayout.JAVA_INT);
            // Slots 12 and 13 pass only ints after the leading address: three here and two in the
            // next slot.
            descriptors[12] = FunctionDescriptor.ofVoid(ValueLayout.ADDRESS, ValueLayout.JAVA_INT, ValueLayout.JAVA_INT, ValueLayout.JAVA_INT);
            descriptors[13] = FunctionDescriptor.ofVoid(ValueLayout.ADDRESS, ValueLayout.JAVA_INT, ValueLayout.JAVA_INT);
            // The only slot that uses ADDRESS$STRUCT_16_8; it returns an int after a
            // pointer-to-pointer, three ints and the 8-aligned 16-byte struct pointer.
            descriptors[14] = FunctionDescriptor.of(ValueLayout.JAVA_INT, ValueLayout.ADDRESS, ID3D11DeviceContext.ADDRESS$ADDRESS, ValueLayout.JAVA_INT, ValueLayout.JAVA_INT, ValueLayout.JAVA_INT, ID3D11DeviceContext.ADDRESS$STRUCT_16_8);
            descriptors[15] = FunctionDescriptor.ofVoid(ValueLayout.ADDRESS, ID3D11DeviceContext.ADDRESS$ADDRESS, ValueLayout.JAVA_INT);
            descriptors[16] = FunctionDescriptor.ofVoid(ValueLayout.ADDRESS, ValueLayout.JAVA_INT, ValueLayout.JAVA_INT, ID3D11DeviceContext.ADDRESS$ADDRESS);
            descriptors[17] = FunctionDescriptor.ofVoid(ValueLayout.ADDRESS, ID3D11DeviceContext.ADDRESS$ADDRESS);
            // Two unbounded pointers close this signature, and each arrives as a segment of
            // Long.MAX_VALUE bytes; slot 79 has the same shape.
            descriptors[18] = FunctionDescriptor.ofVoid(ValueLayout.ADDRESS, ValueLayout.JAVA_INT, ValueLayout.JAVA_INT, ID3D11DeviceContext.ADDRESS$ADDRESS, ID3D11DeviceContext.ADDRESS$UNKNOWN_SIZE, ID3D11DeviceContext.ADDRESS$UNKNOWN_SIZE);
            descriptors[19] = FunctionDescriptor.ofVoid(ValueLayout.ADDRESS, ID3D11DeviceContext.ADDRESS$ADDRESS, ValueLayout.JAVA_INT, ValueLayout.JAVA_INT);
            // Slots 20 and 21 carry five and four ints, with no pointers after the leading
            // address.
            descriptors[20] = FunctionDescriptor.ofVoid(ValueLayout.ADDRESS, ValueLayout.JAVA_INT, ValueLayout.JAVA_INT, ValueLayout.JAVA_INT, ValueLayout.JAVA_INT, ValueLayout.JAVA_INT);
            descriptors[21] = FunctionDescriptor.ofVoid(ValueLayout.ADDRESS, ValueLayout.JAVA_INT, ValueLayout.JAVA_INT, ValueLayout.JAVA_INT, ValueLayout.JAVA_INT);
            descriptors[22] = FunctionDescriptor.ofVoid(ValueLayout.ADDRESS, ValueLayout.JAVA_INT, ValueLayout.JAVA_INT, ID3D11DeviceContext.ADDRESS$ADDRESS);
            descriptors[23] = FunctionDescriptor.ofVoid(ValueLayout.ADDRESS, ID3D11DeviceContext.ADDRESS$ADDRESS, ID3D11DeviceContext.ADDRESS$ADDRESS, ValueLayout.JAVA_INT);
            // A lone int follows the leading address, so the upcall needs no memory access beyond
            // the first parameter.
            descriptors[24] = FunctionDescriptor.ofVoid(ValueLayout.ADDRESS, ValueLayout.JAVA_INT);
            descriptors[25] = FunctionDescriptor.ofVoid(ValueLayout.ADDRESS, ValueLayout.JAVA_INT, ValueLayout.JAVA_INT, ID3D11DeviceContext.ADDRESS$ADDRESS);
            descriptors[26] = FunctionDescriptor.ofVoid(ValueLayout.ADDRESS, ValueLayout.JAVA_INT, ValueLayout.JAVA_INT, ID3D11DeviceContext.ADDRESS$ADDRESS);
            descriptors[27] = FunctionDescriptor.ofVoid(ValueLayout.ADDRESS, ID3D11DeviceContext.ADDRESS$ADDRESS);
            descriptors[28] = FunctionDescriptor.ofVoid(ValueLayout.ADDRESS, ID3D11DeviceContext.ADDRESS$ADDRESS);
            // Returns an int and puts a plain zero-length address between a sized
            // pointer-to-pointer and two trailing ints.
            descriptors[29] = FunctionDescriptor.of(ValueLayout.JAVA_INT, ValueLayout.ADDRESS, ID3D11DeviceContext.ADDRESS$ADDRESS, ValueLayout.ADDRESS, ValueLayout.JAVA_INT, ValueLayout.JAVA_INT);
            descriptors[30] = FunctionDescriptor.ofVoid(ValueLayout.ADDRESS, ID3D11DeviceContext.ADDRESS$ADDRESS, ValueLayout.JAVA_INT);
            descriptors[31] = FunctionDescriptor.ofVoid(ValueLayout.ADDRESS, ValueLayout.JAVA_INT, ValueLayout.JAVA_INT, ID3D11DeviceContext.ADDRESS$ADDRESS);
            descriptors[32] = FunctionDescriptor.ofVoid(ValueLayout.ADDRESS, ValueLayout.JAVA_INT, ValueLayout.JAVA_INT, ID3D11DeviceContext.ADDRESS$ADDRESS);
            descriptors[33] = FunctionDescriptor.ofVoid(ValueLayout.ADDRESS, ValueLayout.JAVA_INT, ID3D11DeviceContext.ADDRESS$ADDRESS, ID3D11DeviceContext.ADDRESS$ADDRESS);
            // Eight parameters in all; the final unbounded pointer is the only one whose size its
            // layout does not bound.
            descriptors[34] = FunctionDescriptor.ofVoid(ValueLayout.ADDRESS, ValueLayout.JAVA_INT, ID3D11DeviceContext.ADDRESS$ADDRESS, ID3D11DeviceContext.ADDRESS$ADDRESS, ValueLayout.JAVA_INT, ValueLayout.JAVA_INT, ID3D11DeviceContext.ADDRESS$ADDRESS, ID3D11DeviceContext.ADDRESS$UNKNOWN_SIZE);
            descriptors[35] = FunctionDescriptor.ofVoid(ValueLayout.ADDRESS, ID3D11DeviceContext.ADDRESS$ADDRESS, ID3D11DeviceContext.ADDRESS$UNKNOWN_SIZE, ValueLayout.JAVA_INT);
            descriptors[36] = FunctionDescriptor.ofVoid(ValueLayout.ADDRESS, ID3D11DeviceContext.ADDRESS$ADDRESS, ValueLayout.JAVA_INT);
            descriptors[37] = FunctionDescriptor.ofVoid(ValueLayout.ADDRESS, ValueLayout.JAVA_INT, ID3D11DeviceContext.ADDRESS$ADDRESS, ID3D11DeviceContext.ADDRESS$UNKNOWN_SIZE);
            // Slot 38 takes just the leading address and returns nothing, as do slots 110 and 111.
            descriptors[38] = FunctionDescriptor.ofVoid(ValueLayout.ADDRESS);
            descriptors[39] = FunctionDescriptor.ofVoid(ValueLayout.ADDRESS, ID3D11DeviceContext.ADDRESS$ADDRESS, ValueLayout.JAVA_INT);
            descriptors[40] = FunctionDescriptor.ofVoid(ValueLayout.ADDRESS, ID3D11DeviceContext.ADDRESS$ADDRESS, ValueLayout.JAVA_INT);
            descriptors[41] = FunctionDescriptor.ofVoid(ValueLayout.ADDRESS, ValueLayout.JAVA_INT, ValueLayout.JAVA_INT, ValueLayout.JAVA_INT);
            descriptors[42] = FunctionDescriptor.ofVoid(ValueLayout.ADDRESS, ID3D11DeviceContext.ADDRESS$ADDRESS, ValueLayout.JAVA_INT);
            descriptors[43] = FunctionDescriptor.ofVoid(ValueLayout.ADDRESS, ID3D11DeviceContext.ADDRESS$ADDRESS);
            // Slots 44 and 45 pass an int and then a struct pointer, 24 bytes here and 16 bytes in
            // the next slot.
            descriptors[44] = FunctionDescriptor.ofVoid(ValueLayout.ADDRESS, ValueLayout.JAVA_INT, ID3D11DeviceContext.ADDRESS$STRUCT_24_4);
            descriptors[45] = FunctionDescriptor.ofVoid(ValueLayout.ADDRESS, ValueLayout.JAVA_INT, ID3D11DeviceContext.ADDRESS$STRUCT_16_4);
            // Nine parameters, the longest list in the table, ending in a 24-byte struct pointer
            // after four ints, a pointer-to-pointer and one more int.
            descriptors[46] = FunctionDescriptor.ofVoid(ValueLayout.ADDRESS, ID3D11DeviceContext.ADDRESS$ADDRESS, ValueLayout.JAVA_INT, ValueLayout.JAVA_INT, ValueLayout.JAVA_INT, ValueLayout.JAVA_INT, ID3D11DeviceContext.ADDRESS$ADDRESS, ValueLayout.JAVA_INT, ID3D11DeviceContext.ADDRESS$STRUCT_24_4);
            descriptors[47] = FunctionDescriptor.ofVoid(ValueLayout.ADDRESS, ID3D11DeviceContext.ADDRESS$ADDRESS, ID3D11DeviceContext.ADDRESS$ADDRESS);
            // A plain ADDRESS sits in the middle of this list, so that argument alone arrives with
            // zero length, while the 24-byte struct pointer before it is sized.
            descriptors[48] = FunctionDescriptor.ofVoid(ValueLayout.ADDRESS, ID3D11DeviceContext.ADDRESS$ADDRESS, ValueLayout.JAVA_INT, ID3D11DeviceContext.ADDRESS$STRUCT_24_4, ValueLayout.ADDRESS, ValueLayout.JAVA_INT, ValueLayout.JAVA_INT);
            descriptors[49] = FunctionDescriptor.ofVoid(ValueLayout.ADDRESS, ID3D11DeviceContext.ADDRESS$ADDRESS, ValueLayout.JAVA_INT, ID3D11DeviceContext.ADDRESS$ADDRESS);
            descriptors[50] = FunctionDescriptor.ofVoid(ValueLayout.ADDRESS, ID3D11DeviceContext.ADDRESS$ADDRESS, ID3D11DeviceContext.ADDRESS$UNKNOWN_SIZE);
            descriptors[51] = FunctionDescriptor.ofVoid(ValueLayout.ADDRESS, ID3D11DeviceContext.ADDRESS$ADDRESS, ID3D11DeviceContext.ADDRESS$UNKNOWN_SIZE);
            descriptors[52] = FunctionDescriptor.ofVoid(ValueLayout.ADDRESS, ID3D11DeviceContext.ADDRESS$ADDRESS, ID3D11DeviceContext.ADDRESS$UNKNOWN_SIZE);
            // The only slot with a JAVA_BYTE parameter, seen in Java as a one-byte byte value; it
            // follows an int and a JAVA_FLOAT.
            descriptors[53] = FunctionDescriptor.ofVoid(ValueLayout.ADDRESS, ID3D11DeviceContext.ADDRESS$ADDRESS, ValueLayout.JAVA_INT, ValueLayout.JAVA_FLOAT, ValueLayout.JAVA_BYTE);
            descriptors[54] = FunctionDescriptor.ofVoid(ValueLayout.ADDRESS, ID3D11DeviceContext.ADDRESS$ADDRESS);
            descriptors[55] = FunctionDescriptor.ofVoid(ValueLayout.ADDRESS, ID3D11DeviceContext.ADDRESS$ADDRESS, ValueLayout.JAVA_FLOAT);
            // The only return that is neither void nor int: an upcall bound to this slot must
            // return a Java float.
            descriptors[56] = FunctionDescriptor.of(ValueLayout.JAVA_FLOAT, ValueLayout.ADDRESS, ID3D11DeviceContext.ADDRESS$ADDRESS);
            descriptors[57] = FunctionDescriptor.ofVoid(ValueLayout.ADDRESS, ID3D11DeviceContext.ADDRESS$ADDRESS, ValueLayout.JAVA_INT, ID3D11DeviceContext.ADDRESS$ADDRESS, ValueLayout.JAVA_INT, ValueLayout.JAVA_INT);
            descriptors[58] = FunctionDescriptor.ofVoid(ValueLayout.ADDRESS, ID3D11DeviceContext.ADDRESS$ADDRESS, ValueLayout.JAVA_INT);
            descriptors[59] = FunctionDescriptor.ofVoid(ValueLayout.ADDRESS, ValueLayout.JAVA_INT, ValueLayout.JAVA_INT, ID3D11DeviceContext.ADDRESS$ADDRESS);
            descriptors[60] = FunctionDescriptor.ofVoid(ValueLayout.ADDRESS, ID3D11DeviceContext.ADDRESS$ADDRESS, ID3D11DeviceContext.ADDRESS$ADDRESS, ValueLayout.JAVA_INT);
            descriptors[61] = FunctionDescriptor.ofVoid(ValueLayout.ADDRESS, ValueLayout.JAVA_INT, ValueLayout.JAVA_INT, ID3D11DeviceContext.ADDRESS$ADDRESS);
            descriptors[62] = FunctionDescriptor.ofVoid(ValueLayout.ADDRESS, ValueLayout.JAVA_INT, ValueLayout.JAVA_INT, ID3D11DeviceContext.ADDRESS$ADDRESS);
            descriptors[63] = FunctionDescriptor.ofVoid(ValueLayout.ADDRESS, ValueLayout.JAVA_INT, ValueLayout.JAVA_INT, ID3D11DeviceContext.ADDRESS$ADDRESS);
            descriptors[64] = FunctionDescriptor.ofVoid(ValueLayout.ADDRESS, ID3D11DeviceContext.ADDRESS$ADDRESS, ID3D11DeviceContext.ADDRESS$ADDRESS, ValueLayout.JAVA_INT);
            descriptors[65] = FunctionDescriptor.ofVoid(ValueLayout.ADDRESS, ValueLayout.JAVA_INT, ValueLayout.JAVA_INT, ID3D11DeviceContext.ADDRESS$ADDRESS);
            descriptors[66] = FunctionDescriptor.ofVoid(ValueLayout.ADDRESS, ValueLayout.JAVA_INT, ValueLayout.JAVA_INT, ID3D11DeviceContext.ADDRESS$ADDRESS);
            descriptors[67] = FunctionDescriptor.ofVoid(ValueLayout.ADDRESS, ValueLayout.JAVA_INT, ValueLayout.JAVA_INT, ID3D11DeviceContext.ADDRESS$ADDRESS);
            descriptors[68] = FunctionDescriptor.ofVoid(ValueLayout.ADDRESS, ValueLayout.JAVA_INT, ValueLayout.JAVA_INT, ID3D11DeviceContext.ADDRESS$ADDRESS, ID3D11DeviceContext.ADDRESS$UNKNOWN_SIZE);
            descriptors[69] = FunctionDescriptor.ofVoid(ValueLayout.ADDRESS, ID3D11DeviceContext.ADDRESS$ADDRESS, ID3D11DeviceContext.ADDRESS$ADDRESS, ValueLayout.JAVA_INT);
            descriptors[70] = FunctionDescriptor.ofVoid(ValueLayout.ADDRESS, ValueLayout.JAVA_INT, ValueLayout.JAVA_INT, ID3D11DeviceContext.ADDRESS$ADDRESS);
            descriptors[71] = FunctionDescriptor.ofVoid(ValueLayout.ADDRESS, ValueLayout.JAVA_INT, ValueLayout.JAVA_INT, ID3D11DeviceContext.ADDRESS$ADDRESS);
            descriptors[72] = FunctionDescriptor.ofVoid(ValueLayout.ADDRESS, ValueLayout.JAVA_INT, ValueLayout.JAVA_INT, ID3D11DeviceContext.ADDRESS$ADDRESS);
            descriptors[73] = FunctionDescriptor.ofVoid(ValueLayout.ADDRESS, ValueLayout.JAVA_INT, ValueLayout.JAVA_INT, ID3D11DeviceContext.ADDRESS$ADDRESS);
            descriptors[74] = FunctionDescriptor.ofVoid(ValueLayout.ADDRESS, ID3D11DeviceContext.ADDRESS$ADDRESS, ID3D11DeviceContext.ADDRESS$ADDRESS, ID3D11DeviceContext.ADDRESS$UNKNOWN_SIZE);
            descriptors[75] = FunctionDescriptor.ofVoid(ValueLayout.ADDRESS, ValueLayout.JAVA_INT, ValueLayout.JAVA_INT, ID3D11DeviceContext.ADDRESS$ADDRESS);
            descriptors[76] = FunctionDescriptor.ofVoid(ValueLayout.ADDRESS, ID3D11DeviceContext.ADDRESS$ADDRESS, ID3D11DeviceContext.ADDRESS$ADDRESS, ID3D11DeviceContext.ADDRESS$UNKNOWN_SIZE);
            descriptors[77] = FunctionDescriptor.ofVoid(ValueLayout.ADDRESS, ValueLayout.JAVA_INT, ValueLayout.JAVA_INT, ID3D11DeviceContext.ADDRESS$ADDRESS);
            descriptors[78] = FunctionDescriptor.ofVoid(ValueLayout.ADDRESS, ID3D11DeviceContext.ADDRESS$ADDRESS);
            descriptors[79] = FunctionDescriptor.ofVoid(ValueLayout.ADDRESS, ValueLayout.JAVA_INT, ValueLayout.JAVA_INT, ID3D11DeviceContext.ADDRESS$ADDRESS, ID3D11DeviceContext.ADDRESS$UNKNOWN_SIZE, ID3D11DeviceContext.ADDRESS$UNKNOWN_SIZE);
            descriptors[80] = FunctionDescriptor.ofVoid(ValueLayout.ADDRESS, ID3D11DeviceContext.ADDRESS$ADDRESS, ID3D11DeviceContext.ADDRESS$UNKNOWN_SIZE, ID3D11DeviceContext.ADDRESS$UNKNOWN_SIZE);
            descriptors[81] = FunctionDescriptor.ofVoid(ValueLayout.ADDRESS, ValueLayout.JAVA_INT, ValueLayout.JAVA_INT, ID3D11DeviceContext.ADDRESS$ADDRESS);
            descriptors[82] = FunctionDescriptor.ofVoid(ValueLayout.ADDRESS, ID3D11DeviceContext.ADDRESS$ADDRESS, ID3D11DeviceContext.ADDRESS$ADDRESS, ID3D11DeviceContext.ADDRESS$UNKNOWN_SIZE);
            // A single unbounded pointer follows the leading address, so its segment gives no
            // bound for reads.
            descriptors[83] = FunctionDescriptor.ofVoid(ValueLayout.ADDRESS, ID3D11DeviceContext.ADDRESS$UNKNOWN_SIZE);
            descriptors[84] = FunctionDescriptor.ofVoid(ValueLayout.ADDRESS, ValueLayout.JAVA_INT, ValueLayout.JAVA_INT, ID3D11DeviceContext.ADDRESS$ADDRESS);
            descriptors[85] = FunctionDescriptor.ofVoid(ValueLayout.ADDRESS, ValueLayout.JAVA_INT, ValueLayout.JAVA_INT, ID3D11DeviceContext.ADDRESS$ADDRESS);
            descriptors[86] = FunctionDescriptor.ofVoid(ValueLayout.ADDRESS, ID3D11DeviceContext.ADDRESS$ADDRESS, ID3D11DeviceContext.ADDRESS$UNKNOWN_SIZE);
            descriptors[87] = FunctionDescriptor.ofVoid(ValueLayout.ADDRESS, ValueLayout.JAVA_INT, ValueLayout.JAVA_INT, ID3D11DeviceContext.ADDRESS$ADDRESS);
            descriptors[88] = FunctionDescriptor.ofVoid(ValueLayout.ADDRESS, ValueLayout.JAVA_INT, ValueLayout.JAVA_INT, ID3D11DeviceContext.ADDRESS$ADDRESS);
            descriptors[89] = FunctionDescriptor.ofVoid(ValueLayout.ADDRESS, ValueLayout.JAVA_INT, ID3D11DeviceContext.ADDRESS$ADDRESS, ID3D11DeviceContext.ADDRESS$ADDRESS);
            descriptors[90] = FunctionDescriptor.ofVoid(ValueLayout.ADDRESS, ValueLayout.JAVA_INT, ID3D11DeviceContext.ADDRESS$ADDRESS, ID3D11DeviceContext.ADDRESS$ADDRESS, ValueLayout.JAVA_INT, ValueLayout.JAVA_INT, ID3D11DeviceContext.ADDRESS$ADDRESS);
            descriptors[91] = FunctionDescriptor.ofVoid(ValueLayout.ADDRESS, ID3D11DeviceContext.ADDRESS$ADDRESS, ID3D11DeviceContext.ADDRESS$UNKNOWN_SIZE, ID3D11DeviceContext.ADDRESS$UNKNOWN_SIZE);
            descriptors[92] = FunctionDescriptor.ofVoid(ValueLayout.ADDRESS, ID3D11DeviceContext.ADDRESS$ADDRESS, ID3D11DeviceContext.ADDRESS$UNKNOWN_SIZE);
            descriptors[93] = FunctionDescriptor.ofVoid(ValueLayout.ADDRESS, ValueLayout.JAVA_INT, ID3D11DeviceContext.ADDRESS$ADDRESS);
            descriptors[94] = FunctionDescriptor.ofVoid(ValueLayout.ADDRESS, ID3D11DeviceContext.ADDRESS$ADDRESS);
            // Slots 95 and 96 reuse the struct layouts of slots 44 and 45 but put an unbounded
            // pointer where those slots have an int.
            descriptors[95] = FunctionDescriptor.ofVoid(ValueLayout.ADDRESS, ID3D11DeviceContext.ADDRESS$UNKNOWN_SIZE, ID3D11DeviceContext.ADDRESS$STRUCT_24_4);
            descriptors[96] = FunctionDescriptor.ofVoid(ValueLayout.ADDRESS, ID3D11DeviceContext.ADDRESS$UNKNOWN_SIZE, ID3D11DeviceContext.ADDRESS$STRUCT_16_4);
            descriptors[97] = FunctionDescriptor.ofVoid(ValueLayout.ADDRESS, ValueLayout.JAVA_INT, ValueLayout.JAVA_INT, ID3D11DeviceContext.ADDRESS$ADDRESS);
            descriptors[98] = FunctionDescriptor.ofVoid(ValueLayout.ADDRESS, ID3D11DeviceContext.ADDRESS$ADDRESS, ID3D11DeviceContext.ADDRESS$ADDRESS, ID3D11DeviceContext.ADDRESS$UNKNOWN_SIZE);
            descriptors[99] = FunctionDescriptor.ofVoid(ValueLayout.ADDRESS, ValueLayout.JAVA_INT, ValueLayout.JAVA_INT, ID3D11DeviceContext.ADDRESS$ADDRESS);
            descriptors[100] = FunctionDescriptor.ofVoid(ValueLayout.ADDRESS, ValueLayout.JAVA_INT, ValueLayout.JAVA_INT, ID3D11DeviceContext.ADDRESS$ADDRESS);
            descriptors[101] = FunctionDescriptor.ofVoid(ValueLayout.ADDRESS, ValueLayout.JAVA_INT, ValueLayout.JAVA_INT, ID3D11DeviceContext.ADDRESS$ADDRESS);
            descriptors[102] = FunctionDescriptor.ofVoid(ValueLayout.ADDRESS, ID3D11DeviceContext.ADDRESS$ADDRESS, ID3D11DeviceContext.ADDRESS$ADDRESS, ID3D11DeviceContext.ADDRESS$UNKNOWN_SIZE);
            descriptors[103] = FunctionDescriptor.ofVoid(ValueLayout.ADDRESS, ValueLayout.JAVA_INT, ValueLayout.JAVA_INT, ID3D11DeviceContext.ADDRESS$ADDRESS);
            descriptors[104] = FunctionDescriptor.ofVoid(ValueLayout.ADDRESS, ValueLayout.JAVA_INT, ValueLayout.JAVA_INT, ID3D11DeviceContext.ADDRESS$ADDRESS);
            descriptors[105] = FunctionDescriptor.ofVoid(ValueLayout.ADDRESS, ValueLayout.JAVA_INT, ValueLayout.JAVA_INT, ID3D11DeviceContext.ADDRESS$ADDRESS);
            descriptors[106] = FunctionDescriptor.ofVoid(ValueLayout.ADDRESS, ValueLayout.JAVA_INT, ValueLayout.JAVA_INT, ID3D11DeviceContext.ADDRESS$ADDRESS);
            descriptors[107] = FunctionDescriptor.ofVoid(ValueLayout.ADDRESS, ID3D11DeviceContext.ADDRESS$ADDRESS, ID3D11DeviceContext.ADDRESS$ADDRESS, ID3D11DeviceContext.ADDRESS$UNKNOWN_SIZE);
            descriptors[108] = FunctionDescriptor.ofVoid(ValueLayout.ADDRESS, ValueLayout.JAVA_INT, ValueLayout.JAVA_INT, ID3D11DeviceContext.ADDRESS$ADDRESS);
            descriptors[109] = FunctionDescriptor.ofVoid(ValueLayout.ADDRESS, ValueLayout.JAVA_INT, ValueLayout.JAVA_INT, ID3D11DeviceContext.ADDRESS$ADDRESS);
            descriptors[110] = FunctionDescriptor.ofVoid(ValueLayout.ADDRESS);
            descriptors[111] = FunctionDescriptor.ofVoid(ValueLayout.ADDRESS);
            descriptors[112] = FunctionDescriptor.of(ValueLayout.JAVA_INT, ValueLayout.ADDRESS);
            descriptors[113] = FunctionDescriptor.of(ValueLayout.JAVA_INT, ValueLayout.ADDRESS);
            // The last slot, index 114, returns an int and takes the leading address, an int and a
            // pointer-to-pointer.
            descriptors[114] = FunctionDescriptor.of(ValueLayout.JAVA_INT, ValueLayout.ADDRESS, ValueLayout.JAVA_INT, ID3D11DeviceContext.ADDRESS$ADDRESS);
            // Each call returns a new array of immutable descriptors, so a caller that overwrites
            // an element changes only its own copy.
            return descriptors;
        }

        /**
         * Each call does all 115 reflective lookups again and returns a new array, so callers that
         * need the table more than once should keep the result.
         */
        private static MethodHandle[] createHandles() {
            try {
                // The lookup has the access rights of $UPCALL_IMPL. findVirtual can therefore
                // reach any $UPCALL method that this nested class could call directly.
                var lookup = MethodHandles.lookup();
                // The length 115 matches the assignments below, which run from 0 to 114. A slot
                // that was never assigned would stay null and would only fail when someone invoked
                // it.
                var handles = new MethodHandle[115];
                // toMethodType turns the native descriptor into Java carrier types: int layouts
                // become int and address layouts become MemorySegment. findVirtual then puts the
                // $UPCALL receiver in front of them. For instance, a descriptor with two address
                // arguments and an int result gives the method type
                // (MemorySegment,MemorySegment)int and a handle of type
                // ($UPCALL,MemorySegment,MemorySegment)int. If $UPCALL has no method with that
                // exact name and type, the lookup throws NoSuchMethodException.
                handles[0] = lookup.findVirtual($UPCALL.class, "QueryInterface", DESCRIPTORS[0].toMethodType());
                handles[1] = lookup.findVirtual($UPCALL.class, "AddRef", DESCRIPTORS[1].toMethodType());
                handles[2] = lookup.findVirtual($UPCALL.class, "Release", DESCRIPTORS[2].toMethodType());
                // Slots 3 to 6 hold the methods inherited from the device-child level, in the same
                // order as that interface.
                handles[3] = lookup.findVirtual($UPCALL.class, "GetDevice", DESCRIPTORS[3].toMethodType());
                handles[4] = lookup.findVirtual($UPCALL.class, "GetPrivateData", DESCRIPTORS[4].toMethodType());
                handles[5] = lookup.findVirtual($UPCALL.class, "SetPrivateData", DESCRIPTORS[5].toMethodType());
                handles[6] = lookup.findVirtual($UPCALL.class, "SetPrivateDataInterface", DESCRIPTORS[6].toMethodType());
                // The context's own methods start at slot 7. Their order is the interface's
                // declaration order, not alphabetical and not grouped by pipeline stage. Inserting
                // or moving a line shifts every later index away from its descriptor.
                handles[7] = lookup.findVirtual($UPCALL.class, "VSSetConstantBuffers", DESCRIPTORS[7].toMethodType());
                handles[8] = lookup.findVirtual($UPCALL.class, "PSSetShaderResources", DESCRIPTORS[8].toMethodType());
                handles[9] = lookup.findVirtual($UPCALL.class, "PSSetShader", DESCRIPTORS[9].toMethodType());
                handles[10] = lookup.findVirtual($UPCALL.class, "PSSetSamplers", DESCRIPTORS[10].toMethodType());
                handles[11] = lookup.findVirtual($UPCALL.class, "VSSetShader", DESCRIPTORS[11].toMethodType());
                handles[12] = lookup.findVirtual($UPCALL.class, "DrawIndexed", DESCRIPTORS[12].toMethodType());
                handles[13] = lookup.findVirtual($UPCALL.class, "Draw", DESCRIPTORS[13].toMethodType());
                handles[14] = lookup.findVirtual($UPCALL.class, "Map", DESCRIPTORS[14].toMethodType());
                handles[15] = lookup.findVirtual($UPCALL.class, "Unmap", DESCRIPTORS[15].toMethodType());
                handles[16] = lookup.findVirtual($UPCALL.class, "PSSetConstantBuffers", DESCRIPTORS[16].toMethodType());
                handles[17] = lookup.findVirtual($UPCALL.class, "IASetInputLayout", DESCRIPTORS[17].toMethodType());
                handles[18] = lookup.findVirtual($UPCALL.class, "IASetVertexBuffers", DESCRIPTORS[18].toMethodType());
                handles[19] = lookup.findVirtual($UPCALL.class, "IASetIndexBuffer", DESCRIPTORS[19].toMethodType());
                handles[20] = lookup.findVirtual($UPCALL.class, "DrawIndexedInstanced", DESCRIPTORS[20].toMethodType());
                handles[21] = lookup.findVirtual($UPCALL.class, "DrawInstanced", DESCRIPTORS[21].toMethodType());
                handles[22] = lookup.findVirtual($UPCALL.class, "GSSetConstantBuffers", DESCRIPTORS[22].toMethodType());
                handles[23] = lookup.findVirtual($UPCALL.class, "GSSetShader", DESCRIPTORS[23].toMethodType());
                handles[24] = lookup.findVirtual($UPCALL.class, "IASetPrimitiveTopology", DESCRIPTORS[24].toMethodType());
                handles[25] = lookup.findVirtual($UPCALL.class, "VSSetShaderResources", DESCRIPTORS[25].toMethodType());
                handles[26] = lookup.findVirtual($UPCALL.class, "VSSetSamplers", DESCRIPTORS[26].toMethodType());
                // Begin, End and GetData sit in slots 27 to 29, and SetPredication follows at 30.
                // Any edit here must keep DESCRIPTORS aligned entry for entry.
                handles[27] = lookup.findVirtual($UPCALL.class, "Begin", DESCRIPTORS[27].toMethodType());
                handles[28] = lookup.findVirtual($UPCALL.class, "End", DESCRIPTORS[28].toMethodType());
                handles[29] = lookup.findVirtual($UPCALL.class, "GetData", DESCRIPTORS[29].toMethodType());
                handles[30] = lookup.findVirtual($UPCALL.class, "SetPredication", DESCRIPTORS[30].toMethodType());
                handles[31] = lookup.findVirtual($UPCALL.class, "GSSetShaderResources", DESCRIPTORS[31].toMethodType());
                handles[32] = lookup.findVirtual($UPCALL.class, "GSSetSamplers", DESCRIPTORS[32].toMethodType());
                handles[33] = lookup.findVirtual($UPCALL.class, "OMSetRenderTargets", DESCRIPTORS[33].toMethodType());
                handles[34] = lookup.findVirtual($UPCALL.class, "OMSetRenderTargetsAndUnorderedAccessViews", DESCRIPTORS[34].toMethodType());
                handles[35] = lookup.findVirtual($UPCALL.class, "OMSetBlendState", DESCRIPTORS[35].toMethodType());
                handles[36] = lookup.findVirtual($UPCALL.class, "OMSetDepthStencilState", DESCRIPTORS[36].toMethodType());
                handles[37] = lookup.findVirtual($UPCALL.class, "SOSetTargets", DESCRIPTORS[37].toMethodType());
                handles[38] = lookup.findVirtual($UPCALL.class, "DrawAuto", DESCRIPTORS[38].toMethodType());
                handles[39] = lookup.findVirtual($UPCALL.class, "DrawIndexedInstancedIndirect", DESCRIPTORS[39].toMethodType());
                handles[40] = lookup.findVirtual($UPCALL.class, "DrawInstancedIndirect", DESCRIPTORS[40].toMethodType());
                handles[41] = lookup.findVirtual($UPCALL.class, "Dispatch", DESCRIPTORS[41].toMethodType());
                handles[42] = lookup.findVirtual($UPCALL.class, "DispatchIndirect", DESCRIPTORS[42].toMethodType());
                // The context's own setters end at slot 71. After the hull and domain shader
                // setters (59 to 66), the compute shader setters take slots 67 to 71, and
                // CSSetUnorderedAccessViews sits inside that run at 68.
                handles[43] = lookup.findVirtual($UPCALL.class, "RSSetState", DESCRIPTORS[43].toMethodType());
                handles[44] = lookup.findVirtual($UPCALL.class, "RSSetViewports", DESCRIPTORS[44].toMethodType());
                handles[45] = lookup.findVirtual($UPCALL.class, "RSSetScissorRects", DESCRIPTORS[45].toMethodType());
                handles[46] = lookup.findVirtual($UPCALL.class, "CopySubresourceRegion", DESCRIPTORS[46].toMethodType());
                handles[47] = lookup.findVirtual($UPCALL.class, "CopyResource", DESCRIPTORS[47].toMethodType());
                handles[48] = lookup.findVirtual($UPCALL.class, "UpdateSubresource", DESCRIPTORS[48].toMethodType());
                handles[49] = lookup.findVirtual($UPCALL.class, "CopyStructureCount", DESCRIPTORS[49].toMethodType());
                handles[50] = lookup.findVirtual($UPCALL.class, "ClearRenderTargetView", DESCRIPTORS[50].toMethodType());
                handles[51] = lookup.findVirtual($UPCALL.class, "ClearUnorderedAccessViewUint", DESCRIPTORS[51].toMethodType());
                handles[52] = lookup.findVirtual($UPCALL.class, "ClearUnorderedAccessViewFloat", DESCRIPTORS[52].toMethodType());
                handles[53] = lookup.findVirtual($UPCALL.class, "ClearDepthStencilView", DESCRIPTORS[53].toMethodType());
                handles[54] = lookup.findVirtual($UPCALL.class, "GenerateMips", DESCRIPTORS[54].toMethodType());
                handles[55] = lookup.findVirtual($UPCALL.class, "SetResourceMinLOD", DESCRIPTORS[55].toMethodType());
                handles[56] = lookup.findVirtual($UPCALL.class, "GetResourceMinLOD", DESCRIPTORS[56].toMethodType());
                handles[57] = lookup.findVirtual($UPCALL.class, "ResolveSubresource", DESCRIPTORS[57].toMethodType());
                handles[58] = lookup.findVirtual($UPCALL.class, "ExecuteCommandList", DESCRIPTORS[58].toMethodType());
                handles[59] = lookup.findVirtual($UPCALL.class, "HSSetShaderResources", DESCRIPTORS[59].toMethodType());
                handles[60] = lookup.findVirtual($UPCALL.class, "HSSetShader", DESCRIPTORS[60].toMethodType());
                handles[61] = lookup.findVirtual($UPCALL.class, "HSSetSamplers", DESCRIPTORS[61].toMethodType());
                handles[62] = lookup.findVirtual($UPCALL.class, "HSSetConstantBuffers", DESCRIPTORS[62].toMethodType());
                handles[63] = lookup.findVirtual($UPCALL.class, "DSSetShaderResources", DESCRIPTORS[63].toMethodType());
                handles[64] = lookup.findVirtual($UPCALL.class, "DSSetShader", DESCRIPTORS[64].toMethodType());
                handles[65] = lookup.findVirtual($UPCALL.class, "DSSetSamplers", DESCRIPTORS[65].toMethodType());
                handles[66] = lookup.findVirtual($UPCALL.class, "DSSetConstantBuffers", DESCRIPTORS[66].toMethodType());
                handles[67] = lookup.findVirtual($UPCALL.class, "CSSetShaderResources", DESCRIPTORS[67].toMethodType());
                handles[68] = lookup.findVirtual($UPCALL.class, "CSSetUnorderedAccessViews", DESCRIPTORS[68].toMethodType());
                handles[69] = lookup.findVirtual($UPCALL.class, "CSSetShader", DESCRIPTORS[69].toMethodType());
                handles[70] = lookup.findVirtual($UPCALL.class, "CSSetSamplers", DESCRIPTORS[70].toMethodType());
                handles[71] = lookup.findVirtual($UPCALL.class, "CSSetConstantBuffers", DESCRIPTORS[71].toMethodType());
                // From slot 72 the getters repeat the setters' order. VSSetConstantBuffers at 7
                // pairs with VSGetConstantBuffers at 72, and PSSetShader at 9 pairs with
                // PSGetShader at 74, an offset of 65 for this early run. The offset is not
                // constant, because setter-only entries such as the draw calls have no getter.
                handles[72] = lookup.findVirtual($UPCALL.class, "VSGetConstantBuffers", DESCRIPTORS[72].toMethodType());
                handles[73] = lookup.findVirtual($UPCALL.class, "PSGetShaderResources", DESCRIPTORS[73].toMethodType());
                handles[74] = lookup.findVirtual($UPCALL.class, "PSGetShader", DESCRIPTORS[74].toMethodType());
                handles[75] = lookup.findVirtual($UPCALL.class, "PSGetSamplers", DESCRIPTORS[75].toMethodType());
                handles[76] = lookup.findVirtual($UPCALL.class, "VSGetShader", DESCRIPTORS[76].toMethodType());
                handles[77] = lookup.findVirtual($UPCALL.class, "PSGetConstantBuffers", DESCRIPTORS[77].toMethodType());
                handles[78] = lookup.findVirtual($UPCALL.class, "IAGetInputLayout", DESCRIPTORS[78].toMethodType());
                handles[79] = lookup.findVirtual($UPCALL.class, "IAGetVertexBuffers", DESCRIPTORS[79].toMethodType());
                handles[80] = lookup.findVirtual($UPCALL.class, "IAGetIndexBuffer", DESCRIPTORS[80].toMethodType());
                handles[81] = lookup.findVirtual($UPCALL.class, "GSGetConstantBuffers", DESCRIPTORS[81].toMethodType());
                handles[82] = lookup.findVirtual($UPCALL.class, "GSGetShader", DESCRIPTORS[82].toMethodType());
                handles[83] = lookup.findVirtual($UPCALL.class, "IAGetPrimitiveTopology", DESCRIPTORS[83].toMethodType());
                handles[84] = lookup.findVirtual($UPCALL.class, "VSGetShaderResources", DESCRIPTORS[84].toMethodType());
                handles[85] = lookup.findVirtual($UPCALL.class, "VSGetSamplers", DESCRIPTORS[85].toMethodType());
                // GetPredication at 86 is the counterpart of SetPredication at 30.
                handles[86] = lookup.findVirtual($UPCALL.class, "GetPredication", DESCRIPTORS[86].toMethodType());
                handles[87] = lookup.findVirtual($UPCALL.class, "GSGetShaderResources", DESCRIPTORS[87].toMethodType());
                handles[88] = lookup.findVirtual($UPCALL.class, "GSGetSamplers", DESCRIPTORS[88].toMethodType());
                // The output-merger getters from 89 to 92 follow the setter order at 33 to 36,
                // including the combined render-target and unordered-access-view pair at 90.
                handles[89] = lookup.findVirtual($UPCALL.class, "OMGetRenderTargets", DESCRIPTORS[89].toMethodType());
                handles[90] = lookup.findVirtual($UPCALL.class, "OMGetRenderTargetsAndUnorderedAccessViews", DESCRIPTORS[90].toMethodType());
                handles[91] = lookup.findVirtual($UPCALL.class, "OMGetBlendState", DESCRIPTORS[91].toMethodType());
                handles[92] = lookup.findVirtual($UPCALL.class, "OMGetDepthStencilState", DESCRIPTORS[92].toMethodType());
                handles[93] = lookup.findVirtual($UPCALL.class, "SOGetTargets", DESCRIPTORS[93].toMethodType());
                handles[94] = lookup.findVirtual($UPCALL.class, "RSGetState", DESCRIPTORS[94].toMethodType());
                handles[95] = lookup.findVirtual($UPCALL.class, "RSGetViewports", DESCRIPTORS[95].toMethodType());
                handles[96] = lookup.findVirtual($UPCALL.class, "RSGetScissorRects", DESCRIPTORS[96].toMethodType());
                // The hull shader getters from 97 to 100 mirror the setters at 59 to 62 and keep
                // the same internal order: resources, shader, samplers, constant buffers.
                handles[97] = lookup.findVirtual($UPCALL.class, "HSGetShaderResources", DESCRIPTORS[97].toMethodType());
                handles[98] = lookup.findVirtual($UPCALL.class, "HSGetShader", DESCRIPTORS[98].toMethodType());
                handles[99] = lookup.findVirtual($UPCALL.class, "HSGetSamplers", DESCRIPTORS[99].toMethodType());
                handles[100] = lookup.findVirtual($UPCALL.class, "HSGetConstantBuffers", DESCRIPTORS[100].toMethodType());
                handles[101] = lookup.findVirtual($UPCALL.class, "DSGetShaderResources", DESCRIPTORS[101].toMethodType());
                handles[102] = lookup.findVirtual($UPCALL.class, "DSGetShader", DESCRIPTORS[102].toMethodType());
                handles[103] = lookup.findVirtual($UPCALL.class, "DSGetSamplers", DESCRIPTORS[103].toMethodType());
                handles[104] = lookup.findVirtual($UPCALL.class, "DSGetConstantBuffers", DESCRIPTORS[104].toMethodType());
                handles[105] = lookup.findVirtual($UPCALL.class, "CSGetShaderResources", DESCRIPTORS[105].toMethodType());
                // CSGetUnorderedAccessViews at 106 mirrors CSSetUnorderedAccessViews at 68. It is
                // the only getter for unordered access views in the compute run.
                handles[106] = lookup.findVirtual($UPCALL.class, "CSGetUnorderedAccessViews", DESCRIPTORS[106].toMethodType());
                handles[107] = lookup.findVirtual($UPCALL.class, "CSGetShader", DESCRIPTORS[107].toMethodType());
                handles[108] = lookup.findVirtual($UPCALL.class, "CSGetSamplers", DESCRIPTORS[108].toMethodType());
                handles[109] = lookup.findVirtual($UPCALL.class, "CSGetConstantBuffers", DESCRIPTORS[109].toMethodType());
                // The last five slots hold methods with no setter or getter pair: ClearState,
                // Flush, GetType, GetContextFlags and FinishCommandList.
                handles[110] = lookup.findVirtual($UPCALL.class, "ClearState", DESCRIPTORS[110].toMethodType());
                handles[111] = lookup.findVirtual($UPCALL.class, "Flush", DESCRIPTORS[111].toMethodType());
                handles[112] = lookup.findVirtual($UPCALL.class, "GetType", DESCRIPTORS[112].toMethodType());
                handles[113] = lookup.findVirtual($UPCALL.class, "GetContextFlags", DESCRIPTORS[113].toMethodType());
                // Slot 114 is the last valid index, length minus one. A new method would need a
                // larger array, a new DESCRIPTORS entry and a new line here.
                handles[114] = lookup.findVirtual($UPCALL.class, "FinishCommandList", DESCRIPTORS[114].toMethodType());
                // The array is filled in full before it is returned. No partly built table ever
                // escapes, because any failure above leaves through the catch instead.
                return handles;
            }
            catch (final ReflectiveOperationException e) {
                // findVirtual throws NoSuchMethodException when a name or type does not match, and
                // IllegalAccessException when a method cannot be reached. Both are wrapped
                // unchecked here. The first failure aborts the whole table, and the partly filled
                // array is dropped.
                throw new RuntimeException(e);
            }
        }
    }

}
