/*
 * Turns a CreateQueue HTTP response into a CreateQueueResponse. The class checks the status and
 * hands the JSON body to deserializeCreateQueueOperationBody. That function fills the builder in
 * place by reading the top-level queue key through deserializeQueueDocument, and the class then
 * runs correctErrors and build. Non-success responses go through throwCreateQueueError.
 */
package aws.sdk.kotlin.services.pcs.serde

import aws.sdk.kotlin.services.pcs.model.CreateQueueResponse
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

class CreateQueueOperationDeserializer : HttpDeserializer.NonStreaming<CreateQueueResponse> {
    override fun deserialize(
        context: ExecutionContext,
        call: HttpCall,
        payload: ByteArray?
    ): CreateQueueResponse {
        // throwCreateQueueError returns Nothing, so a non-success status ends here with an
        // exception and the body is never read as a CreateQueueResponse.
        if (!call.response.status.isSuccess()) throwCreateQueueError(context, call, payload)

        val builder = CreateQueueResponse.Builder()
        // A null payload skips body parsing, and the response is built from an empty builder.
        if (payload != null) {
            deserializeCreateQueueOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

// CreateQueue answers with the same error codes as CreateComputeNodeGroup.
internal fun throwCreateQueueError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing =
    throwCreateComputeNodeGroupError(context, call, payload)

internal fun deserializeCreateQueueOperationBody(builder: CreateQueueResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val QUEUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("queue"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(QUEUE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // deserializeQueueDocument consumes the whole nested object from the shared
                // deserializer, so the loop resumes at the next top-level key. Keys other than
                // queue are skipped, and a body of {} leaves queue unset.
                QUEUE_DESCRIPTOR.index -> builder.queue = deserializeQueueDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
