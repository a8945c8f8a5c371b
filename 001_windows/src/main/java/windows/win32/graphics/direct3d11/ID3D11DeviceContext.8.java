/*
 * Declares the Java side of the Direct3D 11 device context interface, together with the machinery
 * that lets native code call into a Java implementation of it. Native callbacks arrive at
 * `$UPCALL`, whose methods each take the native interface pointer as an extra first argument. Each
 * one discards that pointer, forwards the remaining arguments unchanged and in the same order to
 * the wrapped `ID3D11DeviceContext`, and hands back its result where there is one. `$UPCALL_IMPL`
 * holds two static arrays, descriptors and method handles, built once when that class initializes.
 * No call order is imposed here; any ordering rules live in the implementation and its callers.
 */
package windows.win32.graphics.direct3d11;

import java.lang.foreign.FunctionDescriptor;
import java.lang.foreign.MemorySegment;
import java.lang.invoke.MethodHandle;

/**
 * Extends `ID3D11DeviceChild`, so an implementation must also provide the inherited members, while
 * `$UPCALL` below forwards only the context methods listed in it.
 */
public interface ID3D11DeviceContext extends ID3D11DeviceChild {
	
	/*
	 * Receives native calls and forwards them to the Java object,
	 * dropping the native "this" pointer.
	 */
	class $UPCALL {
		/**
		 * Target of every forwarding method. Because it is final, one `$UPCALL` forwards to the
		 * same implementation for its whole life. Each method dereferences it without a check, so
		 * a null value here would throw `NullPointerException` inside the native callback.
		 */
		@SuppressWarnings("unused")
		private final ID3D11DeviceContext javaObject;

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
	}
}
