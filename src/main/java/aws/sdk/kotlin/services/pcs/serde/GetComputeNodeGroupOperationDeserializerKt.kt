/*
 * Handles both outcomes of a GetComputeNodeGroup call. A failure is mapped by error code to a
 * typed exception, which is always thrown. A success body is read field by field into the response
 * builder. The error helper first parses the code and message, then delegates to the matching
 * exception deserializer with a call rebuilt around the payload. Metadata from that rebuilt
 * response and the parsed details is attached last, whichever branch built the exception.
 */
package aws.sdk.kotlin.services.pcs.serde

import aws.sdk.kotlin.services.pcs.model.GetComputeNodeGroupResponse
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

internal fun throwGetComputeNodeGroupError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload was already consumed; wrapping it back into the response lets each exception
    // deserializer parse it again.
    val response = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = response)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val err = PcsException("Failed to parse response as 'awsJson1_0' error", ex)
        err.setAseErrorMetadata(wrappedCall.response, null)
        throw err
    }
    // Matching is exact on the code string; an unmatched or null code yields a PcsException
    // carrying only the parsed message.
    val ex = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> PcsException(errorDetails.message)
    }
    ex.setAseErrorMetadata(response, errorDetails)
    throw ex
}

internal fun deserializeGetComputeNodeGroupOperationBody(builder: GetComputeNodeGroupResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val COMPUTENODEGROUP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("computeNodeGroup"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(COMPUTENODEGROUP_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // Only the computeNodeGroup key is decoded. Null ends the loop at the object's close,
            // and unknown keys are skipped, so extra fields in a reply do not break parsing.
            when (findNextFieldIndex()) {
                COMPUTENODEGROUP_DESCRIPTOR.index -> builder.computeNodeGroup = deserializeComputeNodeGroupDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
