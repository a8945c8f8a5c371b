/*
 * Lets Java code call a native COM device-context object through its function table, and lets
 * native code call a Java implementation through the same kind of table. Shared address layouts at
 * the top give each pointer argument the size of the memory it refers to. Each nested VFUNCn$IMPL
 * holder pairs one function descriptor with a downcall handle built from it. Those handles are
 * linked to no fixed address, so a caller supplies the function pointer first, then the object's
 * own pointer, then the remaining arguments. In the other direction, $UPCALL receives native
 * calls, drops the leading object pointer and forwards the rest to a wrapped Java implementation
 * of this interface.
 */
package windows.win32.graphics.direct3d11;

import java.lang.foreign.AddressLayout;
import java.lang.foreign.FunctionDescriptor;
import java.lang.foreign.Linker;
import java.lang.foreign.MemoryLayout;
import java.lang.foreign.MemorySegment;
import java.lang.foreign.ValueLayout;
import java.lang.invoke.MethodHandle;

/**
 * The {@code ID3D11DeviceContext} interface represents a device context which generates rendering commands.
 *
 */
public interface ID3D11DeviceContext extends ID3D11DeviceChild {
    /**
     * Typed pointer to the COM object itself. Every descriptor below takes it as its first
     * argument, so each native function receives the object it acts on ahead of its own
     * parameters.
     */
    AddressLayout ID3D11DeviceContext$ADDRESS_LAYOUT = ValueLayout.ADDRESS.withTargetLayout(ID3D11DeviceContext.ID3D11DeviceContext$COM_OBJECT_LAYOUT);
    /**
     * Pointer whose target is one more pointer, used for out-parameters and arrays of object
     * pointers. A segment that native code hands back through this layout spans exactly one
     * address, so reading later entries of an array needs a reinterpret to a larger size.
     */
    AddressLayout ADDRESS$ADDRESS = ValueLayout.ADDRESS.withTargetLayout(ValueLayout.ADDRESS);
    /**
     * A target of Long.MAX_VALUE bytes marks memory of unknown length. A segment obtained through
     * this layout gets the largest possible size, so any offset can be read without a bounds
     * failure, and only the caller can keep reads within the real buffer.
     */
    AddressLayout ADDRESS$UNKNOWN_SIZE = ValueLayout.ADDRESS.withTargetLayout(MemoryLayout.sequenceLayout(Long.MAX_VALUE, ValueLayout.JAVA_BYTE));
    /**
     * Pointer to a fixed 16-byte block aligned to 4 bytes; VFUNC96$IMPL uses it for its second
     * argument.
     */
    AddressLayout ADDRESS$STRUCT_16_4 = ValueLayout.ADDRESS.withTargetLayout(MemoryLayout.sequenceLayout(16, ValueLayout.JAVA_BYTE).withByteAlignment(4));
    /**
     * Pointer to a fixed 24-byte block aligned to 4 bytes; VFUNC95$IMPL uses it for its second
     * argument.
     */
    AddressLayout ADDRESS$STRUCT_24_4 = ValueLayout.ADDRESS.withTargetLayout(MemoryLayout.sequenceLayout(24, ValueLayout.JAVA_BYTE).withByteAlignment(4));

    // Downcall descriptors and handles for the vtable slots 87 to 114.
    class VFUNC87$IMPL {
        /**
         * Shape is this, int, int and a pointer-to-pointer, with no result. As with every holder
         * here, the descriptor and handle are built only when the nested class is first
         * initialized, which happens on the first access to HANDLE.
         */
        private static final FunctionDescriptor DESC = FunctionDescriptor.ofVoid(ID3D11DeviceContext$ADDRESS_LAYOUT, ValueLayout.JAVA_INT, ValueLayout.JAVA_INT, ADDRESS$ADDRESS);
        /**
         * Linking without a target address yields a handle of type (MemorySegment function,
         * MemorySegment this, int, int, MemorySegment) returning void. The caller must therefore
         * read the function pointer from the object's table and pass it in front of the other
         * arguments.
         */
        private static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(VFUNC87$IMPL.DESC);
    }

    class VFUNC88$IMPL {
        /**
         * Same signature as VFUNC87$IMPL, but with its own descriptor and handle, so each table
         * entry links on its own and a change to one signature touches only its holder.
         */
        private static final FunctionDescriptor DESC = FunctionDescriptor.ofVoid(ID3D11DeviceContext$ADDRESS_LAYOUT, ValueLayout.JAVA_INT, ValueLayout.JAVA_INT, ADDRESS$ADDRESS);
        private static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(VFUNC88$IMPL.DESC);
    }

    class VFUNC89$IMPL {
        /**
         * One int followed by two pointer-to-pointer arguments after this.
         */
        private static final FunctionDescriptor DESC = FunctionDescriptor.ofVoid(ID3D11DeviceContext$ADDRESS_LAYOUT, ValueLayout.JAVA_INT, ADDRESS$ADDRESS, ADDRESS$ADDRESS);
        private static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(VFUNC89$IMPL.DESC);
    }

    class VFUNC90$IMPL {
        /**
         * Seven native parameters: this, an int, two pointer-to-pointer values, two ints and a
         * final pointer-to-pointer. Adding the leading function address, the handle takes eight
         * arguments in exactly that order.
         */
        private static final FunctionDescriptor DESC = FunctionDescriptor.ofVoid(ID3D11DeviceContext$ADDRESS_LAYOUT, ValueLayout.JAVA_INT, ADDRESS$ADDRESS, ADDRESS$ADDRESS, ValueLayout.JAVA_INT, ValueLayout.JAVA_INT, ADDRESS$ADDRESS);
        private static final MethodHandle HANDLE = Linker.nativeLinker().downcallHandle(VFUNC90$IMPL.DESC);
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
    }
}
