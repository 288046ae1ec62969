/*
 * Writes a NodeLifecycleActionsRequest as a struct. Two field descriptors give the JSON key names
 * and kinds, and the object descriptor groups them. serializeStruct then emits the fields in the
 * order the block calls them, handing stages to serializeNodeLifecycleStagesDocument.
 */
package aws.sdk.kotlin.services.pcs.serde

import aws.sdk.kotlin.services.pcs.model.NodeLifecycleActionsRequest
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeNodeLifecycleActionsRequestDocument(serializer: Serializer, input: NodeLifecycleActionsRequest) {
    
    
    val SCRIPTCACHINGPOLICY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("scriptCachingPolicy"))
    val STAGES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("stages"))
    
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SCRIPTCACHINGPOLICY_DESCRIPTOR)
        field(STAGES_DESCRIPTOR)
        
    }
    
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // stages is left out entirely when null, while scriptCachingPolicy below is read with no
        // null check and written as its string value on every call.
        input.stages?.let { field(STAGES_DESCRIPTOR, it, ::serializeNodeLifecycleStagesDocument) }
        field(SCRIPTCACHINGPOLICY_DESCRIPTOR, input.scriptCachingPolicy.value)
    }
}
