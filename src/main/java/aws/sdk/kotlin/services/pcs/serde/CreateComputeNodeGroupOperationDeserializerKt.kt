/*
 * Handles both outcomes of a CreateComputeNodeGroup response. On an error, the error code is read
 * from the headers and payload, and the matching exception deserializer is chosen, or a generic
 * PcsException when the code is unknown. Error metadata is attached to the chosen exception before
 * it is thrown. On success, the JSON body is scanned and only computeNodeGroup is kept.
 */
package aws.sdk.kotlin.services.pcs.serde

import aws.sdk.kotlin.services.pcs.model.CreateComputeNodeGroupResponse
import aws.sdk.kotlin.services.pcs.model.PcsException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun throwCreateComputeNodeGroupError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload is attached to a copy of the call so the per-error deserializers and the error
    // metadata get the same bytes.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val e = PcsException("Failed to parse response as 'awsJson1_0' error", ex)
        setAseErrorMetadata(e, wrappedCall.response, null)
        throw e
    }
    // A code not listed here, such as an empty or unexpected one, falls back to PcsException with
    // the service's message.
    val ex = when (errorDetails.code) {
        "ServiceQuotaExceededException" -> ServiceQuotaExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> PcsException(errorDetails.message)
    }
    // Metadata is set on whichever exception was chosen, including the generic fallback.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeCreateComputeNodeGroupOperationBody(builder: CreateComputeNodeGroupResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)

    val COMPUTENODEGROUP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("computeNodeGroup"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(COMPUTENODEGROUP_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Reads fields until findNextFieldIndex returns null at the end of the object. Unknown
        // keys are skipped so they do not fail parsing, and if computeNodeGroup appears twice, the
        // last value wins.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                COMPUTENODEGROUP_DESCRIPTOR.index -> builder.computeNodeGroup = deserializeComputeNodeGroupDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
