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
import java.lang.invoke.VarHandle;

/**
 * The shown downcalls map declarations to vtable slots in order, from `VSSetConstantBuffers` at
 * slot 7 through `Unmap` at slot 15. Pointer arguments travel as raw `MemorySegment` addresses and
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
     * The only holder shown that returns a value, a 32-bit int status, so its handle must be
     * invoked with an `(int)` cast.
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

    }

}
