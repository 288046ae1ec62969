/*
 * Builds the POST request for UpdateComputeNodeGroup. The request object is written as one JSON
 * object: each non-null member goes under its JSON key, nested structures are delegated to their
 * document serializers, and subnetIds is written as an array of strings. The request builder then
 * gets that body and a JSON 1.0 content type. A missing clientToken is filled from the execution
 * context's idempotency token provider, so each serialize call without a token sends a different
 * one.
 */
package aws.sdk.kotlin.services.pcs.serde

import aws.sdk.kotlin.services.pcs.model.UpdateComputeNodeGroupRequest
import aws.smithy.kotlin.runtime.client.idempotencyTokenProvider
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

class UpdateComputeNodeGroupOperationSerializer : HttpSerializer.NonStreaming<UpdateComputeNodeGroupRequest> {
    override fun serialize(
        context: ExecutionContext,
        input: UpdateComputeNodeGroupRequest
    ): HttpRequestBuilder {
        val builder = HttpRequestBuilder()

        builder.method = HttpMethod.POST
        // Every request goes to the root path; the cluster and group identifiers travel in the
        // JSON body instead.
        builder.url.path.encoded = "/"
        val payload = serializeUpdateComputeNodeGroupOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // Content-Type is set only for a non-empty body, and setMissing leaves a value already
        // placed on the headers untouched.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.0")
        }

        return builder
    }
}

internal fun serializeUpdateComputeNodeGroupOperationBody(context: ExecutionContext, input: UpdateComputeNodeGroupRequest): ByteArray {
    val serializer = JsonSerializer()
    // Each descriptor pairs a JSON key with a serial kind. Struct members are written by the
    // document serializer passed with them, and Enum members by their wire string.
    val AMIID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("amiId"))
    val CLIENTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("clientToken"))
    val CLUSTERIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("clusterIdentifier"))
    val COMPUTENODEGROUPIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("computeNodeGroupIdentifier"))
    val CUSTOMLAUNCHTEMPLATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("customLaunchTemplate"))
    val IAMINSTANCEPROFILEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("iamInstanceProfileArn"))
    val NODELIFECYCLEACTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("nodeLifecycleActions"))
    val PURCHASEOPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("purchaseOption"))
    val SCALINGCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("scalingConfiguration"))
    val SLURMCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("slurmConfiguration"))
    val SPOTOPTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("spotOptions"))
    val SUBNETIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("subnetIds"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AMIID_DESCRIPTOR)
        field(CLIENTTOKEN_DESCRIPTOR)
        field(CLUSTERIDENTIFIER_DESCRIPTOR)
        field(COMPUTENODEGROUPIDENTIFIER_DESCRIPTOR)
        field(CUSTOMLAUNCHTEMPLATE_DESCRIPTOR)
        field(IAMINSTANCEPROFILEARN_DESCRIPTOR)
        field(NODELIFECYCLEACTIONS_DESCRIPTOR)
        field(PURCHASEOPTION_DESCRIPTOR)
        field(SCALINGCONFIGURATION_DESCRIPTOR)
        field(SLURMCONFIGURATION_DESCRIPTOR)
        field(SPOTOPTIONS_DESCRIPTOR)
        field(SUBNETIDS_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null member is left out of the object entirely and is never written as JSON null.
        input.amiId?.let { field(AMIID_DESCRIPTOR, it) }
        // The elvis branch fires only when clientToken is null, since the let block otherwise
        // yields field's non-null result. A given token such as "mine" is sent as is; an absent
        // one is replaced by a freshly generated token.
        input.clientToken?.let { field(CLIENTTOKEN_DESCRIPTOR, it) } ?: field(CLIENTTOKEN_DESCRIPTOR, context.idempotencyTokenProvider.generateToken())
        input.clusterIdentifier?.let { field(CLUSTERIDENTIFIER_DESCRIPTOR, it) }
        input.computeNodeGroupIdentifier?.let { field(COMPUTENODEGROUPIDENTIFIER_DESCRIPTOR, it) }
        input.customLaunchTemplate?.let { field(CUSTOMLAUNCHTEMPLATE_DESCRIPTOR, it, ::serializeCustomLaunchTemplateDocument) }
        input.iamInstanceProfileArn?.let { field(IAMINSTANCEPROFILEARN_DESCRIPTOR, it) }
        input.nodeLifecycleActions?.let { field(NODELIFECYCLEACTIONS_DESCRIPTOR, it, ::serializeUpdateNodeLifecycleActionsRequestDocument) }
        // purchaseOption is written as its value string, so an SdkUnknown sends the raw string it
        // was built from, such as "spot".
        input.purchaseOption?.let { field(PURCHASEOPTION_DESCRIPTOR, it.value) }
        input.scalingConfiguration?.let { field(SCALINGCONFIGURATION_DESCRIPTOR, it, ::serializeScalingConfigurationRequestDocument) }
        input.slurmConfiguration?.let { field(SLURMCONFIGURATION_DESCRIPTOR, it, ::serializeUpdateComputeNodeGroupSlurmConfigurationRequestDocument) }
        input.spotOptions?.let { field(SPOTOPTIONS_DESCRIPTOR, it, ::serializeSpotOptionsDocument) }
        // A null list is omitted, but an empty list is still written as [].
        input.subnetIds?.let { list0 ->
            listField(SUBNETIDS_DESCRIPTOR) {
                for (el0 in list0) {
                    serializeString(el0)
                }
            }
        }
    }

    return serializer.toByteArray()
}
