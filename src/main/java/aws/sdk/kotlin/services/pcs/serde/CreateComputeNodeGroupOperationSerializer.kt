/*
 * Turns a CreateComputeNodeGroupRequest into an HTTP POST request whose body is a single JSON
 * object. The serializer class builds the request shell and calls the body function for the
 * payload bytes. That function names each JSON member with a field descriptor, gathers them into
 * one object descriptor, and writes only the members whose input value is non-null. Nested
 * structures and list elements go to other document serializers, while strings, the enum and the
 * tag map are written inline. The client token is the one member written even when the input lacks
 * it, because a generated token is used in its place.
 */
package aws.sdk.kotlin.services.pcs.serde

import aws.sdk.kotlin.services.pcs.model.CreateComputeNodeGroupRequest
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
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

/**
 * Non-streaming serializer: the whole body is built as a byte array before the request builder is
 * returned.
 */
class CreateComputeNodeGroupOperationSerializer : HttpSerializer.NonStreaming<CreateComputeNodeGroupRequest> {
    override fun serialize(
        context: ExecutionContext,
        input: CreateComputeNodeGroupRequest
    ): HttpRequestBuilder {
        val builder = HttpRequestBuilder()

        builder.method = HttpMethod.POST
        // Every call posts to the root path, so nothing from the input goes into the URL.
        builder.url.path.encoded = "/"
        val payload = serializeCreateComputeNodeGroupOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // Content-Type is added only for a non-empty body, and setMissing keeps any value already
        // set on the builder.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.0")
        }

        return builder
    }
}

/**
 * Returns the UTF-8 JSON bytes for the request, using the context only to obtain an idempotency
 * token.
 */
internal fun serializeCreateComputeNodeGroupOperationBody(context: ExecutionContext, input: CreateComputeNodeGroupRequest): ByteArray {
    val serializer = JsonSerializer()
    
    
            // Each descriptor pairs a JSON member name with a kind, and the kind decides how the
            // serializer writes the value (string, nested object, array, map or enum).
            val AMIID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("amiId"))
            val CLIENTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("clientToken"))
            val CLUSTERIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("clusterIdentifier"))
            val COMPUTENODEGROUPNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("computeNodeGroupName"))
            val CUSTOMLAUNCHTEMPLATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("customLaunchTemplate"))
            val IAMINSTANCEPROFILEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("iamInstanceProfileArn"))
            val INSTANCECONFIGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("instanceConfigs"))
            val NODELIFECYCLEACTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("nodeLifecycleActions"))
            val PURCHASEOPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("purchaseOption"))
            val SCALINGCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("scalingConfiguration"))
            val SLURMCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("slurmConfiguration"))
            val SPOTOPTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("spotOptions"))
            val SUBNETIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("subnetIds"))
            val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("tags"))
            // The object descriptor must list every descriptor used by the field calls below.
            val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
                field(AMIID_DESCRIPTOR)
                field(CLIENTTOKEN_DESCRIPTOR)
                field(CLUSTERIDENTIFIER_DESCRIPTOR)
                field(COMPUTENODEGROUPNAME_DESCRIPTOR)
                field(CUSTOMLAUNCHTEMPLATE_DESCRIPTOR)
                field(IAMINSTANCEPROFILEARN_DESCRIPTOR)
                field(INSTANCECONFIGS_DESCRIPTOR)
                field(NODELIFECYCLEACTIONS_DESCRIPTOR)
                field(PURCHASEOPTION_DESCRIPTOR)
                field(SCALINGCONFIGURATION_DESCRIPTOR)
                field(SLURMCONFIGURATION_DESCRIPTOR)
                field(SPOTOPTIONS_DESCRIPTOR)
                field(SUBNETIDS_DESCRIPTOR)
                field(TAGS_DESCRIPTOR)
            }
            serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null input property is skipped entirely, so the JSON has no such key rather than a
        // null value.
        input.amiId?.let { field(AMIID_DESCRIPTOR, it) }
                // If clientToken is null, the elvis branch asks the context's idempotency token
                // provider for a token. The key is therefore always present, whether the caller
                // set it or not.
                input.clientToken?.let { field(CLIENTTOKEN_DESCRIPTOR, it) } ?: field(CLIENTTOKEN_DESCRIPTOR, context.idempotencyTokenProvider.generateToken())
                input.clusterIdentifier?.let { field(CLUSTERIDENTIFIER_DESCRIPTOR, it) }
                input.computeNodeGroupName?.let { field(COMPUTENODEGROUPNAME_DESCRIPTOR, it) }
                input.customLaunchTemplate?.let {field(CUSTOMLAUNCHTEMPLATE_DESCRIPTOR, it, ::serializeCustomLaunchTemplateDocument)}
                input.iamInstanceProfileArn?.let { field(IAMINSTANCEPROFILEARN_DESCRIPTOR, it) }
                // Each InstanceConfig is wrapped as serializable by its document function. An
                // empty list still writes "instanceConfigs": [].
                input.instanceConfigs?.let { listField(INSTANCECONFIGS_DESCRIPTOR) { for (el0 in it) {serializeSdkSerializable(el0.asSdkSerializable(::serializeInstanceConfigDocument))}}}
                input.nodeLifecycleActions?.let {field(NODELIFECYCLEACTIONS_DESCRIPTOR, it, ::serializeNodeLifecycleActionsRequestDocument)}
                // The enum is written as its wire string from value, not as its Kotlin name.
                input.purchaseOption?.let { field(PURCHASEOPTION_DESCRIPTOR, it.value) }
                input.scalingConfiguration?.let {field(SCALINGCONFIGURATION_DESCRIPTOR, it, ::serializeScalingConfigurationRequestDocument)}
                input.slurmConfiguration?.let {field(SLURMCONFIGURATION_DESCRIPTOR, it, ::serializeComputeNodeGroupSlurmConfigurationRequestDocument)}
                input.spotOptions?.let {field(SPOTOPTIONS_DESCRIPTOR, it, ::serializeSpotOptionsDocument)}
                input.subnetIds?.let { listField(SUBNETIDS_DESCRIPTOR) { for (el0 in it) {serializeString(el0)}}}
                // Each tag becomes a key-value entry of a JSON object. An empty map writes "tags":
                // {}.
                input.tags?.let { mapField(TAGS_DESCRIPTOR) { for ((key, value) in it) {this.entry(key, value)}}}

            }

    // Emits the finished JSON. For example, a request with only clusterIdentifier "c1" yields that
    // member plus a generated clientToken.
    return serializer.toByteArray()
}
