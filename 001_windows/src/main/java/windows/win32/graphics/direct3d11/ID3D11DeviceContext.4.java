/*
 * Exposes a Direct3D 11 device-context COM interface to Java through the Foreign Function & Memory
 * API, covering the pipeline-stage getters plus ClearState, Flush, GetType, GetContextFlags and
 * FinishCommandList. Each VFUNCn$IMPL holder builds one downcall handle from a descriptor whose
 * first layout is the COM object pointer. The handle is not bound to an address, so every call
 * supplies its target. $DOWNCALL methods look that target up with vtableFunc on comObject using
 * slot number n, then pass comObject itself as the first native argument, followed by the caller's
 * arguments in declared order. Any failure during a call reaches the caller as an unchecked
 * RuntimeException wrapping the cause.
 */
package windows.win32.graphics.direct3d11;

import java.lang.foreign.AddressLayout;
import java.lang.foreign.FunctionDescriptor;
import java.lang.foreign.Linker;
import java.lang.foreign.MemorySegment;
import java.lang.foreign.ValueLayout;
import java.lang.invoke.MethodHandle;

public interface ID3D11DeviceContext extends ID3D11DeviceChild {
    /**
     * Pointer layout whose target is ID3D11DeviceContext$COM_OBJECT_LAYOUT, used as the first
     * layout of every descriptor here, so the object pointer travels as a plain address. An
     * address read through this layout yields a segment sized to that target layout. As an
     * interface field it is implicitly public, static and final.
     */
    AddressLayout ID3D11DeviceContext$ADDRESS_LAYOUT = ValueLayout.ADDRESS.withTargetLayout(ID3D11DeviceContext$COM_OBJECT_LAYOUT);

    /**
     * Holder for one native signature: object pointer, two 32-bit ints, one address, and no return
     * value. HANDLE is a static field of a nested class, so the JVM links it only when the class
     * is first initialized, on the first read, and then reuses that handle for every later call
     * and every object.
     */
    class VFUNC7$IMPL {
        private static final FunctionDescriptor DESC = FunctionDescriptor.ofVoid(
                ID3D11DeviceContext$ADDRESS_LAYOUT,
                ValueLayout.JAVA_INT,
                ValueLayout.JAVA_INT,
                ADDRESS$ADDRESS
        );
        /**
         * Calling downcallHandle with only a descriptor yields a handle whose first parameter is
         * the target function address as a MemorySegment. Its full type here is (MemorySegment,
         * MemorySegment, int, int, MemorySegment)void, since each address layout in DESC becomes a
         * MemorySegment parameter.
         */
        private static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(DESC);
    }

    /**
     * Same shape as VFUNC7$IMPL; a separate holder keeps each slot's handle independent even when
     * signatures match.
     */
    class VFUNC8$IMPL {
        private static final FunctionDescriptor DESC = FunctionDescriptor.ofVoid(
                ID3D11DeviceContext$ADDRESS_LAYOUT,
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

    /**
     * Performs the native calls. comObject and vtableFunc are not declared here, so they are
     * inherited from ID3D11DeviceChild.$DOWNCALL or its supertypes, and every method below uses
     * them in the same pattern.
     */
    class $DOWNCALL extends ID3D11DeviceChild.$DOWNCALL implements ID3D11DeviceContext {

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
}
