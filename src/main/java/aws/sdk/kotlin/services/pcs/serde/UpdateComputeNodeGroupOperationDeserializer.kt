/*
 * Turns an UpdateComputeNodeGroup HTTP reply into an UpdateComputeNodeGroupResponse. A non-success
 * status goes to the shared error thrower, which never returns. A success body is read as a JSON
 * object whose only known key, computeNodeGroup, is parsed into the response builder. The builder
 * is then corrected and built.
 */
package aws.sdk.kotlin.services.pcs.serde

import aws.sdk.kotlin.services.pcs.model.UpdateComputeNodeGroupResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

class UpdateComputeNodeGroupOperationDeserializer : HttpDeserializer.NonStreaming<UpdateComputeNodeGroupResponse> {
    override fun deserialize(
        context: ExecutionContext,
        call: HttpCall,
        payload: ByteArray?
    ): UpdateComputeNodeGroupResponse {
        // throwUpdateComputeNodeGroupError returns Nothing, so on any non-2xx status nothing below
        // this line runs.
        if (!call.response.status.isSuccess()) throwUpdateComputeNodeGroupError(context, call, payload)

        val builder = UpdateComputeNodeGroupResponse.Builder()
        // A null payload skips parsing and yields a response with computeNodeGroup left unset.
        if (payload != null) {
            deserializeUpdateComputeNodeGroupOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

// UpdateComputeNodeGroup answers with the same error codes as CreateComputeNodeGroup.
internal fun throwUpdateComputeNodeGroupError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing =
    throwCreateComputeNodeGroupError(context, call, payload)

internal fun deserializeUpdateComputeNodeGroupOperationBody(builder: UpdateComputeNodeGroupResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val COMPUTENODEGROUP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("computeNodeGroup"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(COMPUTENODEGROUP_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // findNextFieldIndex returns null at the end of the object. Keys other than
        // computeNodeGroup are skipped together with their whole value. If computeNodeGroup
        // appears twice, the later value overwrites the earlier one.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                COMPUTENODEGROUP_DESCRIPTOR.index -> builder.computeNodeGroup = deserializeComputeNodeGroupDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
