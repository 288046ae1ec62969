/*
 * Serializes a CreateClusterRequest into the JSON request body. Field descriptors are built fresh
 * on each call and registered in an object descriptor, then only non-null members are written.
 * Nested structures are handed to their own document serializers. The client token is always
 * written, taken from the context's idempotency token provider when the caller gave none, so every
 * body carries one.
 */
package aws.sdk.kotlin.services.pcs.serde

import aws.sdk.kotlin.services.pcs.model.CreateClusterRequest
import aws.smithy.kotlin.runtime.client.idempotencyTokenProvider
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

internal fun serializeCreateClusterOperationBody(context: ExecutionContext, input: CreateClusterRequest): ByteArray {
    val serializer = JsonSerializer()

    // Each descriptor pairs a serial kind with its JSON key, and the same instances are passed
    // both to the object descriptor and to the field writes below.
    val CLIENTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("clientToken"))
    val CLUSTERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("clusterName"))
    val NETWORKING_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("networking"))
    val SCHEDULER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("scheduler"))
    val SIZE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("size"))
    val SLURMCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("slurmConfiguration"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("tags"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CLIENTTOKEN_DESCRIPTOR)
        field(CLUSTERNAME_DESCRIPTOR)
        field(NETWORKING_DESCRIPTOR)
        field(SCHEDULER_DESCRIPTOR)
        field(SIZE_DESCRIPTOR)
        field(SLURMCONFIGURATION_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
    }

    // Every member except the client token is wrapped in ?.also, so a null member is left out of
    // the JSON instead of being written as null.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Without a caller-supplied token, one is generated from the context's provider
        input.clientToken?.also { field(CLIENTTOKEN_DESCRIPTOR, it) } ?: field(CLIENTTOKEN_DESCRIPTOR, context.idempotencyTokenProvider.generateToken())
        input.clusterName?.also { field(CLUSTERNAME_DESCRIPTOR, it) }
        input.networking?.also { field(NETWORKING_DESCRIPTOR, it, ::serializeNetworkingRequestDocument) }
        input.scheduler?.also { field(SCHEDULER_DESCRIPTOR, it, ::serializeSchedulerRequestDocument) }
        // The enum is written through its value property, not its Kotlin constant name.
        input.size?.also { field(SIZE_DESCRIPTOR, it.value) }
        input.slurmConfiguration?.also { field(SLURMCONFIGURATION_DESCRIPTOR, it, ::serializeClusterSlurmConfigurationRequestDocument) }
        // Each map pair becomes one entry of a JSON object under "tags", so an empty but non-null
        // map is still written as an empty object.
        input.tags?.also { tags ->
            mapField(TAGS_DESCRIPTOR) {
                for ((key, value) in tags) {
                    entry(key, value)
                }
            }
        }
    }

    // Returns the accumulated JSON bytes, and nothing is sent from here.
    return serializer.toByteArray()
}
