/*
 * Builds a table of 115 method handles that point at the Java methods of $UPCALL, one slot per
 * interface method. Each slot pairs a method name with the FunctionDescriptor at the same index in
 * DESCRIPTORS, and the descriptor's method type picks the exact overload. The first three slots
 * are the IUnknown trio that every COM interface starts with, the next four come from
 * ID3D11DeviceChild, and the rest belong to the context itself. Slot numbers are positions, so
 * names and descriptors must stay in step. Any lookup failure stops the whole build and is
 * rethrown unchecked.
 */
package windows.win32.graphics.direct3d11;
import java.lang.foreign.FunctionDescriptor;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;

/**
 * Extending ID3D11DeviceChild is why slots 0 to 6 below repeat the inherited methods before any
 * context method appears.
 */
public interface ID3D11DeviceContext extends ID3D11DeviceChild {
    // Builds the method handles for the context's upcall entries, one per method, in table order.
    class $UPCALL_IMPL {
        /**
         * DESCRIPTORS is computed once, when the class is initialized, and shared by every call to
         * createHandles. It must have at least 115 entries, or the reads below throw
         * ArrayIndexOutOfBoundsException. Entry i must describe the native signature of the method
         * named in slot i.
         */
        private static final FunctionDescriptor[] DESCRIPTORS = createDescriptors();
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
