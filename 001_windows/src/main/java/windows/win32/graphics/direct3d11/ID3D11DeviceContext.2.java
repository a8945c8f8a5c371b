/*
 * Exposes a run of ID3D11DeviceContext COM methods to Java through the Foreign Function and Memory
 * API. Each nested VFUNCn$IMPL holder describes one native signature and links an address-less
 * downcall handle, so the native function address is supplied on every call instead of being fixed
 * at link time. Each $DOWNCALL method gets that address from vtableFunc using its vtable slot
 * number. It then invokes the matching handle with the address first, the COM object second as the
 * implicit this argument, and its own arguments after. Native pointers cross as MemorySegment
 * values, and every failure, including a signature mismatch, reaches the caller as a
 * RuntimeException.
 */
package windows.win32.graphics.direct3d11;
import java.lang.foreign.FunctionDescriptor;
import java.lang.foreign.Linker;
import java.lang.foreign.MemorySegment;
import java.lang.foreign.ValueLayout;
import java.lang.invoke.MethodHandle;

public interface ID3D11DeviceContext extends ID3D11DeviceChild {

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

    static class VFUNC27$IMPL {
        /**
         * Same shape as slot 17: the this pointer plus one interface pointer, here the
         * asynchronous query object.
         */
        private static final FunctionDescriptor DESC =
                FunctionDescriptor.ofVoid(ID3D11DeviceContext$ADDRESS_LAYOUT, ADDRESS$ADDRESS);

        private static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(DESC);
    }

    /**
     * comObject and vtableFunc are not declared here; this class inherits them through
     * ID3D11DeviceChild.$DOWNCALL. Every method follows the same lookup, invoke and wrap sequence.
     */
    static class $DOWNCALL extends ID3D11DeviceChild.$DOWNCALL implements ID3D11DeviceContext {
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
    }
}
