/*
 * Binds part of the native Direct3D 11 device context's COM method table to Java through the
 * Foreign Function and Memory API. Each nested VFUNCnn$IMPL class pairs a FunctionDescriptor for
 * one native signature with a downcall MethodHandle built from it without a fixed target address.
 * The $DOWNCALL class implements each interface method by getting an address with
 * vtableFunc(comObject, n), then passing that address, comObject and the caller's arguments to the
 * matching handle. For every method, the slot number n, the IMPL class and its descriptor must
 * agree, because nothing at run time checks that the function at slot n has the described
 * signature.
 */
package windows.win32.graphics.direct3d11;
import java.lang.foreign.FunctionDescriptor;
import java.lang.foreign.Linker;
import java.lang.foreign.MemorySegment;
import java.lang.foreign.ValueLayout;
import java.lang.invoke.MethodHandle;

/**
 * Extending ID3D11DeviceChild lets $DOWNCALL inherit that type's downcall members, such as
 * comObject and vtableFunc, and add the context slots numbered 49 and above shown here.
 */
public interface ID3D11DeviceContext extends ID3D11DeviceChild {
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
     * Every method below resolves its slot address for comObject, calls the matching handle with
     * exactly typed arguments, and rethrows any failure as RuntimeException. No locking happens
     * here, so calls run directly on the caller's thread.
     */
    class $DOWNCALL extends ID3D11DeviceChild.$DOWNCALL implements ID3D11DeviceContext {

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
    }
}
