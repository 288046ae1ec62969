/*
 * Reads a NodeLifecycleActions object from JSON into a builder and builds it. The builder gets a
 * scriptCachingPolicy enum converted from its string form and a nested stages object decoded by
 * deserializeNodeLifecycleStagesDocument.
 */
package aws.sdk.kotlin.services.pcs.serde

import aws.sdk.kotlin.services.pcs.model.NodeLifecycleActions
import aws.sdk.kotlin.services.pcs.model.ScriptCachingPolicy
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeNodeLifecycleActionsDocument(deserializer: Deserializer): NodeLifecycleActions {
    val builder = NodeLifecycleActions.Builder()
    val SCRIPTCACHINGPOLICY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("scriptCachingPolicy"))
    val STAGES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("stages"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SCRIPTCACHINGPOLICY_DESCRIPTOR)
        field(STAGES_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // The enum arrives as a JSON string, and ScriptCachingPolicy.fromValue converts
                // it.
                SCRIPTCACHINGPOLICY_DESCRIPTOR.index -> builder.scriptCachingPolicy = ScriptCachingPolicy.fromValue(deserializeString())
                // stages is a nested object read on the same deserializer. That reader has to
                // consume the entire object so that this loop resumes at the next key.
                STAGES_DESCRIPTOR.index -> builder.stages = deserializeNodeLifecycleStagesDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Keys absent from the JSON leave scriptCachingPolicy or stages unset when correctErrors and
    // build run.
    builder.correctErrors()
    return builder.build()
}
