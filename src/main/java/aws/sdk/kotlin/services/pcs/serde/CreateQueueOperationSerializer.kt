/*
 * Builds the CreateQueue HTTP request. The serializer class sets a POST to "/" and takes its body
 * from serializeCreateQueueOperationBody, which writes the request fields as one JSON object.
 * Nested values go to other serializers: each compute node group configuration to
 * serializeComputeNodeGroupConfigurationDocument, and the slurm configuration to
 * serializeQueueSlurmConfigurationRequestDocument. Within these functions, the context is read
 * only to generate a clientToken when the caller supplied none.
 */
package aws.sdk.kotlin.services.pcs.serde

import aws.sdk.kotlin.services.pcs.model.CreateQueueRequest
import aws.smithy.kotlin.runtime.client.idempotencyTokenProvider
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

class CreateQueueOperationSerializer : HttpSerializer.NonStreaming<CreateQueueRequest> {
    override fun serialize(
        context: ExecutionContext,
        input: CreateQueueRequest
    ): HttpRequestBuilder {
        val builder = HttpRequestBuilder()

        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"
        val payload = serializeCreateQueueOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // The header is set only when the body is non-empty, and it never replaces a Content-Type
        // that is already present.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.0")
        }

        return builder
    }
}

internal fun serializeCreateQueueOperationBody(context: ExecutionContext, input: CreateQueueRequest): ByteArray {
    val serializer = JsonSerializer()
    val CLIENTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("clientToken"))
    val CLUSTERIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("clusterIdentifier"))
    val COMPUTENODEGROUPCONFIGURATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("computeNodeGroupConfigurations"))
    val QUEUENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("queueName"))
    val SLURMCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("slurmConfiguration"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("tags"))
    // Registers the six keys the body can contain, together with the serial kind each one uses:
    // string, list, struct or map.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CLIENTTOKEN_DESCRIPTOR)
        field(CLUSTERIDENTIFIER_DESCRIPTOR)
        field(COMPUTENODEGROUPCONFIGURATIONS_DESCRIPTOR)
        field(QUEUENAME_DESCRIPTOR)
        field(SLURMCONFIGURATION_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // When clientToken is null, a token from the context's idempotencyTokenProvider is written
        // instead, so the body always carries clientToken. The elvis fires only in the null case,
        // because let returns a non-null Unit for a present token.
        input.clientToken?.let { field(CLIENTTOKEN_DESCRIPTOR, it) } ?: field(CLIENTTOKEN_DESCRIPTOR, context.idempotencyTokenProvider.generateToken())
        input.clusterIdentifier?.let { field(CLUSTERIDENTIFIER_DESCRIPTOR, it) }
        // A null list omits the key. An empty list writes computeNodeGroupConfigurations as [],
        // and each element becomes a nested object such as {"computeNodeGroupId":"g1"}.
        input.computeNodeGroupConfigurations?.let { list0 ->
            listField(COMPUTENODEGROUPCONFIGURATIONS_DESCRIPTOR) {
                for (el0 in list0) {
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeComputeNodeGroupConfigurationDocument))
                }
            }
        }
        input.queueName?.let { field(QUEUENAME_DESCRIPTOR, it) }
        // Passing serializeQueueSlurmConfigurationRequestDocument to field writes the slurm
        // configuration as a nested object rather than a scalar.
        input.slurmConfiguration?.let { field(SLURMCONFIGURATION_DESCRIPTOR, it, ::serializeQueueSlurmConfigurationRequestDocument) }
        // Each map entry becomes a key/value pair inside a JSON object; for example, tags
        // {env=dev} is written as "tags":{"env":"dev"}. A null map omits the key.
        input.tags?.let { mapField(TAGS_DESCRIPTOR) { for ((key, value) in it) { entry(key, value) } } }
    }

    // Returns the finished JSON bytes, which CreateQueueOperationSerializer wraps with
    // HttpBody.fromBytes.
    return serializer.toByteArray()
}
