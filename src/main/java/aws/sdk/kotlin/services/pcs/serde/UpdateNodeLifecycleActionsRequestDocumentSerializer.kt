/*
 * Writes the node lifecycle actions of an UpdateComputeNodeGroup request as a nested JSON object.
 * The caching policy is written as its enum string, and the stages are handed to
 * serializeNodeLifecycleStagesDocument.
 */
package aws.sdk.kotlin.services.pcs.serde

import aws.sdk.kotlin.services.pcs.model.UpdateNodeLifecycleActionsRequest
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeUpdateNodeLifecycleActionsRequestDocument(serializer: Serializer, input: UpdateNodeLifecycleActionsRequest) {
    val SCRIPTCACHINGPOLICY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("scriptCachingPolicy"))
    val STAGES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("stages"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SCRIPTCACHINGPOLICY_DESCRIPTOR)
        field(STAGES_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Either member may be null and is then left out. So the update test's request, which sets
        // only scriptCachingPolicy, sends an object without stages.
        input.scriptCachingPolicy?.let { field(SCRIPTCACHINGPOLICY_DESCRIPTOR, it.value) }
        input.stages?.let { field(STAGES_DESCRIPTOR, it, ::serializeNodeLifecycleStagesDocument) }
    }
}
