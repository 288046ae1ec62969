/*
 * Builds the HTTP request for UpdateCluster. The request is a POST to the root path, and its body
 * is a JSON object with the optional fields clusterIdentifier and slurmConfiguration.
 * serializeUpdateClusterOperationBody produces the bytes, which become the body. A Content-Type
 * header is added only when the body is not Empty and no Content-Type is already set.
 */
package aws.sdk.kotlin.services.pcs.serde

import aws.sdk.kotlin.services.pcs.model.UpdateClusterRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

class UpdateClusterOperationSerializer : HttpSerializer.NonStreaming<UpdateClusterRequest> {
    override fun serialize(
        context: ExecutionContext,
        input: UpdateClusterRequest
    ): HttpRequestBuilder {
        val builder = HttpRequestBuilder()

        builder.method = HttpMethod.POST
        // Every request goes to the root path, so which operation is meant is not carried in the
        // URL built here.
        builder.url.path.encoded = "/"
        // The body is built before any header is set, because the Content-Type decision depends on
        // the resulting body.
        val payload = serializeUpdateClusterOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // setMissing leaves any Content-Type that was already present untouched.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.0")
        }

        return builder
    }
}

/**
 * Serializes the request into a fresh JsonSerializer and returns the resulting bytes. The context
 * argument is not read.
 */
internal fun serializeUpdateClusterOperationBody(context: ExecutionContext, input: UpdateClusterRequest): ByteArray {
    val serializer = JsonSerializer()
    val CLUSTERIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("clusterIdentifier"))
    val SLURMCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("slurmConfiguration"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CLUSTERIDENTIFIER_DESCRIPTOR)
        field(SLURMCONFIGURATION_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.clusterIdentifier?.let { field(CLUSTERIDENTIFIER_DESCRIPTOR, it) }
        // slurmConfiguration is written as a nested object by
        // serializeUpdateClusterSlurmConfigurationRequestDocument. Like clusterIdentifier, it is
        // left out when null, so a request with neither field set serializes to an empty object.
        input.slurmConfiguration?.let { field(SLURMCONFIGURATION_DESCRIPTOR, it, ::serializeUpdateClusterSlurmConfigurationRequestDocument) }
    }

    // The bytes are taken only after serializeStruct returns, so they hold the whole object.
    return serializer.toByteArray()
}
